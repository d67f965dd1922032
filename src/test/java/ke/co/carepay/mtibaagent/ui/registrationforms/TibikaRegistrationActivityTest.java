/*
 * Drives registration into the Tibika insurance program, started from home with the REGISTER
 * action and a phone extra after program 609 is selected. fillAndSubmit is the shared happy path.
 * It enters the ID and birth date, opens the name and location steps, then picks the second
 * package on the payment step once the server has supplied the packages. After attaching a
 * headshot and an ID photo, it submits. Other tests cover the caretaker choice, a repeat submit of
 * the same member, empty fields and the minimum age, and check the server's JSON state to see what
 * was or was not posted.
 */
package ke.co.carepay.mtibaagent.ui.registrationforms;

import static ke.co.carepay.mtibaagent.ui.FromHome.dialogMessage;
import static ke.co.carepay.mtibaagent.ui.FromHome.error;
import static ke.co.carepay.mtibaagent.ui.FromHome.pick;
import static ke.co.carepay.mtibaagent.ui.FromHome.pickDate;
import static ke.co.carepay.mtibaagent.ui.FromHome.press;
import static ke.co.carepay.mtibaagent.ui.registrationforms.FormSteps.attachPhoto;
import static ke.co.carepay.mtibaagent.ui.registrationforms.FormSteps.awaitDialog;
import static ke.co.carepay.mtibaagent.ui.registrationforms.FormSteps.open;
import static ke.co.carepay.mtibaagent.ui.registrationforms.FormSteps.settle;
import static ke.co.carepay.mtibaagent.ui.registrationforms.FormSteps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Spinner;

import com.google.gson.JsonObject;

import java.util.Calendar;

import ke.co.carepay.mtibaagent.R;
import ke.co.carepay.mtibaagent.StubServerRule;
import ke.co.carepay.mtibaagent.ui.FromHome;
import ke.co.carepay.mtibaagent.ui.HomeActivity;
import ke.co.carepay.mtibaagent.ui.Members;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Registering a member into the Tibika insurance program (form type INSURANCE), started from home. */
@RunWith(RobolectricTestRunner.class)
public class TibikaRegistrationActivityTest {
    @Rule
    public StubServerRule stub = new StubServerRule();

    private TibikaRegistrationActivity activity;

    @Before
    public void startFromHome() throws Exception {
        stub.loginAgent();
        // Throws an AssertionError if 609 is not among the agent's programs.
        Members.select(609);
        Intent intent = new Intent(FromHome.app(), TibikaRegistrationActivity.class)
                .putExtra(HomeActivity.ACTION, HomeActivity.REGISTER).putExtra("PHONE_NUMBER", "+254712345678");
        activity = Robolectric.buildActivity(TibikaRegistrationActivity.class, intent).setup().get();
    }

    /** Opens the payment step and picks the package at this position once the packages have loaded. */
    private void pickPackage(int position) throws InterruptedException {
        // The package spinner sits on step 4, so that step is opened first.
        open(activity, R.id.stepper_4);
        Spinner packages = activity.findViewById(R.id.spinnerPaymentMethod);
        // The adapter is set only once the packages have come back from the server, so selecting
        // earlier would have no items to pick from.
        StubServerRule.await("the packages", () -> packages.getAdapter() != null);
        // Position 1 is the package the first test finds stored as 9002 on the account.
        packages.setSelection(position);
        // Lets the spinner's selection callback run on the main looper.
        settle();
    }

    /** Fills every required field and submits, leaving the identification step unopened. */
    private void fillAndSubmit() throws Exception {
        // The ID and birth date are typed before any stepper is opened.
        type(activity, R.id.idNumber, "34567890");
        // The month is 1-based, so this is 7 March 1992, which is old enough to pass the age check
        // in the last test.
        pickDate(activity, R.id.dateOfBirth, 1992, 3, 7);
        open(activity, R.id.stepper_1);
        type(activity, R.id.firstName, "Jane");
        type(activity, R.id.surname, "Wanjiru");
        open(activity, R.id.stepper_2);
        // Only the region is picked; the lower place levels are left empty and the submit still
        // succeeds.
        pick(activity, R.id.userRegion, "Nai", "Nairobi");
        pickPackage(1);
        open(activity, R.id.stepper_5);
        attachPhoto(activity, R.id.btnAttachPassport);
        // Both photos are needed for the NATIONAL_ID and HEADSHOT image checks in the first test.
        attachPhoto(activity, R.id.btnAttachIdentification);
        activity.findViewById(R.id.submit).performClick();
    }

