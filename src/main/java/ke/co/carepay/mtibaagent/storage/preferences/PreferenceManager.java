/*
 * Wraps one private SharedPreferences file in a process-wide singleton that is created lazily by
 * getInstance. Typed setValue overloads and remove write asynchronously through apply, while clear
 * commits synchronously and reports whether it succeeded. Callers address entries through the
 * public key constants.
 */
package ke.co.carepay.mtibaagent.storage.preferences;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Helper class responsible for storing and retrieving data from SharedPreference
 */

public class PreferenceManager {
    // Token key
    public static final String TOKEN_KEY = "ke.co.carepay.app.TOKEN";

    public static final String SELECTED_PROGRAM_ID = "SELECTED_PROGRAM_ID";
    public static final String CURRENT_USER_ID = "CURRENT_USER_ID";
    public static final String AGENT_ID = "ke.co.carepay.app.AGENT_ID";
    public static final String CURRENT_IDENTIFICATION = "CURRENT_ID";
    public static final String CURRENT_FILE = "CURRENT_FILE";
    public static final String REQUIRE_IPRS = "REQUIRE_IPRS";

    //Preference Name
    private static final String PREF_NAME = "ke.co.carepay.app.STORE";
    /**
     * Holds the single shared instance once getInstance has been called.
     */
    private static PreferenceManager sInstance;
    private final SharedPreferences mPreferences;

    private PreferenceManager(Context context) {
        // Private mode limits the file to this app.
        mPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    private static synchronized void initializeInstance(Context context) {
        if (sInstance == null) {
            sInstance = new PreferenceManager(context);
        }
    }

    /**
     * Synchronized so concurrent first calls create only one instance. Only the first caller's
     * context is used; contexts passed later are ignored.
     */
    public static synchronized PreferenceManager getInstance(Context context) {
        if (sInstance == null) {
            initializeInstance(context);
        }
        return sInstance;
    }

    public void setValue(String key, String value){
        // apply returns at once and writes in the background, so an immediate read through this
        // instance already sees the new value.
        mPreferences.edit().putString(key,value).apply();
    }

    public void setValue(String key, Boolean value){
        // The Boolean is unboxed, so a null value throws NullPointerException.
        mPreferences.edit().putBoolean(key, value).apply();
    }

    public void setValue(String key, int value){
        mPreferences.edit().putInt(key, value).apply();
    }

    public void setValue(String key, long value){
        mPreferences.edit().putLong(key, value).apply();
    }

    public String getValue(String key, String value){
        return mPreferences.getString(key,value);
    }

    /**
     * The Long default is unboxed for getLong, so passing null throws NullPointerException even
     * when the key exists.
     */
    public Long getValue(String key, Long value){
        return mPreferences.getLong(key, value);
    }

    /**
     * The Boolean default is unboxed the same way, so it must not be null.
     */
    public boolean getValue(String key, Boolean value){
        return mPreferences.getBoolean(key,value);
    }

    public void remove(String key){
        mPreferences.edit().remove(key).apply();
    }

    public boolean clear(){
        // Removes every key, including the token, and returns false if the write to storage fails.
        return mPreferences.edit().clear().commit();
    }
}
