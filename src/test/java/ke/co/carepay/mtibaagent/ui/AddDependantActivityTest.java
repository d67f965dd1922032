/*
 * Runs AddDependantActivity against the stub server with one account already registered for
 * program 606 and loaded, then starts the screen with an empty Intent. Each test fills the
 * two-step form through its views, submits, and checks the dialog or toast shown and the members
 * stored on the server.
 */
package ke.co.carepay.mtibaagent.ui;

import static ke.co.carepay.mtibaagent.StubServerRule.await;
import static ke.co.carepay.mtibaagent.ui.FromHome.error;
import static ke.co.carepay.mtibaagent.ui.FromHome.press;
import static ke.co.carepay.mtibaagent.ui.FromHome.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.Duration;

import ke.co.carepay.mtibaagent.R;
import ke.co.carepay.mtibaagent.StubServerRule;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Adding a dependant with the add-dependant screen and its presenter. */
@RunWith(RobolectricTestRunner.class)
public class AddDependantActivityTest {
    @Rule
    public StubServerRule stub = new StubServerRule();

    /**
     * Id of the account registered in open; one test adds a conflicting child to it.
     */
    private long account;
    private AddDependantActivity screen;

    /**
     * Login, registration and loading the accounts all happen before the activity is built; making
     * it visible lets isShown reflect the steps.
     */
    @Before
    public void open() throws Exception {
        stub.loginAgent();
        account = Members.register(606, "254711000004");
        Members.loadAccounts();
        screen = Robolectric.buildActivity(AddDependantActivity.class, new Intent()).setup().visible().get();
    }

    /** Fills the names step, the details step (gender stays Male, relationship Child) and submits. */
    private void submit(String firstName, String phone) {
        ((EditText) screen.findViewById(R.id.firstName)).setText(firstName);
        ((EditText) screen.findViewById(R.id.surname)).setText("Wanjiru");
        next(R.id.next_1);
        ((EditText) screen.findViewById(R.id.phoneNumber)).setText(phone);
        ((EditText) screen.findViewById(R.id.dateOfBirth2)).setText("2015-02-03");
        next(R.id.next_2);
        screen.findViewById(R.id.submit).performClick();
    }

    /**
     * Moves between steps; idling the looper for 100 ms lets posted step changes run before the
     * next field is touched.
     */
    private void next(int button) {
        screen.findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /**
     * Members of the first and only account on the server; it holds one member before any
     * dependant is added.
     */
    private JsonArray members() {
        return stub.server.state().getAsJsonArray("accounts").get(0).getAsJsonObject().getAsJsonArray("members");
    }

    @Test
    public void childIsAddedToTheAccountAndOkReturnsToTheProfile() throws Exception {
        // An empty phone is accepted for this child.
        submit("Baraka", "");

        String done = screen.getString(R.string.dependant_successfuly_enrolled);
        // Looks for the success message among the latest dialog's views, looping until it appears.
        await("the success dialog", () -> text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), done) != null);
        assertEquals(2, members().size());
        assertEquals("CHILD", members().get(1).getAsJsonObject().get("relationship").getAsString());
        // The child is the second beneficiary; MALE is the form's default, since submit never
        // changes the gender.
        JsonObject child = stub.server.state().getAsJsonArray("beneficiaries").get(1).getAsJsonObject();
        assertEquals("Baraka", child.get("firstName").getAsString());
        assertEquals("MALE", child.get("gender").getAsString());
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals(UserProfileActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void missingNamesAreMarkedAndNothingIsSent() {
        ((EditText) screen.findViewById(R.id.dateOfBirth2)).setText("2015-02-03");
        // Submitting straight from the names step with only the date filled fails the first-name
        // check, and the account keeps its single member.
        screen.findViewById(R.id.submit).performClick();

        assertEquals(screen.getString(R.string.enter_first_name), error(screen, R.id.layoutFirstName));
        assertEquals(1, members().size());
    }

    @Test
    public void aDependantAlreadyOnTheAccountIsRefused() throws Exception {
        // A child named Baraka is put on the account first, so the submitted Baraka duplicates an
        // existing dependant.
        Members.addChild(account, "Baraka");
        submit("Baraka", "");

        await("the refusal", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(screen.getString(R.string.beneficiary_exists), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPhoneNumberOfAnotherMemberIsRefused() throws Exception {
        // 0711000004 is the local form of the account holder's 254711000004, so the number is
        // already in use.
        submit("Baraka", "0711000004");

        await("the refusal", () -> ShadowToast.getTextOfLatestToast() != null);
        // Still one member: the refused dependant was not added.
        assertEquals(screen.getString(R.string.phone_number_not_unique_error), ShadowToast.getTextOfLatestToast());
        assertEquals(1, members().size());
    }

    @Test
    public void backInTheDetailsStepReturnsToTheNamesStep() {
        // Going forward and then back shows the names step again with its first field visible and
        // the back button hidden.
        next(R.id.next_1);
        next(R.id.back1);

        assertTrue(screen.findViewById(R.id.firstName).isShown());
        assertFalse(screen.findViewById(R.id.back1).isShown());
    }
}
