/*
 * Drives ICHF household-head registration through the form against the stub server. The rule
 * resets the app's static caches and starts a fresh server before each test, so the server's
 * beneficiaries and accounts start empty. startFromHome logs the agent in and selects program 602.
 * It then opens the form with the REGISTER action and a phone extra, as home's registration prompt
 * does. Tests fill the stepper sections with the FormSteps and FromHome helpers, then read the
 * server's JSON state to see what the form actually posted.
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
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonObject;

import ke.co.carepay.mtibaagent.R;
import ke.co.carepay.mtibaagent.StubServerRule;
import ke.co.carepay.mtibaagent.ui.FromHome;
import ke.co.carepay.mtibaagent.ui.HomeActivity;
import ke.co.carepay.mtibaagent.ui.Members;
import ke.co.carepay.mtibaagent.ui.UserProfileActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Registering a household head into ICHF, started from the home screen's registration prompt. */
@RunWith(RobolectricTestRunner.class)
public class ICHFRegistrationActivityTest {
    @Rule
    public StubServerRule stub = new StubServerRule();

    private ICHFRegistrationActivity activity;

    @Before
    public void startFromHome() throws Exception {
        // Login must come first: it stores the current user and rebuilds the network providers,
        // and select needs that user's id to list the agent's programs.
        stub.loginAgent();
        // Throws an AssertionError if 602 is not among the agent's programs returned by the
        // server.
        Members.select(602);
        // The phone extra carries a leading plus.
        Intent intent = new Intent(FromHome.app(), ICHFRegistrationActivity.class)
                .putExtra(HomeActivity.ACTION, HomeActivity.REGISTER).putExtra("PHONE_NUMBER", "+254712345678");
        // setup() runs the activity through create, start and resume, so its views exist for the
        // steps below.
        activity = Robolectric.buildActivity(ICHFRegistrationActivity.class, intent).setup().get();
    }

    @Test
    public void filledFormRegistersTheHouseholdHeadWithHeadshot() throws Exception {
        type(activity, R.id.firstName, "Halima");
        type(activity, R.id.surname, "Achieng");
        // type also accepts a TextInputLayout id and types into its inner EditText, which is how
        // the middle name is reached here.
        type(activity, R.id.layoutMiddleName, "Auma");
        // pickDate takes a 1-based month and passes month - 1 to the picker, so 6 becomes picker
        // month 5, that is 1 June 1985.
        pickDate(activity, R.id.dateOfBirth, 1985, 6, 1);
        open(activity, R.id.stepper_1);
        open(activity, R.id.stepper_2);
        // Each level of the place hierarchy is picked before the one below it, because typing into
        // a lower level first is cleared (see the next test).
        pick(activity, R.id.userRegion, "Ki", "Kisumu");
        pick(activity, R.id.district, "Ki", "Kisumu Central");
        pick(activity, R.id.ward, "Mi", "Milimani");
        pick(activity, R.id.village, "To", "Tom Mboya");
        open(activity, R.id.stepper_3);
        type(activity, R.id.layoutIdentification, "34567890");
        open(activity, R.id.stepper_4);
        pick(activity, R.id.primaryFacility, "Ki", "Kisumu County Hospital");
        pick(activity, R.id.secondaryFacility, "We", "Westlands Health Centre");
        open(activity, R.id.stepper_5);
        // Answers the camera screen with an 8x8 PNG, which ends up as the HEADSHOT identification
        // checked below.
        attachPhoto(activity, R.id.btnAttachPassport);
        activity.findViewById(R.id.submit).performClick();

        // The submit is answered asynchronously; awaitDialog polls the main looper up to 500
        // times, 20 ms apart.
        awaitDialog();
        assertEquals(activity.getString(R.string.user_successfully_created), dialogMessage());
        press(DialogInterface.BUTTON_POSITIVE);
        // Pressing OK on the success dialog opens the member's profile.
        assertEquals(UserProfileActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Index 0 is this member, because the server starts each test with no beneficiaries.
        JsonObject state = stub.server.state(), member = state.getAsJsonArray("beneficiaries").get(0).getAsJsonObject();
        assertEquals("Auma", member.get("middleName").getAsString());
        assertEquals("Tom Mboya", member.get("subSubSubRegion").getAsString());
        assertEquals("34567890", member.getAsJsonObject("identifications").getAsJsonObject("NATIONAL_ID").get("idNumber").getAsString());
        assertTrue(member.getAsJsonObject("identifications").getAsJsonObject("HEADSHOT").has("imageUrl"));
        // The primary pick comes first and the secondary second; the NHIF test shows Westlands
        // Health Centre as 501, so 503 is Kisumu County Hospital.
        assertEquals("[503,501]", state.getAsJsonArray("accounts").get(0).getAsJsonObject().get("preferredProviders").toString());
    }

    @Test
    public void typingBeforeTheLevelAboveIsPickedIsClearedWithAHint() {
        open(activity, R.id.stepper_2);

        // type sets the text directly; the form empties the field again and shows a toast naming
        // the missing level.
        type(activity, R.id.district, "Ki");
        assertEquals("", ((EditText) activity.findViewById(R.id.district)).getText().toString());
        assertEquals("You must first select a region", ShadowToast.getTextOfLatestToast());
        type(activity, R.id.ward, "Mi");
        assertEquals("", ((EditText) activity.findViewById(R.id.ward)).getText().toString());
        assertEquals("You must first select a district", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emptyFormMarksTheNamesAndBirthDateAndSendsNothing() {
        // Submit with nothing typed and no photo; the errors are set synchronously, so nothing is
        // awaited.
        activity.findViewById(R.id.submit).performClick();

        assertEquals(activity.getString(R.string.enter_first_name), error(activity, R.id.layoutFirstName));
        assertEquals(activity.getString(R.string.enter_middle_name), error(activity, R.id.layoutMiddleName));
        assertEquals(activity.getString(R.string.invalid_age), error(activity, R.id.layoutDateOfBirth));
        // Only the latest toast can be read, so the missing-headshot message is the last one the
        // checks show.
        assertEquals(activity.getString(R.string.no_headshot_photo), ShadowToast.getTextOfLatestToast());
        // Zero beneficiaries shows that no registration reached the server.
        assertEquals(0, stub.server.state().getAsJsonArray("beneficiaries").size());
    }
}
