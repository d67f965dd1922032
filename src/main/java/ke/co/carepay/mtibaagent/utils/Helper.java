package ke.co.carepay.mtibaagent.utils;

import android.content.Context;
import android.content.res.Resources;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import ke.co.carepay.mtibaagent.R;

/**
 * Every value comes from the properties file in R.raw.config. Each getter looks up one key, and
 * the file is read again on every call.
 */
public final class Helper {
    private static final String TAG = "Helper";

    /**
     * This method reads the config file and gets the value stored under the given key
     *
     * @param context this is the application context in which to get the env
     * @param config  this is the config key to look for in the file
     * @return the value for the key, or null if the config file could not be read
     */
    public static String getConfigValue(Context context, String config) {
        // The value stays null if the resource is missing, if reading fails, or if the key is
        // absent, since Properties.getProperty returns null for unknown keys.
        String value = null;
        Resources resources = context.getResources();
        try (InputStream rawResource = resources.openRawResource(R.raw.config)) {
            Properties properties = new Properties();
            properties.load(rawResource);
            value = properties.getProperty(config);
        } catch (Resources.NotFoundException e) {
            Log.e(TAG, "Unable to find the config file: " + e.getMessage());
        } catch (IOException e) {
            Log.e(TAG, "Failed to open config file.");
        }

        return value;
    }

    /**
     * Gets the api_v1 url
     * @param context this is the application context in which to get the env
     * @return the endpoint url
     */
    public static String getApiv1(Context context) {
       return getConfigValue(context, "api_v1");
    }

    /**
     * Gets the file upload url
     * @param context this is the application context in which to get the env
     * @return the endpoint url
     */
    public static String getFileUploadUrl(Context context) {
        return getConfigValue(context, "file_upload_url");
    }

    /**
     * Gets the kairos url
     * @param context this is the application context in which to get the env
     * @return the endpoint url
     */
    public static String getKairosUrl(Context context) {
        return getConfigValue(context, "kairos_url");
    }

    /**
     * Gets the facial identification api id
     * @param context this is the application context in which to get the env
     * @return the api id
     */
    public static String getFacialId(Context context) {
        return getConfigValue(context, "facial_api_id");
    }

    /**
     * Gets the facial identification api key
     * @param context this is the application context in which to get the env
     * @return the api key
     */
    public static String getKairosApiKey(Context context) {
        return getConfigValue(context, "facial_api_key");
    }

    /**
     * Gets the facial identification api albumname
     * @param context this is the application context in which to get the env
     * @return the albumname name
     */
    public static String getAlbumName(Context context) {
        return getConfigValue(context, "facial_api_album_name");
    }

    /**
     * Gets the facial identification api enroll url
     * @param context this is the application context in which to get the env
     * @return the enroll url
     */
    public static String getFacialEnrollUrl(Context context) {
        return getConfigValue(context, "facial_enroll_url");
    }

    /**
     * Gets the facial identification api create albumname url
     * @param context this is the application context in which to get the env
     * @return the create album url
     */
    public static String getCreateAlbumUrl(Context context) {
        return getConfigValue(context, "facial_create_album_url");
    }

    /**
     * Gets the user service api end point
     * @param context this is the application context in which to get the env
     * @param env this is the env
     * @return the endpoint url
     */
    public static String getUserServiceBaseEndPoint(Context context, String env) {
        // env must not be null. The match is a lowercase substring test, and "acc" is checked
        // first, so "ACC-dev" picks the acc key. "Development" picks the test key. Anything else,
        // including an empty string, falls through to prod.
        if (env.toLowerCase().contains("acc")) {
            return getConfigValue(context, "user_service_acc");
        }else if (env.toLowerCase().contains("dev")) {
        return getConfigValue(context, "user_service_test");
    }
        return getConfigValue(context, "user_service_prod");
    }

    /**
     * Gets the provider service api end point
     * @param context this is the application context in which to get the env
     * @param env this is the env
     * @return the endpoint url
     */
    public static String getProviderServiceBaseEndPoint(Context context, String env) {
        // Uses the same acc, then dev, then prod selection as the user service: "dev" maps to the
        // _test key.
        if (env.toLowerCase().contains("acc")) {
            return getConfigValue(context, "provider_service_acc");
        }else if (env.toLowerCase().contains("dev")) {
            return getConfigValue(context, "provider_service_test");
        }
        return getConfigValue(context, "provider_service_prod");
    }
    /**
     * Gets the program service api end point
     * @param context this is the application context in which to get the env
     * @param env this is the env
     * @return the endpoint url
     */
    public static String getProgramServiceBaseEndPoint(Context context, String env) {
        // Uses the same acc, then dev, then prod selection as the user service: "dev" maps to the
        // _test key.
        if (env.toLowerCase().contains("acc")) {
            return getConfigValue(context, "program_service_acc");
        }else if (env.toLowerCase().contains("dev")) {
            return getConfigValue(context, "program_service_test");
        }
        return getConfigValue(context, "program_service_prod");
    }

    /**
     * Gets the survey service api end point
     * @param context this is the application context in which to get the env
     * @param env this is the env
     * @return the endpoint url
     */
    public static String getSurveyServiceBaseEndPoint(Context context, String env) {
        // Uses the same acc, then dev, then prod selection as the user service: "dev" maps to the
        // _test key.
        if (env.toLowerCase().contains("acc")) {
            return getConfigValue(context, "survey_service_acc");
        }else if (env.toLowerCase().contains("dev")) {
            return getConfigValue(context, "survey_service_test");
        }
        return getConfigValue(context, "survey_service_prod");
    }
}
