/*
 * Exercises ChangePinActivity against the stub server: reaching it from the home menu, a
 * successful change, a wrong current PIN, and two form errors caught before anything is sent. Each
 * test logs the agent in first. The submit helper then builds the activity, from the home intent
 * or from none, fills the current, new and repeated PIN fields and taps change. The server side is
 * read through stub.pinOnServer, which stays AGENT_PIN whenever the change is refused or never
 * sent.
 */
package ke.co.carepay.mtibaagent.ui;

import static ke.co.carepay.mtibaagent.StubServerRule.await;
import static ke.co.carepay.mtibaagent.ui.FromHome.error;
import static ke.co.carepay.mtibaagent.ui.FromHome.press;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import ke.co.carepay.mtibaagent.R;
import ke.co.carepay.mtibaagent.StubServerRule;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Changing the PIN of the logged-in agent from the home menu. */
@RunWith(RobolectricTestRunner.class)
public class ChangePinActivityTest {
    @Rule
    public StubServerRule stub = new StubServerRule();

    @Before
    public void login() throws Exception {
        stub.loginAgent();
    }

    /**
     * The current PIN goes into the field with id textPhone, the new one into textPassword and the
     * repeat into textConfirmPassword. A null intent builds the activity with Robolectric's
     * default intent.
     */
    private ChangePinActivity submit(Intent intent, String current, String pin, String again) {
        ChangePinActivity activity = Robolectric.buildActivity(ChangePinActivity.class, intent).setup().get();
        ((EditText) activity.findViewById(R.id.textPhone)).setText(current);
        ((EditText) activity.findViewById(R.id.textPassword)).setText(pin);
        ((EditText) activity.findViewById(R.id.textConfirmPassword)).setText(again);
        activity.findViewById(R.id.btnChangePin).performClick();
        return activity;
    }

    @Test
    public void changePinFromTheHomeMenu() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Clicking the change_pin menu item must only start the PIN screen, which is taken from
        // the shadow's queue.
        shadowOf(home).clickMenuItem(R.id.change_pin);
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(ChangePinActivity.class.getName(), next.getComponent().getClassName());

        // The intent the menu started is passed on, so the activity sees what the home screen
        // sent.
        ChangePinActivity activity = submit(next, StubServerRule.AGENT_PIN, "5678", "5678");

        await("the success dialog", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        assertEquals("5678", stub.pinOnServer());
        // The loader is matched by exact class Dialog, which excludes AlertDialog subclasses, so
        // this checks that no loader is still showing once the success dialog is up.
        assertTrue("the loader is closed", ShadowDialog.getShownDialogs().stream().noneMatch(d -> d.getClass() == Dialog.class && d.isShowing()));
        // OK on the success dialog goes back by starting HomeActivity from the PIN screen.
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void wrongCurrentPinShowsTheServerMessage() throws Exception {
        submit(null, "9999", "5678", "5678");

        // A refusal from the server shows as a toast carrying the server's own text, not as a
        // dialog.
        await("the error", () -> ShadowToast.getLatestToast() != null);
        assertEquals("The current PIN is wrong", ShadowToast.getTextOfLatestToast());
        assertEquals(StubServerRule.AGENT_PIN, stub.pinOnServer());
    }

    @Test
    public void newPinsThatDoNotMatchAreNotSent() {
        // The mismatch is caught before sending: the error sits under the confirm field and the
        // server PIN is unchanged.
        ChangePinActivity activity = submit(null, StubServerRule.AGENT_PIN, "5678", "5679");

        assertEquals(activity.getString(R.string.error_passwords_dont_match), error(activity, R.id.text_layout_confirm_password));
        assertEquals(StubServerRule.AGENT_PIN, stub.pinOnServer());
    }

    @Test
    public void emptyCurrentPinIsAskedForUnderItsOwnField() {
        // An empty current PIN is reported under text_layout_phone, the layout that wraps the
        // current PIN field in this screen.
        ChangePinActivity activity = submit(null, "", "5678", "5678");

        assertEquals(activity.getString(R.string.enter_password), error(activity, R.id.text_layout_phone));
    }
}
