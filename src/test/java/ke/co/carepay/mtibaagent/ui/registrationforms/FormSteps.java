package ke.co.carepay.mtibaagent.ui.registrationforms;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.textfield.TextInputLayout;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;

import ke.co.carepay.mtibaagent.MtibaApplication;
import ke.co.carepay.mtibaagent.StubServerRule;
import ke.co.carepay.mtibaagent.models.Program;
import ke.co.carepay.mtibaagent.models.dtos.ProgramDto;
import ke.co.carepay.mtibaagent.ui.CameraActivity;
import ke.co.carepay.mtibaagent.ui.widgets.DelayAutoCompleteTextView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Test helper: what an agent does on the stepper registration forms. */
final class FormSteps {
    private FormSteps() {
    }

    static MtibaApplication app() {
        return (MtibaApplication) RuntimeEnvironment.getApplication();
    }

    /** Selects the agent's program as the home screen's program spinner does. */
    static Program selectProgram(long id) throws Exception {
        List<ProgramDto> programs = app().getProgramService()
                .getAgentPrograms(1L, "ENROLLMENT", Arrays.asList("agent_register_member"), true).execute().body();
        for (ProgramDto dto : programs) {
            if (dto.getProgram().getId() == id) {
                app().setSelectedProgram(dto.getProgram());
                return dto.getProgram();
            }
        }
        throw new AssertionError("the agent has no program " + id);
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

    static String error(Activity a, int layout) {
        CharSequence error = ((TextInputLayout) a.findViewById(layout)).getError();
        return error == null ? null : error.toString();
    }

    /** Waits for the form's message dialog and returns it. */
    static AlertDialog awaitDialog() throws InterruptedException {
        StubServerRule.await("a dialog", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing());
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    static String message(AlertDialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    static void clickOk(AlertDialog dialog) {
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
    }

    /** Focuses the date field, which opens the picker, and sets the date there. */
    static void pickDate(Activity a, int field, int year, int month, int day) {
        a.findViewById(field).requestFocus();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month - 1, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
    }

    /** Types into a server-backed autocomplete and taps the suggestion named {@code name}. */
    static void pick(Activity a, int field, String typed, String name) throws InterruptedException {
        DelayAutoCompleteTextView view = a.findViewById(field);
        view.requestFocus();
        view.setText(typed);
        StubServerRule.await(name, () -> {
            settle();
            return view.getAdapter().getCount() > 0;
        });
        ListView list = new ListView(a);
        list.setAdapter(view.getAdapter());
        for (int i = 0; i < list.getCount(); i++) {
            if (name.equals(String.valueOf(list.getItemAtPosition(i)))) {
                view.getOnItemClickListener().onItemClick(list, null, i, i);
                settle();
                return;
            }
        }
        throw new AssertionError("no suggestion " + name);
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
