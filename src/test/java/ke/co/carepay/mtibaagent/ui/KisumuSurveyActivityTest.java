/*
 * Runs KisumuSurveyActivity for program 605. The first test validates an ID number and date of
 * birth on the server and receives the names. It picks a location and opens SurveyServiceActivity,
 * whose submission stores the beneficiary and three answers on the server. It then offers further
 * registration in program 601. The second test shows that a missing location is flagged on the
 * form and nothing opens. The third shows that a date which does not match the ID brings the
 * server's message in a dialog.
 */
package ke.co.carepay.mtibaagent.ui;

import static ke.co.carepay.mtibaagent.StubServerRule.await;
import static ke.co.carepay.mtibaagent.ui.FromHome.error;
import static ke.co.carepay.mtibaagent.ui.FromHome.pick;
import static ke.co.carepay.mtibaagent.ui.FromHome.pickDate;
import static ke.co.carepay.mtibaagent.ui.FromHome.press;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import ke.co.carepay.mtibaagent.R;
import ke.co.carepay.mtibaagent.StubServerRule;
import ke.co.carepay.mtibaagent.ui.registrationforms.NhifMnchActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The Kisumu survey job: a validated member's bio data, then the survey; both reach the server. */
@RunWith(RobolectricTestRunner.class)
public class KisumuSurveyActivityTest {
    @Rule
    public StubServerRule stub = new StubServerRule();

    @Test
    public void validatedMemberIsRegisteredWithHerAnswers() throws Exception {
        stub.loginAgent();
        // All three tests open the form with the intent from FromHome.register for program 605 and
        // this phone.
        KisumuSurveyActivity form = Robolectric.buildActivity(KisumuSurveyActivity.class, FromHome.register(605, "0722000002")).setup().get();
        ((EditText) form.findViewById(R.id.idNumber)).setText("12345678");
        // The ID number and this date go to validation together; the third test changes only the
        // date, to get a mismatch.
        pickDate(form, R.id.dateOfBirth, 1990, 5, 14);
        form.findViewById(R.id.validate).performClick();
        // Validation is asynchronous. The first name filled in from the server shows it has
        // finished, and by then the progress bar must be hidden.
        await("the registry names", () -> "Grace".equals(((EditText) form.findViewById(R.id.firstName)).getText().toString()));
        assertEquals(View.GONE, form.findViewById(R.id.progressBar).getVisibility());
        // next_1 moves on to the location fields. Each pick gives the field, a typed prefix and
        // the entry expected to be chosen.
        form.findViewById(R.id.next_1).performClick();
        pick(form, R.id.userRegion, "Ki", "Kisumu");
        pick(form, R.id.district, "Ki", "Kisumu Central");
        pick(form, R.id.ward, "Mi", "Milimani");
        form.findViewById(R.id.submit).performClick();
        // The survey screen is read with no wait, so submit must start it at once, before any
        // server call.
        Intent survey = shadowOf(form).getNextStartedActivity();
        assertEquals(SurveyServiceActivity.class.getName(), survey.getComponent().getClassName());

        // Reuses SurveyServiceActivityTest's helpers, so the answers are the same: "5", "Yes", and
        // two options of the multiple-choice question.
        SurveyServiceActivity activity = SurveyServiceActivityTest.openSurvey(survey);
        SurveyServiceActivityTest.answer(activity);
        shadowOf(activity).clickMenuItem(R.id.submit);

        // The submission reaches the server asynchronously. The offer dialog whose message is the
        // register_nhif string marks the end, and only then is the server state read.
        await("the NHIF offer", () -> form.getString(R.string.register_nhif).equals(FromHome.dialogMessage()));
        JsonObject state = stub.server.state();
        JsonObject member = state.getAsJsonArray("beneficiaries").get(0).getAsJsonObject();
        // The last name was never typed on this form; it comes from the validation response, while
        // the region comes from the pick.
        assertEquals("Odhiambo", member.get("lastName").getAsString());
        assertEquals("Kisumu", member.get("region").getAsString());
        JsonArray answers = state.getAsJsonArray("answers");
        // Three answers, one for each seeded question. The third joins its two chosen options with
        // a comma. Each answer carries the phone in the 254 form, although 0722000002 was entered.
        assertEquals(3, answers.size());
        assertEquals("Outpatient,Pharmacy", answers.get(2).getAsJsonObject().get("text").getAsString());
        assertEquals("254722000002", answers.get(0).getAsJsonObject().get("phoneNumber").getAsString());
        // Accepting the offer opens NhifMnchActivity and sets 601 as the program the registration
        // continues in.
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals(NhifMnchActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(601L, (long) FromHome.app().getContinuedRegistrationProgram().getId());
    }

    @Test
    public void submitWithoutLocationMarksItAndStays() throws Exception {
        stub.loginAgent();
        KisumuSurveyActivity form = Robolectric.buildActivity(KisumuSurveyActivity.class, FromHome.register(605, "0722000002")).setup().get();
        ((EditText) form.findViewById(R.id.firstName)).setText("Grace");
        ((EditText) form.findViewById(R.id.surname)).setText("Odhiambo");
        pickDate(form, R.id.dateOfBirth, 1990, 5, 14);

        // Names and date are typed, but no location is picked and validate is never pressed.
        form.findViewById(R.id.submit).performClick();

        // Only the region layout shows an error; the filled first name has none, and no screen is
        // started.
        assertEquals(form.getString(R.string.enter_county), error(form, R.id.layoutRegion));
        assertNull(error(form, R.id.layoutFirstName));
        assertNull(shadowOf(form).getNextStartedActivity());
    }

    @Test
    public void registryMismatchShowsTheServerMessage() throws Exception {
        stub.loginAgent();
        KisumuSurveyActivity form = Robolectric.buildActivity(KisumuSurveyActivity.class, FromHome.register(605, "0722000002")).setup().get();
        ((EditText) form.findViewById(R.id.idNumber)).setText("12345678");
        pickDate(form, R.id.dateOfBirth, 1991, 1, 1);

        form.findViewById(R.id.validate).performClick();

        // The expected text is the server's message, with the ID number in it; the 1991 date is
        // what differs from the stored record.
        await("the error", () -> "The date of birth does not match the records of ID number 12345678".equals(FromHome.dialogMessage()));
    }
}
