package ke.co.carepay.mtibaagent.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;

import ke.co.carepay.mtibaagent.MtibaApplication;
import ke.co.carepay.mtibaagent.firebaseutil.Screens;
import ke.co.carepay.mtibaagent.storage.preferences.PreferenceManager;

/**
 * Base of the app's screens: the selected program, screen tagging and the soft keyboard.
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * The program chosen on the home screen, or -1 when none is chosen yet.
     */
    public Long getProgramId() {
        return PreferenceManager.getInstance(this).getValue(PreferenceManager.SELECTED_PROGRAM_ID, -1L);
    }

    /**
     * Reports a screen view under the screen name that Screens gives the class name.
     */
    public void tagScreen(String simpleClassName) {
        Bundle params = new Bundle();
        params.putString("screen_name", Screens.getScreenName(simpleClassName));
        params.putString("screen_class", simpleClassName);
        ((MtibaApplication) getApplicationContext()).getFirebaseAnalytics().logEvent("screen_view", params);
    }

    protected void hideSoftKeyboard() {
        View focus = getCurrentFocus();
        if (focus == null) return;
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
    }
}
