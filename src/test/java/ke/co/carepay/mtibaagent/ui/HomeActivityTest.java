package ke.co.carepay.mtibaagent.ui;

import static ke.co.carepay.mtibaagent.StubServerRule.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import io.realm.Realm;
import ke.co.carepay.mtibaagent.MtibaApplication;
import ke.co.carepay.mtibaagent.R;
import ke.co.carepay.mtibaagent.StubServerRule;
import ke.co.carepay.mtibaagent.flows.registration.MotherJourneyActivity;
import ke.co.carepay.mtibaagent.models.LoggedInUser;
import ke.co.carepay.mtibaagent.models.Program;
import ke.co.carepay.mtibaagent.storage.preferences.PreferenceManager;
import ke.co.carepay.mtibaagent.ui.insuranceprogram.InsuranceRegistrationActivity;
import ke.co.carepay.mtibaagent.ui.insuranceprogram.models.MiniBeneficiary;
import ke.co.carepay.mtibaagent.ui.insuranceprogram.models.Registration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The home screen jobs: pick a program, search a member, register, activate, continue. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    @Rule
    public StubServerRule stub = new StubServerRule();

    private static MtibaApplication app() {
        return (MtibaApplication) RuntimeEnvironment.getApplication();
    }

    private static AlertDialog dialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** Taps the latest dialog's button; AlertDialog delivers the click through the main looper. */
    private static void press(int button) {
        dialog().getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Registration registration() {
        return Realm.getDefaultInstance().where(Registration.class).findFirst();
    }

    private static HomeActivity open() throws InterruptedException {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Spinner programs = activity.findViewById(R.id.spinner_nav);
        await("the programs", () -> programs.getAdapter() != null);
        return activity;
    }

    /** Picks the program in the toolbar spinner, as the agent does. */
    private static void pick(HomeActivity activity, long programId) throws InterruptedException {
        Spinner spinner = activity.findViewById(R.id.spinner_nav);
        for (int i = 0; i < spinner.getCount(); i++) {
            if (((Program) spinner.getItemAtPosition(i)).getId() == programId) spinner.setSelection(i);
        }
        await("the pick", () -> app().getSelectedProgram() != null && app().getSelectedProgram().getId() == programId);
    }

    /** Types the text, taps Search and answers "Search with" with option 0 (phone) or 1 (ID). */
    private static void search(HomeActivity activity, String text, int option) {
        ((EditText) activity.findViewById(R.id.phoneNumber)).setText(text);
        activity.findViewById(R.id.floatingActionButton).performClick();
        if (option == 0) press(DialogInterface.BUTTON_POSITIVE);
        else dialog().getListView().performItemClick(null, option, option);
    }

    private static RecyclerView results() throws InterruptedException {
        await("the results", () -> ShadowDialog.getLatestDialog().findViewById(R.id.results) != null);
        RecyclerView results = dialog().findViewById(R.id.results);
        results.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        results.layout(0, 0, 480, 800);
        return results;
    }

    /** Registers Grace (phone 0712345678, ID 12345678) in program 601 on the server. */
    private void registerGrace(String token) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + stub.server.port() + "/program-service/accounts?program=601").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        c.setRequestProperty("Authorization", "Bearer " + token);
        try (OutputStream out = c.getOutputStream()) {
            out.write(("{\"beneficiary\":{\"firstName\":\"Grace\",\"lastName\":\"Odhiambo\",\"dateOfBirth\":\"1990-05-14\","
                    + "\"gender\":\"FEMALE\",\"phoneNumber\":\"254712345678\",\"idNumber\":\"12345678\"}}").getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, c.getResponseCode());
    }

    @Test
    public void homeListsTheAgentsActiveProgramsAndKeepsThePickedOne() throws Exception {
        stub.loginAgent();
        HomeActivity activity = open();

        assertEquals(6, ((Spinner) activity.findViewById(R.id.spinner_nav)).getCount());
        pick(activity, 601);
        assertEquals("Linda Mama", ((Spinner) activity.findViewById(R.id.spinner_nav)).getSelectedItem().toString());
        PreferenceManager prefs = PreferenceManager.getInstance(activity);
        assertEquals(Long.valueOf(601), prefs.getValue("SELECTED_PROGRAM_ID", -1L));
        assertTrue(prefs.getValue("REQUIRE_IPRS", false));
        assertEquals(6, Realm.getDefaultInstance().where(Program.class).equalTo("agentId", 1L).count());
    }

    @Test
    public void positionKeptFromALongerListIsNotRestored() throws Exception {
        stub.loginAgent();
        app().setSelectedProgramPosition(6);

        HomeActivity activity = open();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(0, ((Spinner) activity.findViewById(R.id.spinner_nav)).getSelectedItemPosition());
    }

    @Test
    public void searchByPhoneListsTheMember() throws Exception {
        registerGrace(stub.loginAgent().getToken());
        HomeActivity activity = open();

        search(activity, "0712345678", 0);

        RecyclerView results = results();
        assertEquals(1, results.getAdapter().getItemCount());
        assertEquals("Grace Odhiambo", ((TextView) results.getChildAt(0).findViewById(R.id.textView10)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.progressBar).getVisibility());
    }

    @Test
    public void unknownMemberCanBeRegisteredInThePickedProgram() throws Exception {
        stub.loginAgent();
        HomeActivity activity = open();
        pick(activity, 601);

        search(activity, "0722000111", 0);
        await("member not found", () -> activity.findViewById(R.id.progressBar).getVisibility() == View.GONE);
        assertEquals(activity.getString(R.string.prompt_register_user), ((TextView) dialog().findViewById(android.R.id.message)).getText().toString());
        press(DialogInterface.BUTTON_POSITIVE);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(InsuranceRegistrationActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(HomeActivity.REGISTER, next.getStringExtra(HomeActivity.ACTION));
        assertEquals("+254722000111", next.getStringExtra("PHONE_NUMBER"));
        assertEquals(601L, next.getLongExtra("PROGRAM_ID", -1));
        assertTrue(next.getBooleanExtra("IS_PRIMARY", false));
        assertTrue(registration().primary);
        assertEquals("254722000111", registration().beneficiary.phoneNumber);
    }

    @Test
    public void benefitIsActivatedForAMemberFoundById() throws Exception {
        registerGrace(stub.loginAgent().getToken());
        HomeActivity activity = open();
        pick(activity, 607);

        search(activity, "12345678", 1);
        results().getChildAt(0).findViewById(R.id.overflow).performClick();
        List<View> windows = WindowManagerGlobal.getInstance().getWindowViews();
        ListView menu = findList(windows.get(windows.size() - 1));
        menu.performItemClick(null, 0, 0);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SurveyServiceActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(HomeActivity.ACTIVATE, next.getStringExtra(HomeActivity.ACTION));
        assertEquals(607L, next.getLongExtra("PROGRAM_ID", -1));
        assertEquals("Grace", registration().beneficiary.firstName);
        assertEquals("12345678", registration().beneficiary.idNumber);
        assertTrue(registration().beneficiary.searched);
    }

    private static ListView findList(View view) {
        if (view instanceof ListView) return (ListView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ListView list = findList(((ViewGroup) view).getChildAt(i));
            if (list != null) return list;
        }
        return null;
    }

    @Test
    public void pendingRegistrationIsOfferedAndContinued() throws Exception {
        stub.loginAgent();
        MiniBeneficiary pending = new MiniBeneficiary();
        pending.phoneNumber = "254733000222";
        Registration stored = new Registration(pending);
        stored.id = 1L;
        Realm.getDefaultInstance().executeTransaction(r -> r.copyToRealmOrUpdate(stored));
        HomeActivity activity = open();
        pick(activity, 606);

        activity.findViewById(R.id.floatingActionButton).performClick();
        assertEquals("Do you want to continue registration for 254733000222?",
                ((TextView) dialog().findViewById(android.R.id.message)).getText().toString());
        press(DialogInterface.BUTTON_POSITIVE);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MotherJourneyActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(HomeActivity.ACTIVATE, next.getStringExtra(HomeActivity.ACTION));
        assertTrue(registration().primary);
    }

    @Test
    public void agentWithoutTheRegisterPermissionGetsNoPrograms() throws Exception {
        LoggedInUser agent = stub.loginAgent();
        agent.getPermissions().clear();
        Realm.getDefaultInstance().executeTransaction(r -> r.copyToRealmOrUpdate(agent));

        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();

        await("the message", () -> activity.findViewById(com.google.android.material.R.id.snackbar_text) != null);
        assertEquals("You do not have the permissions to do registrations",
                ((TextView) activity.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString());
        assertNull(((Spinner) activity.findViewById(R.id.spinner_nav)).getAdapter());
        assertEquals(0, Realm.getDefaultInstance().where(Program.class).count());
    }

    @Test
    public void invalidPhoneNumberIsNotSearched() throws Exception {
        stub.loginAgent();
        HomeActivity activity = open();

        search(activity, "12345", 0);

        assertEquals(activity.getString(R.string.invalid_phone_number), ((EditText) activity.findViewById(R.id.phoneNumber)).getError().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.progressBar).getVisibility());
        assertFalse(dialog().isShowing());
    }

    @Test
    public void searchWithARejectedTokenGoesBackToLogin() throws Exception {
        LoggedInUser agent = stub.loginAgent();
        agent.setToken(MainEmptyActivityTest.jwt(System.currentTimeMillis() / 1000 + 3600));
        Program cached = new Program();
        cached.setId(601L);
        cached.setAgentId(1L);
        Realm.getDefaultInstance().executeTransaction(r -> {
            r.copyToRealmOrUpdate(agent);
            r.copyToRealmOrUpdate(cached);
        });
        HomeActivity activity = open();

        search(activity, "0712345678", 0);

        await("login", () -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
