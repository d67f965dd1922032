package ke.co.carepay.mtibaagent.ui.registrationforms;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.textfield.TextInputLayout;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;

import javax.imageio.ImageIO;

import ke.co.carepay.mtibaagent.StubServerRule;
import ke.co.carepay.mtibaagent.ui.CameraActivity;

import org.robolectric.shadows.ShadowDialog;

/** Test helper: what an agent does on the stepper registration forms. */
final class FormSteps {
    private FormSteps() {
    }

    /** Lets delayed work (filters, layout) run. */
    static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    static void open(Activity a, int stepper) {
        a.findViewById(stepper).performClick();
        settle();
    }

    /** Types into a text field, given by its own id or by its TextInputLayout's. */
    static void type(Activity a, int field, String text) {
        View view = a.findViewById(field);
        (view instanceof TextInputLayout ? ((TextInputLayout) view).getEditText() : (EditText) view).setText(text);
    }

    /** Waits for the form's message dialog. */
    static void awaitDialog() throws InterruptedException {
        StubServerRule.await("a dialog", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing());
    }

    /** Taps an attach button and answers the camera screen with a small PNG it saved. */
    static void attachPhoto(Activity a, int button) throws Exception {
        a.findViewById(button).performClick();
        Intent camera = shadowOf(a).getNextStartedActivity();
        assertEquals(CameraActivity.class.getName(), camera.getComponent().getClassName());
        File file = File.createTempFile("capture", ".png", a.getExternalFilesDir(Environment.DIRECTORY_PICTURES));
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", file);
        shadowOf(a).receiveResult(camera, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }
}
