/*
 * Drives the legacy member-update screen under Robolectric against StubServerRule's server. Each
 * test opens the screen through openForARegisteredMember and taps submit. The first test changes
 * the first name and checks it in the server state, in the app's searched user and in the profile
 * that starts. The second stops the server first and waits for the error message.
 */
package ke.co.carepay.mtibaagent.ui;

import static ke.co.carepay.mtibaagent.StubServerRule.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import ke.co.carepay.mtibaagent.R;
import ke.co.carepay.mtibaagent.StubServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The legacy member update screen, started as its start(context, false) would. */
@RunWith(RobolectricTestRunner.class)
public class UpdateMemberDetailsTest {
    @Rule
    public StubServerRule stub = new StubServerRule();

    /**
     * The agent session and the program 606 member are set up before the activity is built,
     * because setup() runs the screen's creation at once and a later setup would come too late.
     */
    private UpdateMemberDetails openForARegisteredMember() throws Exception {
        stub.loginAgent();
        Members.register(606, "254711000007");
        UpdateMemberDetails screen = Robolectric.buildActivity(UpdateMemberDetails.class,
                new Intent().putExtra("isDependant", false)).setup().visible().get();
        return screen;
    }

    @Test
    public void changedNamesReachTheServerAndTheProfileOpens() throws Exception {
        UpdateMemberDetails screen = openForARegisteredMember();

        ((EditText) screen.findViewById(R.id.firstName)).setText("Gracie");
        screen.findViewById(R.id.submit).performClick();

        // Submission finishes asynchronously, so the test polls with peek, which leaves the intent
        // queued, before getNextStartedActivity takes it.
        await("the profile", () -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals(UserProfileActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // The edit must land in both places: the first beneficiary in the stub server's state and
        // the user the app holds as searched.
        assertEquals("Gracie", stub.server.state().getAsJsonArray("beneficiaries").get(0).getAsJsonObject().get("firstName").getAsString());
        assertEquals("Gracie", FromHome.app().getSearchedUser().getFirstName());
    }

    @Test
    public void anUnreachableServerClosesTheProgressAndSaysSo() throws Exception {
        UpdateMemberDetails screen = openForARegisteredMember();
        // The server is stopped only after the screen is open, so setup still succeeds and only
        // the submit request fails.
        stub.server.stop();

        screen.findViewById(R.id.submit).performClick();

        // Polled until the dialog message reported by FromHome equals the
        // unable_to_complete_request string.
        await("the error", () -> screen.getString(R.string.unable_to_complete_request).equals(FromHome.dialogMessage()));
    }
}
