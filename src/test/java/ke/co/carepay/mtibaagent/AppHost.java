/*
 * Launches MainEmptyActivity under Robolectric and runs its main looper until it starts another
 * activity. It then builds that activity from the same Intent and makes it visible. Finally it
 * prints the class, text and hint of each visible TextView in the window's view tree, so the
 * output shows which screen the launcher chose and what it displays.
 */
package ke.co.carepay.mtibaagent;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ke.co.carepay.mtibaagent.ui.MainEmptyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app in its host, as the README says: the launcher runs, and the screen it opens is
 * created and printed. Not a test (surefire's default includes pass it over).
 */
@RunWith(RobolectricTestRunner.class)
public class AppHost {

    @Test
    public void start() throws Exception {
        Activity splash = Robolectric.buildActivity(MainEmptyActivity.class).setup().get();
        Intent next = null;
        // Polls up to 100 times, 20 ms apart, giving the launcher about two seconds; each round
        // idles the main looper so posted work runs before the next started activity is checked.
        for (int i = 0; i < 100 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(splash).getNextStartedActivity();
            Thread.sleep(20);
        }
        // The class is loaded from the Intent's component name so the screen is built with the
        // very Intent that started it, extras included.
        Class<? extends Activity> screen = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        Activity first = Robolectric.buildActivity(screen, next).setup().visible().get();
        System.out.println("First screen: " + screen.getSimpleName());
        print(first.getWindow().getDecorView(), "  ");
    }

    private static void print(View view, String indent) {
        // A hidden view skips its whole subtree; the indent never grows with depth, so the listing
        // is flat.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            System.out.println(indent + view.getClass().getSimpleName() + " \"" + text.getText() + "\""
                    + (text.getHint() != null ? " hint \"" + text.getHint() + "\"" : ""));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}
