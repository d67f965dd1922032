/*
 * Tests HomeActivity against the stub server, each test starting from a logged-in agent and most
 * from openHome, which waits for the program spinner to get its adapter. The search helper types a
 * phone or ID and answers the search-with prompt. The results helper waits for the results dialog
 * and lays its list out at a fixed size. The tests then check the started intent, the registration
 * stored in Realm, dialogs, snackbars and the progress bar. State written straight into Realm
 * before the screen opens changes what the screen does: a pending registration, a cached program,
 * or an agent with no permissions.
 */
package ke.co.carepay.mtibaagent.ui;

import static ke.co.carepay.mtibaagent.StubServerRule.await;
import static ke.co.carepay.mtibaagent.ui.FromHome.app;
import static ke.co.carepay.mtibaagent.ui.FromHome.choosePopupItem;
import static ke.co.carepay.mtibaagent.ui.FromHome.dialogMessage;
import static ke.co.carepay.mtibaagent.ui.FromHome.openHome;
import static ke.co.carepay.mtibaagent.ui.FromHome.pickProgram;
import static ke.co.carepay.mtibaagent.ui.FromHome.press;
import static ke.co.carepay.mtibaagent.ui.FromHome.registration;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import io.realm.Realm;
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
import org.robolectric.shadows.ShadowDialog;