    @Test
    public void filledFormRegistersTheMemberWithTheirPhotos() throws Exception {
        fillAndSubmit();

        awaitDialog();
        assertEquals(activity.getString(R.string.user_successfully_created), dialogMessage());
        press(DialogInterface.BUTTON_POSITIVE);
        // Unlike the ICHF and NHIF forms, which open the profile, OK on this form's success dialog
        // returns to home.
        assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        JsonObject state = stub.server.state(), member = state.getAsJsonArray("beneficiaries").get(0).getAsJsonObject();
        assertEquals("Wanjiru", member.get("lastName").getAsString());
        // The intent's phone is stored without its leading plus.
        assertEquals("254712345678", member.get("phoneNumber").getAsString());
        assertEquals("Nairobi", member.get("region").getAsString());
        assertTrue(member.getAsJsonObject("identifications").getAsJsonObject("NATIONAL_ID").has("imageUrl"));
        assertTrue(member.getAsJsonObject("identifications").getAsJsonObject("HEADSHOT").has("imageUrl"));
        JsonObject account = state.getAsJsonArray("accounts").get(0).getAsJsonObject();
        assertEquals(609, account.get("programId").getAsInt());
        assertEquals(9002, account.get("packageId").getAsInt());
        // A newly created account is asserted as PENDING, not active.
        assertEquals("PENDING", account.get("status").getAsString());
    }

    @Test
    public void selfAfterOtherNeedsNoCaretakerNumber() throws Exception {
        pickPackage(1);
        // Choosing another person as the member makes the caretaker's phone required, and submit
        // flags it as empty.
        activity.findViewById(R.id.other).performClick();
        activity.findViewById(R.id.submit).performClick();
        assertEquals(activity.getString(R.string.enter_phone_no), error(activity, R.id.layoutCaretaker));

        // Switching back to self must clear the caretaker error on the next submit, so the earlier
        // requirement does not stick.
        activity.findViewById(R.id.self).performClick();
        activity.findViewById(R.id.submit).performClick();
        assertNull(error(activity, R.id.layoutCaretaker));
    }

    @Test
    public void submittingTheSameMemberAgainSaysTheAccountExists() throws Exception {
        fillAndSubmit();
        awaitDialog();
        // The negative button dismisses the dialog and stays on the form, so the same details can
        // be sent again.
        press(DialogInterface.BUTTON_NEGATIVE);
        activity.findViewById(R.id.submit).performClick();

        // The refusal comes back from the server, so the toast is polled for rather than read
        // right away.
        StubServerRule.await("the toast", () -> activity.getString(R.string.account_exists).equals(ShadowToast.getTextOfLatestToast()));
        // Still exactly one account: the repeat submit created nothing.
        assertEquals(1, stub.server.state().getAsJsonArray("accounts").size());
    }

    @Test
    public void emptyFormMarksTheMissingDetailsAndSendsNothing() {
        open(activity, R.id.stepper_2);
        // The intent supplies a phone number, so the field is cleared to make its missing-value
        // error show.
        type(activity, R.id.phoneNumber, "");
        activity.findViewById(R.id.submit).performClick();

        assertEquals(activity.getString(R.string.enter_first_name), error(activity, R.id.layoutFirstName));
        assertEquals(activity.getString(R.string.enter_phone_no), error(activity, R.id.layoutPhoneNumber));
        assertEquals(activity.getString(R.string.enter_identification), error(activity, R.id.layoutIdentification));
        // No beneficiary on the server shows that validation stopped the submit before any
        // request.
        assertEquals(0, stub.server.state().getAsJsonArray("beneficiaries").size());
    }

    @Test
    public void eighteenYearOldIsRefused() {
        // Born on 1 January eighteen years before the current year, so the member is 18 on any
        // date this year; the form still answers invalid_age.
        pickDate(activity, R.id.dateOfBirth, Calendar.getInstance().get(Calendar.YEAR) - 18, 1, 1);
        activity.findViewById(R.id.submit).performClick();

        assertEquals(activity.getString(R.string.invalid_age), error(activity, R.id.layoutDateOfBirth));
    }
}
