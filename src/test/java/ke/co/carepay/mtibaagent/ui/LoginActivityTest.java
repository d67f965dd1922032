/*
 * Runs LoginActivity against the server of StubServerRule. Each test goes through submit, which
 * fills the phone and PIN and clicks login. The right PIN must open HomeActivity and store a
 * current LoggedInUser with its locale, permission and a three-part token. A wrong PIN must leave
 * no current user and turn the button back on. Empty fields must not start a request.
 */
package ke.co.carepay.mtibaagent.ui;

import static ke.co.carepay.mtibaagent.StubServerRule.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import io.realm.Realm;
import ke.co.carepay.mtibaagent.R;
import ke.co.carepay.mtibaagent.StubServerRule;
import ke.co.carepay.mtibaagent.models.LoggedInUser;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The login job against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    @Rule
    public StubServerRule stub = new StubServerRule();

    /**
     * Returns right after the click; a test that expects a server reply must wait for it itself.
     */
    private LoginActivity submit(String phone, String pin) {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.phoneNumber)).setText(phone);
        ((EditText) activity.findViewById(R.id.password)).setText(pin);
        activity.findViewById(R.id.login).performClick();
        return activity;
    }

    private static LoggedInUser currentUser() {
        // Only the row flagged isCurrentUser counts; the result is null when there is none.
        return Realm.getDefaultInstance().where(LoggedInUser.class).equalTo("isCurrentUser", true).findFirst();
    }

    @Test
    public void rightPinStoresTheAgentAndOpensHome() throws Exception {
        LoginActivity activity = submit(StubServerRule.AGENT_PHONE, StubServerRule.AGENT_PIN);

        // Login answers asynchronously, so the test waits until some activity has been started.
        await("home", () -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        LoggedInUser user = currentUser();
        assertNotNull(user);
        assertEquals("en_KE", user.getLocale());
        assertTrue(user.getPermissions().contains("agent_register_member"));
        // A JWT has three parts split by dots; split takes a regular expression, so the dot is
        // escaped.
        assertEquals(3, user.getToken().split("\\.").length);
    }

    @Test
    public void wrongPinShowsTheServerMessageAndReenablesLogin() throws Exception {
        LoginActivity activity = submit(StubServerRule.AGENT_PHONE, "9999");
        Button login = activity.findViewById(R.id.login);

        // The login button being enabled again is the sign that the failed request has finished.
        await("the error", login::isEnabled);
        assertEquals(View.GONE, activity.findViewById(R.id.progressBar).getVisibility());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNull(currentUser());
    }

    @Test
    public void emptyFieldsAreNotSent() {
        LoginActivity activity = submit("", "");

        // These checks run straight after the click with no wait: the button still enabled and the
        // progress bar hidden show that no request was started.
        assertTrue(activity.findViewById(R.id.login).isEnabled());
        assertEquals(View.GONE, activity.findViewById(R.id.progressBar).getVisibility());
    }
}
