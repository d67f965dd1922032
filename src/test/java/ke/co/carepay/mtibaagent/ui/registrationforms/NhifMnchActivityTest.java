/*
 * Exercises NHIF MNCH registration as it is continued from a member's profile rather than from
 * home. Setup selects program 601 and sets a searched user who carries only a phone. It also
 * passes the same program object as the continued-registration program, then opens the activity
 * with an empty intent. Each test starts with validate, which sends an ID number and birth date to
 * the stub registry. The answer either fills in the registry's names, shows an empty unverified
 * form, or raises the server's mismatch message. Outcomes are read from the server's JSON state,
 * which each test begins with empty.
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
import static ke.co.carepay.mtibaagent.ui.registrationforms.FormSteps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonObject;

import java.util.Calendar;

import ke.co.carepay.mtibaagent.R;
import ke.co.carepay.mtibaagent.StubServerRule;
import ke.co.carepay.mtibaagent.models.Program;
import ke.co.carepay.mtibaagent.models.User;
import ke.co.carepay.mtibaagent.ui.FromHome;
import ke.co.carepay.mtibaagent.ui.Members;
import ke.co.carepay.mtibaagent.ui.UserProfileActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Registering a mother into NHIF MNCH, started from the parent-program row of a member's profile. */
@RunWith(RobolectricTestRunner.class)
public class NhifMnchActivityTest {
    @Rule
    public StubServerRule stub = new StubServerRule();

    private NhifMnchActivity activity;

    @Before
    public void startFromProgramsTab() throws Exception {
        stub.loginAgent();
        // select returns the program it stored on the application, and that same object is reused
        // as the continued program below.
        Program nhif = Members.select(601);
        User member = new User();
        // Given with a leading plus; the success test shows the server storing it without the
        // plus.
        member.setPhoneNumber("+254712345678");
        FromHome.app().setSearchedUser(member);
        FromHome.app().setContinuedRegistrationProgram(nhif);
        // An empty intent, with no REGISTER action or phone extra, unlike the tests started from
        // home.
        activity = Robolectric.buildActivity(NhifMnchActivity.class, new Intent()).setup().get();
    }

    /**
     * Fills the ID and the birth date before tapping validate, so both reach the check together;
     * the month is 1-based, as pickDate subtracts one.
     */
    private void validate(String idNumber, int year, int month, int day) {
        type(activity, R.id.idNumber, idNumber);
        pickDate(activity, R.id.dateOfBirth, year, month, day);
        activity.findViewById(R.id.validate).performClick();
    }

    @Test
    public void validatedMotherIsRegisteredWithHerPhotos() throws Exception {
        // 12345678 born 1990-05-14 is the pairing the registry holds for Grace Odhiambo, so
        // validation fills her names.
        validate("12345678", 1990, 5, 14);
        // The names come back through the main looper, so the test polls until the first name
        // reads Grace.
        StubServerRule.await("the registry's names", () -> "Grace".equals(((EditText) activity.findViewById(R.id.firstName)).getText().toString()));
        open(activity, R.id.stepper_2);
        pick(activity, R.id.userRegion, "Nai", "Nairobi");
        pick(activity, R.id.district, "We", "Westlands");
        pick(activity, R.id.ward, "Pa", "Parklands");
        pick(activity, R.id.village, "Hi", "Highridge");
        open(activity, R.id.stepper_3);
        // Step 3 is only opened: the ID number was already entered for validation.
        open(activity, R.id.stepper_4);
        // Only a primary facility is picked, so preferredProviders ends up with a single id.
        pick(activity, R.id.primaryFacility, "We", "Westlands Health Centre");
        open(activity, R.id.stepper_5);
        attachPhoto(activity, R.id.btnAttachPassport);
        // Two photos, a headshot and an ID image, each answered with an 8x8 PNG.
        attachPhoto(activity, R.id.btnAttachIdentification);
        activity.findViewById(R.id.submit).performClick();

        awaitDialog();
        assertEquals(activity.getString(R.string.user_successfully_created), dialogMessage());
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals(UserProfileActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        JsonObject state = stub.server.state(), member = state.getAsJsonArray("beneficiaries").get(0).getAsJsonObject();
        JsonObject account = state.getAsJsonArray("accounts").get(0).getAsJsonObject();
        assertEquals("Odhiambo", member.get("lastName").getAsString());
        assertEquals("254712345678", member.get("phoneNumber").getAsString());
        assertTrue(member.getAsJsonObject("identifications").getAsJsonObject("HEADSHOT").has("imageUrl"));
        assertTrue(member.getAsJsonObject("identifications").getAsJsonObject("NATIONAL_ID").has("imageUrl"));
        assertEquals(601, account.get("programId").getAsInt());
        // The form never enters 71; the asserted stationId is whatever the account receives on the
        // server.
        assertEquals(71, account.get("stationId").getAsInt());
        assertEquals("[501]", account.get("preferredProviders").toString());
    }

    @Test
    public void validationWantsAnAdultWithAnIdNumber() {
        // Born on 1 January seventeen years before the current year, so the mother is 17 whatever
        // today's date is; the ID is also empty.
        validate("", Calendar.getInstance().get(Calendar.YEAR) - 17, 1, 1);

        assertEquals(activity.getString(R.string.invalid_age), error(activity, R.id.layoutDateOfBirth));
        assertEquals(activity.getString(R.string.enter_identification), error(activity, R.id.layoutIdentification));
        // Validation fails before the details section appears, so the first-name field stays
        // hidden.
        assertFalse(activity.findViewById(R.id.firstName).isShown());
    }

    @Test
    public void birthDateTheRegistryDoesNotHoldShowsTheServerMessage() throws Exception {
        // The ID exists in the registry, but 1991-01-01 is not the birth date it holds, so the
        // server answers with a message dialog.
        validate("12345678", 1991, 1, 1);

        awaitDialog();
        // Only the start of the server's message is compared.
        assertTrue(dialogMessage().startsWith("The date of birth does not match"));
    }

    @Test
    public void failedSubmitCanBeSubmittedAgain() throws Exception {
        // 34567890 with this birth date yields the unverified form; the test waits until the
        // first-name field is visible.
        validate("34567890", 1990, 1, 1);
        StubServerRule.await("the unverified form", () -> activity.findViewById(R.id.firstName).isShown());
        open(activity, R.id.stepper_5);
        activity.findViewById(R.id.submit).performClick();
        // The second tap checks that a submit rejected by validation can still be retried.
        activity.findViewById(R.id.submit).performClick();

        assertEquals(activity.getString(R.string.enter_first_name), error(activity, R.id.layoutFirstName));
        // No county was picked, so the region layout carries an error alongside the empty first
        // name.
        assertEquals(activity.getString(R.string.enter_county), error(activity, R.id.layoutRegion));
        // A failed validation leaves the submit button enabled.
        assertTrue(activity.findViewById(R.id.submit).isEnabled());
        assertEquals(0, stub.server.state().getAsJsonArray("beneficiaries").size());
    }
}
