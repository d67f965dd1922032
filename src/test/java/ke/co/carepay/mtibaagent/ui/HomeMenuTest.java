/*
 * Drives HomeActivity under Robolectric and checks three ways a session ends at LoginActivity. A
 * logout from the menu must delete every stored LoggedInUser, start login and finish home. A
 * stored token that the server refuses must do the same once the refused call returns. Starting
 * with no stored user must start login at once.
 */
package ke.co.carepay.mtibaagent.ui;

import static ke.co.carepay.mtibaagent.StubServerRule.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import io.realm.Realm;
import ke.co.carepay.mtibaagent.R;
import ke.co.carepay.mtibaagent.StubServerRule;
import ke.co.carepay.mtibaagent.models.LoggedInUser;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The session jobs of the home screen: log out, a refused token, no current user. */
@RunWith(RobolectricTestRunner.class)
public class HomeMenuTest {
    @Rule
    public StubServerRule stub = new StubServerRule();

    @Test
    public void logoutForgetsTheAgentAndOpensLogin() throws Exception {
        // A logged-in agent has to exist first, or the zero count below would not show that logout
        // removed anything.
        stub.loginAgent();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();

        shadowOf(home).clickMenuItem(R.id.logout);

        // The count covers every LoggedInUser row, not only the current one, so any row left
        // behind fails the test.
        assertEquals(0, Realm.getDefaultInstance().where(LoggedInUser.class).count());
        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertTrue(home.isFinishing());
    }

    @Test
    public void refusedTokenLeadsBackToLogin() throws Exception {
        // A well-formed, unexpired JWT the server did not sign: every authenticated call gets 403.
        MainEmptyActivityTest.storeUser(MainEmptyActivityTest.jwt(System.currentTimeMillis() / 1000 + 3600));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();

        // The refusal comes back from a network call made after setup, so the test waits for a
        // started activity instead of reading it at once.
        await("login", () -> shadowOf(home).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertTrue(home.isFinishing());
    }

    @Test
    public void noCurrentUserOpensLogin() {
        Robolectric.buildActivity(HomeActivity.class).setup();

        // The next started activity is read from the application's shadow, because this test keeps
        // no reference to the activity.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }
}
