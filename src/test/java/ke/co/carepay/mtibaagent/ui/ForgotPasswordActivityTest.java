/*
 * Tests ForgotPasswordActivity: opening it from the login screen, a successful reset, three form
 * errors that are never sent, and a phone number the server does not know. The submit helper
 * builds a new activity on each call, fills the phone, new PIN and repeat, and taps reset. Results
 * are read from TextInputLayout errors, toasts, dialogs and stub.pinOnServer. No test logs an
 * agent in first.
 */
package ke.co.carepay.mtibaagent.ui;

import static ke.co.carepay.mtibaagent.StubServerRule.await;
import static ke.co.carepay.mtibaagent.ui.FromHome.error;
import static ke.co.carepay.mtibaagent.ui.FromHome.press;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import ke.co.carepay.mtibaagent.R;
import ke.co.carepay.mtibaagent.StubServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Setting a forgotten PIN from the login screen, with the system token. */
@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordActivityTest {
    @Rule
    public StubServerRule stub = new StubServerRule();

    /**
     * A new activity per call keeps errors from an earlier submission from carrying over into the
     * next check.
     */
    private ForgotPasswordActivity submit(String phone, String pin, String again) {
        ForgotPasswordActivity activity = Robolectric.buildActivity(ForgotPasswordActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.textPhone)).setText(phone);
        ((EditText) activity.findViewById(R.id.textPassword)).setText(pin);
        ((EditText) activity.findViewById(R.id.textConfirmPassword)).setText(again);
        activity.findViewById(R.id.btnResetPassword).performClick();
        return activity;
    }

    @Test
    public void forgotPinFromLoginSetsTheNewPin() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // customButton2 on the login screen opens the forgot-PIN screen.
        login.findViewById(R.id.customButton2).performClick();
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(ForgotPasswordActivity.class.getName(), next.getComponent().getClassName());

        // Unlike the PIN change test, the intent from login is not passed on; submit builds the
        // activity with Robolectric's default intent.
        ForgotPasswordActivity activity = submit("0700000000", "5678", "5678");

        await("the success dialog", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        assertEquals("5678", stub.pinOnServer());
        press(DialogInterface.BUTTON_POSITIVE);
        // OK on the success dialog finishes the reset screen rather than starting another one.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void invalidFormsAreNotSent() {
        // An empty phone is reported under the phone layout even though the PINs match.
        ForgotPasswordActivity activity = submit("", "5678", "5678");
        assertEquals(activity.getString(R.string.enter_phone_no), error(activity, R.id.text_layout_phone));

        activity = submit("0700000000", "5678", "5679");
        assertEquals(activity.getString(R.string.error_passwords_dont_match), error(activity, R.id.text_layout_confirm_password));

        // A five-digit phone fails the phone check; with matching PINs no error is set under the
        // confirm field.
        activity = submit("12345", "5678", "5678");
        assertEquals(activity.getString(R.string.invalid_phone_number), error(activity, R.id.text_layout_phone));
        assertNull(error(activity, R.id.text_layout_confirm_password));
        // None of the three forms reached the server, so the PIN there is still the starting one.
        assertEquals(StubServerRule.AGENT_PIN, stub.pinOnServer());
    }

    @Test
    public void unknownPhoneShowsTheServerMessage() throws Exception {
        // 0711111111 is a number the stub server has no agent for, judging by the message below.
        submit("0711111111", "5678", "5678");

        await("the error", () -> ShadowToast.getLatestToast() != null);
        assertEquals("No agent is registered with this phone number", ShadowToast.getTextOfLatestToast());
        // The latest dialog here is the loader, and it must be closed once the toast shows.
        assertFalse("the loader is closed", ShadowDialog.getLatestDialog().isShowing());
    }
}
