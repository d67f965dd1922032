package ke.co.carepay.mtibaagent.ui;

import static ke.co.carepay.mtibaagent.StubServerRule.await;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.textfield.TextInputLayout;

import java.time.Duration;
import java.util.function.Predicate;

import io.realm.Realm;
import ke.co.carepay.mtibaagent.MtibaApplication;
import ke.co.carepay.mtibaagent.R;
import ke.co.carepay.mtibaagent.models.Program;
import ke.co.carepay.mtibaagent.ui.insuranceprogram.models.Registration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Test helper: the screen home opens for a program, as the agent reaches it (pick the program, search a new phone,
 * OK to register), and what the agent does on screens: dialogs, date pickers, autocompletes, popup menus.
 */
public final class FromHome {
    public static Intent register(long programId, String phone) throws InterruptedException {
        HomeActivity home = openHome();
        pickProgram(home, programId);
        ((EditText) home.findViewById(R.id.phoneNumber)).setText(phone);
        home.findViewById(R.id.floatingActionButton).performClick();
        Dialog search = ShadowDialog.getLatestDialog();
        press(DialogInterface.BUTTON_POSITIVE);
        await("member not found", () -> ShadowDialog.getLatestDialog() != search);
        press(DialogInterface.BUTTON_POSITIVE);
        return shadowOf(home).getNextStartedActivity();
    }

    /** The home screen with the agent's programs loaded. */
    public static HomeActivity openHome() throws InterruptedException {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Spinner programs = home.findViewById(R.id.spinner_nav);
        await("the programs", () -> programs.getAdapter() != null);
        return home;
    }

    /** Picks the program in the toolbar spinner, as the agent does. */
    public static void pickProgram(HomeActivity home, long programId) throws InterruptedException {
        Spinner spinner = home.findViewById(R.id.spinner_nav);
        for (int i = 0; i < spinner.getCount(); i++) {
            if (((Program) spinner.getItemAtPosition(i)).getId() == programId) spinner.setSelection(i);
        }
        await("the pick", () -> app().getSelectedProgram() != null && app().getSelectedProgram().getId() == programId);
    }

    public static MtibaApplication app() {
        return (MtibaApplication) RuntimeEnvironment.getApplication();
    }

    /** The registration the app keeps in Realm while it is filled, or null. */
    public static Registration registration() {
        return Realm.getDefaultInstance().where(Registration.class).findFirst();
    }

    /** The message of the dialog on screen, or null. */
    public static String dialogMessage() {
        Dialog d = ShadowDialog.getLatestDialog();
        TextView message = d == null || !d.isShowing() ? null : d.findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }

    /** Taps a button of the dialog on screen; the click arrives through the main looper. */
    public static void press(int button) {
        Dialog d = ShadowDialog.getLatestDialog();
        (d instanceof AlertDialog ? ((AlertDialog) d).getButton(button) : ((android.app.AlertDialog) d).getButton(button)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The error a TextInputLayout shows, or null. */
    public static String error(Activity a, int layout) {
        CharSequence error = ((TextInputLayout) a.findViewById(layout)).getError();
        return error == null ? null : error.toString();
    }

    /** Focuses a date field, which opens its picker, and picks the date there. */
    public static void pickDate(Activity a, int field, int year, int month, int day) {
        a.findViewById(field).requestFocus();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month - 1, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types into a server-backed autocomplete and taps the suggestion named {@code name}. */
    public static void pick(Activity a, int field, String typed, String name) throws InterruptedException {
        AutoCompleteTextView view = a.findViewById(field);
        view.requestFocus();
        view.setText(typed);
        await(name, () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
            return view.getAdapter() != null && view.getAdapter().getCount() > 0;
        });
        ListView list = new ListView(a);
        list.setAdapter(view.getAdapter());
        for (int i = 0; i < list.getCount(); i++) {
            if (name.equals(String.valueOf(list.getItemAtPosition(i)))) {
                view.getOnItemClickListener().onItemClick(list, null, i, i);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
                return;
            }
        }
        throw new AssertionError("no suggestion " + name);
    }

    /** Taps the item at this position of the popup menu on screen. */
    public static void choosePopupItem(int item) {
        View menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((ListView) find(menu, v -> v instanceof ListView)).performItemClick(null, item, 0);
    }

    /** The first visible view under root (root included) that matches, or null. */
    public static View find(View root, Predicate<View> matches) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (matches.test(root)) return root;
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View v = find(((ViewGroup) root).getChildAt(i), matches);
            if (v != null) return v;
        }
        return null;
    }

    /** The visible text view under root that shows exactly this text, or null. */
    public static View text(View root, String text) {
        return find(root, v -> v instanceof TextView && text.contentEquals(((TextView) v).getText()));
    }
}