/** The home screen jobs: pick a program, search a member, register, activate, continue. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    @Rule
    public StubServerRule stub = new StubServerRule();

    /**
     * Throws ClassCastException if the latest dialog is not an appcompat AlertDialog, such as the
     * plain loader dialog.
     */
    private static AlertDialog dialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** Types the text, taps Search and answers "Search with" with option 0 (phone) or 1 (ID). */
    private static void search(HomeActivity activity, String text, int option) {
        ((EditText) activity.findViewById(R.id.phoneNumber)).setText(text);
        // Search first opens the search-with prompt.
        activity.findViewById(R.id.floatingActionButton).performClick();
        // Option 0 is the prompt's positive button; any other option is tapped in the prompt's
        // list by position, so 1 picks its second row.
        if (option == 0) press(DialogInterface.BUTTON_POSITIVE);
        else dialog().getListView().performItemClick(null, option, option);
    }

    private static RecyclerView results() throws InterruptedException {
        // The results dialog only appears after the server answers, so the latest dialog is
        // checked until it holds the results view.
        await("the results", () -> ShadowDialog.getLatestDialog().findViewById(R.id.results) != null);
        RecyclerView results = dialog().findViewById(R.id.results);
        // Nothing lays out a dialog's RecyclerView here by itself, so measuring it exactly at 480
        // by 800 and laying it out creates the row views that getChildAt returns.
        results.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        results.layout(0, 0, 480, 800);
        return results;
    }

    @Test
    public void homeListsTheAgentsActiveProgramsAndKeepsThePickedOne() throws Exception {
        stub.loginAgent();
        HomeActivity activity = openHome();

        // The stub agent has six active programs, and the same six are written to Realm under
        // agentId 1.
        assertEquals(6, ((Spinner) activity.findViewById(R.id.spinner_nav)).getCount());
        pickProgram(activity, 601);
        assertEquals("Linda Mama", ((Spinner) activity.findViewById(R.id.spinner_nav)).getSelectedItem().toString());
        PreferenceManager prefs = PreferenceManager.getInstance(activity);
        // Picking program 601 stores its id under SELECTED_PROGRAM_ID and sets REQUIRE_IPRS to
        // true.
        assertEquals(Long.valueOf(601), prefs.getValue("SELECTED_PROGRAM_ID", -1L));
        assertTrue(prefs.getValue("REQUIRE_IPRS", false));
        assertEquals(6, Realm.getDefaultInstance().where(Program.class).equalTo("agentId", 1L).count());
    }

    @Test
    public void positionKeptFromALongerListIsNotRestored() throws Exception {
        stub.loginAgent();
        // Position 6 lies past the end of a six-item list, whose positions run 0 to 5, so the
        // spinner must fall back to 0 instead of restoring it.
        app().setSelectedProgramPosition(6);

        HomeActivity activity = openHome();
        // Draining the main looper lets any deferred selection run before the position is read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(0, ((Spinner) activity.findViewById(R.id.spinner_nav)).getSelectedItemPosition());
    }

    @Test
    public void searchByPhoneListsTheMember() throws Exception {
        stub.loginAgent();
        Members.registerGrace();
        HomeActivity activity = openHome();

        search(activity, "0712345678", 0);

        RecyclerView results = results();
        // One hit, with the member's full name in textView10 of the first row.
        assertEquals(1, results.getAdapter().getItemCount());
        assertEquals("Grace Odhiambo", ((TextView) results.getChildAt(0).findViewById(R.id.textView10)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.progressBar).getVisibility());
    }

    @Test
    public void searchWithTheServerUnreachableStopsTheSpinnerAndSaysSo() throws Exception {
        stub.loginAgent();
        HomeActivity activity = openHome();
        // Stopping the server only after home has loaded its programs makes the search the call
        // that fails.
        stub.server.stop();

        search(activity, "0712345678", 0);

        // The failure shows as a snackbar, found by the material library's snackbar_text id.
        await("the message", () -> activity.findViewById(com.google.android.material.R.id.snackbar_text) != null);
        assertEquals(View.GONE, activity.findViewById(R.id.progressBar).getVisibility());
    }

    @Test
    public void unknownMemberCanBeRegisteredInThePickedProgram() throws Exception {
        stub.loginAgent();
        HomeActivity activity = openHome();
        pickProgram(activity, 601);

        search(activity, "0722000111", 0);
        // The not-found prompt is read once the progress bar is gone.
        await("member not found", () -> activity.findViewById(R.id.progressBar).getVisibility() == View.GONE);
        assertEquals(activity.getString(R.string.prompt_register_user), dialogMessage());
        press(DialogInterface.BUTTON_POSITIVE);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(InsuranceRegistrationActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(HomeActivity.REGISTER, next.getStringExtra(HomeActivity.ACTION));
        // The phone typed as 0722000111 is sent on as +254722000111 and stored in the registration
        // as 254722000111, without the plus.
        assertEquals("+254722000111", next.getStringExtra("PHONE_NUMBER"));
        assertEquals(601L, next.getLongExtra("PROGRAM_ID", -1));
        assertTrue(next.getBooleanExtra("IS_PRIMARY", false));
        assertTrue(registration().primary);
        assertEquals("254722000111", registration().beneficiary.phoneNumber);
    }

    @Test
    public void benefitIsActivatedForAMemberFoundById() throws Exception {
        stub.loginAgent();
        Members.registerGrace();
        HomeActivity activity = openHome();
        // Program 607 sends activation to SurveyServiceActivity.
        pickProgram(activity, 607);

        search(activity, "12345678", 1);
        // The row's overflow button opens its menu, whose item 0 is activate.
        results().getChildAt(0).findViewById(R.id.overflow).performClick();
        choosePopupItem(0);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SurveyServiceActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(HomeActivity.ACTIVATE, next.getStringExtra(HomeActivity.ACTION));
        assertEquals(607L, next.getLongExtra("PROGRAM_ID", -1));
        // Unlike the registration path, activation carries no phone extra.
        assertFalse(next.hasExtra("PHONE_NUMBER"));
        assertEquals("Grace", registration().beneficiary.firstName);
        assertEquals("12345678", registration().beneficiary.idNumber);
        // The member found by the search is stored in Realm with searched set.
        assertTrue(registration().beneficiary.searched);
    }

    @Test
    public void pendingRegistrationIsOfferedAndContinued() throws Exception {
        stub.loginAgent();
        MiniBeneficiary pending = new MiniBeneficiary();
        pending.phoneNumber = "254768214590";
        pending.idNumber = "23456789";
        pending.dateOfBirth = "1985-11-02";
        pending.firstName = "Peter";
        Registration stored = new Registration(pending);
        // The stored registration gets id 1 so that copyToRealmOrUpdate has a key to write it
        // under.
        stored.id = 1L;
        Realm.getDefaultInstance().executeTransaction(r -> r.copyToRealmOrUpdate(stored));
        HomeActivity activity = openHome();
        // Program 606 continues a pending registration into MotherJourneyActivity.
        pickProgram(activity, 606);

        ((EditText) activity.findViewById(R.id.phoneNumber)).setText("0713557902");
        activity.findViewById(R.id.floatingActionButton).performClick();
        // The message is read with no wait, so the continue prompt shows as soon as search is
        // tapped, and it names the stored phone, not the typed 0713557902.
        assertEquals("Do you want to continue registration for 254768214590?", dialogMessage());
        press(DialogInterface.BUTTON_POSITIVE);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MotherJourneyActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(HomeActivity.ACTIVATE, next.getStringExtra(HomeActivity.ACTION));
        // The stored 254768214590 is sent on with a leading plus.
        assertEquals("+254768214590", next.getStringExtra("PHONE_NUMBER"));
        assertTrue(registration().primary);
        assertEquals("Peter", registration().beneficiary.firstName);
        assertEquals("1985-11-02", registration().beneficiary.dateOfBirth);

        // Without a phone the prompt names the ID; No deletes it, so the next search asks nothing.
        Realm.getDefaultInstance().executeTransaction(r -> registration().beneficiary.phoneNumber = null);
        // With the phone cleared, the prompt falls back to the stored ID number.
        activity.findViewById(R.id.floatingActionButton).performClick();
        assertEquals("Do you want to continue registration for 23456789?", dialogMessage());
        // No deletes the pending registration from Realm and moves on to the search-with prompt.
        press(DialogInterface.BUTTON_NEGATIVE);
        assertNull(registration());
        AlertDialog searchWith = dialog();
        searchWith.dismiss();
        // Once the old prompt is dismissed, a new search must open a fresh search-with dialog with
        // its list, not the continue prompt.
        activity.findViewById(R.id.floatingActionButton).performClick();
        assertTrue(dialog() != searchWith && dialog().getListView() != null);
    }

    @Test
    public void agentWithoutTheRegisterPermissionGetsNoPrograms() throws Exception {
        LoggedInUser agent = stub.loginAgent();
        // Clearing the permissions and writing the agent back to Realm before home opens leaves
        // the agent without the register permission.
        agent.getPermissions().clear();
        Realm.getDefaultInstance().executeTransaction(r -> r.copyToRealmOrUpdate(agent));

        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();

        await("the message", () -> activity.findViewById(com.google.android.material.R.id.snackbar_text) != null);
        assertEquals("You do not have the permissions to do registrations",
                ((TextView) activity.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString());
        // Without the permission the spinner gets no adapter and no program is saved to Realm.
        assertNull(((Spinner) activity.findViewById(R.id.spinner_nav)).getAdapter());
        assertEquals(0, Realm.getDefaultInstance().where(Program.class).count());
    }

    @Test
    public void invalidPhoneNumberIsNotSearched() throws Exception {
        stub.loginAgent();
        HomeActivity activity = openHome();

        // A five-digit number fails the phone check before any request goes out.
        search(activity, "12345", 0);

        assertEquals(activity.getString(R.string.invalid_phone_number), ((EditText) activity.findViewById(R.id.phoneNumber)).getError().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.progressBar).getVisibility());
        // The latest dialog is not left showing after the rejected search.
        assertFalse(dialog().isShowing());
    }

    @Test
    public void searchWithARejectedTokenGoesBackToLogin() throws Exception {
        LoggedInUser agent = stub.loginAgent();
        // The token is built from a time 3600 seconds past now, so by the clock it is not yet
        // expired.
        agent.setToken(MainEmptyActivityTest.jwt(System.currentTimeMillis() / 1000 + 3600));
        Program cached = new Program();
        cached.setId(601L);
        cached.setAgentId(1L);
        Realm.getDefaultInstance().executeTransaction(r -> {
            r.copyToRealmOrUpdate(agent);
            r.copyToRealmOrUpdate(cached);
        });
        HomeActivity activity = openHome();

        search(activity, "0712345678", 0);

        // peekNextStartedActivity leaves the intent queued, so getNextStartedActivity can still
        // read it for the check below.
        await("login", () -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Besides starting login, the home screen must finish itself.
        assertTrue(activity.isFinishing());
    }
}
