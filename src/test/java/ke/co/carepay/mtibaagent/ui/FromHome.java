package ke.co.carepay.mtibaagent.ui;

import static ke.co.carepay.mtibaagent.StubServerRule.await;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import java.time.Duration;

import ke.co.carepay.mtibaagent.MtibaApplication;
import ke.co.carepay.mtibaagent.R;
import ke.co.carepay.mtibaagent.models.Program;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Test helper: the screen home opens for a program, as the agent reaches it (pick the program, search a new phone, OK to register). */
public final class FromHome {
    public static Intent register(long programId, String phone) throws InterruptedException {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Spinner programs = home.findViewById(R.id.spinner_nav);
        await("programs", () -> programs.getAdapter() != null);
        for (int i = 0; i < programs.getCount(); i++) {
            if (((Program) programs.getItemAtPosition(i)).getId() == programId) programs.setSelection(i);
        }
        ((EditText) home.findViewById(R.id.phoneNumber)).setText(phone);
        home.findViewById(R.id.floatingActionButton).performClick();
        AlertDialog search = (AlertDialog) ShadowDialog.getLatestDialog();
        search.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await("member not found", () -> ShadowDialog.getLatestDialog() != search);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(home).getNextStartedActivity();
    }

    public static MtibaApplication app() {
        return (MtibaApplication) RuntimeEnvironment.getApplication();
    }

    /** The message of the dialog on screen, or null. */
    public static String dialogMessage() {
        Dialog d = ShadowDialog.getLatestDialog();
        TextView message = d == null || !d.isShowing() ? null : d.findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }

    /** Focuses a date field, which opens its picker, and picks the date there. */
    public static void pickDate(Activity a, int field, int year, int month, int day) {
        a.findViewById(field).requestFocus();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month - 1, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types into a server-backed autocomplete and taps its first suggestion. */
    public static void pick(Activity a, int field, String typed) throws InterruptedException {
        AutoCompleteTextView view = a.findViewById(field);
        view.requestFocus();
        view.setText(typed);
        await(typed, () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
            return view.getAdapter().getCount() > 0;
        });
        ListView list = new ListView(a);
        list.setAdapter(view.getAdapter());
        view.getOnItemClickListener().onItemClick(list, null, 0, 0);
    }
}
