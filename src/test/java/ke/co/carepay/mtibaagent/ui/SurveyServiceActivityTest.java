/*
 * Drives SurveyServiceActivity. openSurvey picks the first location and waits for the three seeded
 * questions, and answer fills each kind. KisumuSurveyActivityTest reuses both. Full answers must
 * open InsuranceRegistrationActivity with the answers carried on the registration. An unanswered
 * question must stop the submit with a toast. A member already in the program must bring the
 * member_already_exist dialog, and no answers are stored.
 */
package ke.co.carepay.mtibaagent.ui;

import static ke.co.carepay.mtibaagent.StubServerRule.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import ke.co.carepay.mtibaagent.MtibaApplication;
import ke.co.carepay.mtibaagent.R;
import ke.co.carepay.mtibaagent.StubServerRule;
import ke.co.carepay.mtibaagent.models.User;
import ke.co.carepay.mtibaagent.models.dtos.RegistrationDto;
import ke.co.carepay.mtibaagent.ui.insuranceprogram.InsuranceRegistrationActivity;
import ke.co.carepay.mtibaagent.ui.insuranceprogram.models.Registration;
import ke.co.carepay.mtibaagent.ui.insuranceprogram.models.RmQuestion;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The survey job of a SURVEY-MAIN program: pick a survey, answer it, go on to registration with the answers. */
@RunWith(RobolectricTestRunner.class)
public class SurveyServiceActivityTest {
    @Rule
    public StubServerRule stub = new StubServerRule();

    /** Opens the survey screen from home for the program and loads the survey of the first location. */
    static SurveyServiceActivity openSurvey(Intent intent) throws InterruptedException {
        SurveyServiceActivity activity = Robolectric.buildActivity(SurveyServiceActivity.class, intent).setup().get();
        ((Spinner) activity.findViewById(R.id.spinner_nav)).setSelection(0);
        RecyclerView list = activity.findViewById(R.id.questions);
        await("the questions", () -> list.getChildCount() == 3);
        return activity;
    }

    /** Answers the seeded survey: open "5", single "Yes", multi "Outpatient" and "Pharmacy". */
    static void answer(SurveyServiceActivity activity) {
        // Row 0 is an open question filled with text, row 1 a single choice given its first
        // option, and row 2 a multiple choice given options 0 and 2 while 1 is skipped.
        RecyclerView list = activity.findViewById(R.id.questions);
        ((EditText) list.getChildAt(0).findViewById(R.id.answers)).setText("5");
        ((ViewGroup) list.getChildAt(1).findViewById(R.id.answers)).getChildAt(0).performClick();
        ViewGroup multi = list.getChildAt(2).findViewById(R.id.answers);
        multi.getChildAt(0).performClick();
        multi.getChildAt(2).performClick();
    }

    @Test
    public void answersGoOnToRegistration() throws Exception {
        stub.loginAgent();
        SurveyServiceActivity activity = openSurvey(FromHome.register(607, "0711000001"));
        answer(activity);

        // The registration screen is read with no wait, so submit must start it at once.
        shadowOf(activity).clickMenuItem(R.id.submit);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(InsuranceRegistrationActivity.class.getName(), next.getComponent().getClassName());
        Registration registration = FromHome.registration();
        // The registration read back through FromHome holds all three questions: the open text,
        // the single choice's text, and the two options chosen in the multiple-choice question.
        assertEquals(3, registration.questions.size());
        RmQuestion open = registration.questions.get(0), multi = registration.questions.get(2);
        assertEquals("5", open.openAnswer);
        assertEquals("Yes", registration.questions.get(1).selectedChoice.get(0).getText());
        assertEquals(2, multi.selectedChoice.size());
    }

    @Test
    public void anUnansweredQuestionStopsSubmit() throws Exception {
        stub.loginAgent();
        SurveyServiceActivity activity = openSurvey(FromHome.register(607, "0711000001"));
        ((EditText) ((RecyclerView) activity.findViewById(R.id.questions)).getChildAt(0).findViewById(R.id.answers)).setText("5");

        shadowOf(activity).clickMenuItem(R.id.submit);

        // The toast is read at once, and no screen has started.
        assertEquals("You must answer all questions", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aMemberAlreadyInTheProgramIsReported() throws Exception {
        stub.loginAgent();
        FromHome.register(605, "0722000002");
        User member = new User(null, "Grace", "Odhiambo", "254722000002", "AccountHolder");
        member.setDateOfBirth("1990-05-14");
        MtibaApplication app = FromHome.app();
        // The same member is put into program 605 through the client before the survey opens, so
        // the survey's submission is a second registration for this phone.
        app.getProgramService().registerUser(new RegistrationDto(member, "254722000002"), 605L, 1L).execute();
        app.setRegistrationDto(new RegistrationDto(member, "254722000002"));
        // Unlike the other tests the intent carries no extras; the RegistrationDto is placed on
        // the application instead.
        SurveyServiceActivity activity = openSurvey(new Intent(app, SurveyServiceActivity.class));
        answer(activity);

        shadowOf(activity).clickMenuItem(R.id.submit);

        await("the error", () -> activity.getString(R.string.member_already_exist).equals(FromHome.dialogMessage()));
        // The server stores no survey answers for a member who is already in the program.
        assertEquals(0, stub.server.state().getAsJsonArray("answers").size());
    }
}
