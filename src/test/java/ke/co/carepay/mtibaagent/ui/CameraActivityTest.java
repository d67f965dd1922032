/*
 * Drives CameraActivity under Robolectric through capture, undo and done, once with the extras
 * that ask for a server check of an ID document and once with none. The open helper builds the
 * activity with those extras. The capture helper taps the shutter and waits for the done button.
 * Each test then taps done or undo and reads the result code, the returned file or the dialog on
 * screen. Tests whose done sends the check call stub.loginAgent first; the plain capture test does
 * not.
 */
package ke.co.carepay.mtibaagent.ui;

import static ke.co.carepay.mtibaagent.StubServerRule.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import java.io.File;

import ke.co.carepay.mtibaagent.R;
import ke.co.carepay.mtibaagent.StubServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Capturing a photo, validating an ID document on the server and handing the file back. */
@RunWith(RobolectricTestRunner.class)
public class CameraActivityTest {
    /**
     * JUnit makes a new instance of this rule for each test method, just as it does the test
     * class.
     */
    @Rule
    public StubServerRule stub = new StubServerRule();

    /** The extras UpdateMemberDetails / AddDependantActivity put for an ID when the program needs the IPRS check. */
    private CameraActivity open(String firstName) {
        // Only the first name varies between callers: with everything else fixed, Grace gets an
        // accepted check and Someone a refusal, as the two tests below show.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CameraActivity.class)
                .putExtra("idNumber", "12345678").putExtra("firstName", firstName).putExtra("lastName", "Odhiambo")
                .putExtra("middleName", "").putExtra("dateOfBirth", "1990-05-14")
                .putExtra("identificationType", "NATIONAL_ID").putExtra("document", true);
        // setup() runs create, start, post-create, resume and visible, so the views exist and take
        // clicks at once.
        return Robolectric.buildActivity(CameraActivity.class, intent).setup().get();
    }

    /**
     * Waiting for the done button lets the capture finish on whatever thread it uses; every test
     * relies on done being visible before it taps done or undo.
     */
    private static void capture(CameraActivity activity) throws Exception {
        activity.findViewById(R.id.capture).performClick();
        await("the preview", () -> activity.findViewById(R.id.done).getVisibility() == View.VISIBLE);
    }

    @Test
    public void validatedIdPhotoIsHandedBack() throws Exception {
        stub.loginAgent();
        CameraActivity activity = open("Grace");
        capture(activity);
        activity.findViewById(R.id.done).performClick();

        // With the check in the way, finishing comes later than the click, so the result is read
        // only after isFinishing turns true.
        await("the result", activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The photo comes back as a file: URI whose file has content, so the caller can open it
        // straight from disk.
        Uri photo = shadowOf(activity).getResultIntent().getData();
        assertEquals("file", photo.getScheme());
        assertTrue(new File(photo.getPath()).length() > 0);
    }

    @Test
    public void refusedValidationShowsTheServerMessageAndStays() throws Exception {
        stub.loginAgent();
        CameraActivity activity = open("Someone");
        capture(activity);
        activity.findViewById(R.id.done).performClick();

        // A refusal shows an appcompat AlertDialog instead of finishing; dialogMessage reads its
        // text from android.R.id.message.
        await("the error", () -> ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog);
        // The server's message names the ID number that open put in the extras.
        assertEquals("The details do not match the records of ID number 12345678", FromHome.dialogMessage());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void undoResetsAndAPlainCaptureReturnsAtOnce() throws Exception {
        // Built with no extras, so no document check is asked for, and done finishes at once,
        // which is why the finishing check below needs no await.
        CameraActivity activity = Robolectric.buildActivity(CameraActivity.class).setup().get();
        capture(activity);
        // Undo must bring back the capture button and hide the preview and the done button.
        activity.findViewById(R.id.undo).performClick();

        assertEquals(View.VISIBLE, activity.findViewById(R.id.capture).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.preview).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.done).getVisibility());
        capture(activity);
        activity.findViewById(R.id.done).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }
}
