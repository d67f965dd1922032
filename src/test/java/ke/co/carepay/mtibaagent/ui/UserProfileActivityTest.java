/*
 * Opens the member profile under Robolectric with an agent session from StubServerRule and members
 * set up through Members. The tests check what the profile, its programs list and its dependants
 * tab show, and which screen each tap starts. Each test waits with await for rows or dialogs that
 * fill in after the screen is visible. It then reads the started intent from the activity's
 * shadow.
 */
package ke.co.carepay.mtibaagent.ui;

import static ke.co.carepay.mtibaagent.StubServerRule.await;
import static ke.co.carepay.mtibaagent.ui.FromHome.registration;
import static ke.co.carepay.mtibaagent.ui.FromHome.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import io.realm.Realm;
import ke.co.carepay.mtibaagent.R;
import ke.co.carepay.mtibaagent.StubServerRule;
import ke.co.carepay.mtibaagent.models.LoggedInUser;
import ke.co.carepay.mtibaagent.ui.insuranceprogram.InsuranceRegistrationActivity;
import ke.co.carepay.mtibaagent.ui.registrationforms.NhifMnchActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The member profile with its programs tab and its dependants tab, whose button adds a dependant. */
@RunWith(RobolectricTestRunner.class)
public class UserProfileActivityTest {
    @Rule
    public StubServerRule stub = new StubServerRule();

    /**
     * Runs before every test, so every profile opens with stub.loginAgent already called.
     */
    @Before
    public void login() throws Exception {
        stub.loginAgent();
    }

    private UserProfileActivity open() {
        // Opened with no extras, so what it shows depends on state set up before the call, not on
        // the intent.
        return Robolectric.buildActivity(UserProfileActivity.class, new Intent()).setup().visible().get();
    }

    @Test
    public void showsTheMemberAndHerProgramAccounts() throws Exception {
        // register returns the account id that the program row is expected to pass on as
        // ACCOUNT_ID when tapped.
        long account = Members.register(601, "254711000001");
        UserProfileActivity profile = open();
        View root = profile.getWindow().getDecorView();
        RecyclerView accounts = profile.findViewById(R.id.recyclerPrograms);

        // The adapter is set and its single row laid out only after loading, so both conditions
        // are polled together.
        await("the accounts", () -> accounts.getAdapter() != null && accounts.getChildCount() == 1);
        assertNotNull(text(root, "Grace Wanjiru"));
        assertNotNull(text(root, "254711000001"));
        assertNotNull(text(accounts, "Linda Mama"));
        assertEquals(View.VISIBLE, profile.findViewById(R.id.tlUserProfileTabs).getVisibility());
        // The app also holds the member's programs: exactly one, matching the one registered
        // account.
        assertEquals(1, FromHome.app().getUserPrograms().size());

        accounts.getChildAt(0).performClick();
        Intent next = shadowOf(profile).getNextStartedActivity();
        assertEquals(DependantListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(account, next.getLongExtra("ACCOUNT_ID", -1));
    }

    @Test
    public void offersTheParentProgramOfAChildProgram() throws Exception {
        // Registering in program 605 makes the profile open a dialog offering a parent program
        // without any tap; the assertions below show that parent is 601.
        Members.register(605, "254711000002");
        UserProfileActivity profile = open();

        await("the parent program dialog", () -> ShadowDialog.getLatestDialog() != null);
        RecyclerView parents = ShadowDialog.getLatestDialog().findViewById(R.id.programRecycler);
        await("its rows", () -> parents.getChildCount() == 1);
        assertNotNull(text(parents, "Linda Mama"));

        // Choosing the parent row starts NhifMnchActivity and records 601 as the program whose
        // registration continues.
        parents.getChildAt(0).performClick();
        assertEquals(NhifMnchActivity.class.getName(), shadowOf(profile).getNextStartedActivity().getComponent().getClassName());
        assertEquals(601L, (long) FromHome.app().getContinuedRegistrationProgram().getId());
    }

    @Test
    public void dependantsTabListsTheChildAndItsButtonStartsAnAddition() throws Exception {
        // addChild adds a dependant to the account that register returns; tab index 1 is the
        // dependants tab whose list is read next.
        Members.addChild(Members.register(601, "254711000005"), "Baraka");
        UserProfileActivity profile = open();
        ((TabLayout) profile.findViewById(R.id.tlUserProfileTabs)).getTabAt(1).select();
        RecyclerView dependants = profile.findViewById(R.id.recycler);

        await("the dependants", () -> dependants.getChildCount() == 1);
        assertNotNull(text(dependants, "Baraka Wanjiru"));
        assertNotNull(text(dependants, "Child"));
        // The add button is visible on this tab before it is tapped.
        assertEquals(View.VISIBLE, profile.findViewById(R.id.fab).getVisibility());

        profile.findViewById(R.id.fab).performClick();
        Intent next = shadowOf(profile).getNextStartedActivity();
        assertEquals(InsuranceRegistrationActivity.class.getName(), next.getComponent().getClassName());
        // Both extras default to true in these reads, so assertFalse only passes if they were put
        // as false, not left out.
        assertFalse(next.getBooleanExtra("IS_PRIMARY", true));
        assertFalse(next.getBooleanExtra("IS_UPDATE", true));
        // The saved registration is reset for a new dependant: not primary, and with no first name
        // yet.
        assertFalse(registration().primary);
        assertNull(registration().beneficiary.firstName);
    }

    @Test
    public void aRefusedSessionIsReportedOnTheProgramsTab() throws Exception {
        Members.register(601, "254711000006");
        // The stored agent's token is replaced inside a Realm transaction before the profile
        // opens, so its first request carries the stale token.
        Realm.getDefaultInstance().executeTransaction(r -> r.where(LoggedInUser.class).findFirst().setToken("a.stale.token"));
        UserProfileActivity profile = open();

        // The refusal text only has to appear somewhere in the window; the test does not look for
        // a dialog.
        await("the error", () -> text(profile.getWindow().getDecorView(), "Access denied: the token is not valid") != null);
    }
}
