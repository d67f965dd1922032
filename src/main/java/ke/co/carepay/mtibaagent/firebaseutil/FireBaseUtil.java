/*
 * Keeps a single FirebaseAnalytics handle for the process, created lazily on the first getInstance
 * call, and turns string maps into event parameters for it.
 */
package ke.co.carepay.mtibaagent.firebaseutil;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Map;

/**
 * One shared wrapper around FirebaseAnalytics.
 */
public class FireBaseUtil {
    private static FireBaseUtil instance;
    private final FirebaseAnalytics firebaseAnalytics;

    private FireBaseUtil(Context context) {
        firebaseAnalytics = FirebaseAnalytics.getInstance(context);
    }

    public static synchronized FireBaseUtil getInstance(Context context) {
        if (instance == null) {
            // The application context is stored, so the singleton holds no activity; once the
            // instance exists, later contexts are ignored.
            instance = new FireBaseUtil(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * Logs the event under its event name, with each map entry as a string parameter.
     */
    public void logEvent(AgentEvents event, Map<String, String> params) {
        Bundle bundle = new Bundle();
        // params must not be null; an empty map logs the event with no parameters.
        for (Map.Entry<String, String> entry : params.entrySet()) {
            bundle.putString(entry.getKey(), entry.getValue());
        }
        firebaseAnalytics.logEvent(event.eventName, bundle);
    }
}
