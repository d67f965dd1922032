/*
 * Holds process-wide state for the app. On start it sets fonts, resolves service base URLs for the
 * build flavor and opens one Realm database. When a network and a stored current user exist, it
 * also builds the user, provider, program and survey services from that user's token and locale.
 * Screens then share data through it by setting and reading the selected program, dependant,
 * searched user, user programs and registration data. The service getters return null until
 * setUpNetworkProviders has run, so after login it must be called before any service is used.
 */
package ke.co.carepay.mtibaagent;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.util.Log;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.google.firebase.analytics.FirebaseAnalytics;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmMigration;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

import java.util.ArrayList;
import java.util.List;

import ke.co.carepay.mtibaagent.models.LoggedInUser;
import ke.co.carepay.mtibaagent.models.Program;
import ke.co.carepay.mtibaagent.models.User;
import ke.co.carepay.mtibaagent.models.dtos.RegistrationDto;
import ke.co.carepay.mtibaagent.models.dtos.UserProgram;
import ke.co.carepay.mtibaagent.network.NetworkService;
import ke.co.carepay.mtibaagent.network.provider.ProgramService;
import ke.co.carepay.mtibaagent.network.provider.ProgramServiceNetworkProvider;
import ke.co.carepay.mtibaagent.network.provider.ProviderService;
import ke.co.carepay.mtibaagent.network.provider.ProviderServiceNetworkProvider;
import ke.co.carepay.mtibaagent.network.provider.SurveyService;
import ke.co.carepay.mtibaagent.network.provider.SurveyServiceProvider;
import ke.co.carepay.mtibaagent.network.provider.UserService;
import ke.co.carepay.mtibaagent.network.provider.UserServiceNetworkProvider;
import ke.co.carepay.mtibaagent.storage.preferences.PreferenceManager;
import ke.co.carepay.mtibaagent.ui.LoginActivity;
import ke.co.carepay.mtibaagent.utils.Helper;
import ke.co.carepay.mtibaagent.utils.TypefaceUtil;

public class MtibaApplication extends MultiDexApplication {

    private String TAG = MtibaApplication.class.getSimpleName();

    /**
     * Base endpoints chosen in onCreate from the flavor; they are null until onCreate has run.
     */
    public static String PROGRAM_SERVICE;
    public static String USER_SERVICE;
    public static String PROVIDER_SERVICE;
    private ProgramService programService;
    private SurveyService surveyService;
    private UserService userService;
    private ProviderService providerService;
    private NetworkService service;
    private static Context mContext;
    private Program mSelectedProgram;
    private User searchedUser;
    private Realm realm;
    /**
     * Boxed so that it stays null until a position is first set.
     */
    private Integer mSelectedProgramPosition;
    private PreferenceManager preferenceManager;
    private User mSelectedDependant;

    /**
     * Starts as an empty list; setUserPrograms stores the caller's list itself rather than a copy,
     * so clearUserPrograms then empties that caller's list.
     */
    private List<UserProgram> userPrograms = new ArrayList<>();
    private UserProgram selectedUserProgram;

    private Program continuedRegistrationProgram;

    private RegistrationDto registrationDto;

    private FirebaseAnalytics firebaseAnalytics;

    static {
        // Runs once when the class loads, before onCreate, making night mode the default for the
        // whole app.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        MultiDex.install(this);
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        TypefaceUtil.overrideFont(getApplicationContext(), "SERIF", "fonts/MavenPro-Regular.ttf");
        PROGRAM_SERVICE = Helper.getProgramServiceBaseEndPoint(this, BuildConfig.FLAVOR);
        USER_SERVICE = Helper.getUserServiceBaseEndPoint(this, BuildConfig.FLAVOR);
        PROVIDER_SERVICE = Helper.getProviderServiceBaseEndPoint(this, BuildConfig.FLAVOR);
        mContext = this;
        Realm.init(this);
        preferenceManager = PreferenceManager.getInstance(this);
        // When the stored schema does not match version 2, deleteRealmIfMigrationNeeded deletes
        // the database file and starts empty, which also drops the stored logged-in user.
        RealmConfiguration realmConfiguration = new RealmConfiguration
                .Builder()
                .schemaVersion(2)
                .deleteRealmIfMigrationNeeded()
                .build();

        Realm.setDefaultConfiguration(realmConfiguration);        // Make this configuration default for all new realm instances
        // Opening and closing one instance here applies the configuration, including any deletion,
        // before the long-lived default instance is taken below.
        Realm.getInstance(realmConfiguration).close();
        // Kept open for the app's lifetime and closed in onTerminate; a Realm instance may only be
        // used on the thread that opened it, so the user lookups below belong on that thread.
        realm = Realm.getDefaultInstance();

        searchedUser = new User();

        if (isNetworkAvailable() && this.getLoggedInUser() != null) {
            setUpNetworkProviders();
        }
    }


    public static Context getContext() {
        return mContext;
    }

    /**
     * Precondition: a current logged-in user must exist; otherwise getLoggedInUser returns null
     * and the first call to getToken throws NullPointerException before any service is built.
     */
    public void setUpNetworkProviders() {
        userService = UserServiceNetworkProvider.createService(UserService.class, getLoggedInUser().getToken(), this, getLoggedInUser().getLocale());
        providerService = ProviderServiceNetworkProvider.createService(ProviderService.class, getLoggedInUser().getToken(), this, getLoggedInUser().getLocale());
        programService = ProgramServiceNetworkProvider.createService(ProgramService.class, getLoggedInUser().getToken(), this, getLoggedInUser().getLocale());
        surveyService = SurveyServiceProvider.createService(SurveyService.class, getCurrentLoggedInUser().getToken(), this, getCurrentLoggedInUser().getLocale());
    }

    public NetworkService getNetworkService() {
        return this.service;
    }

    public UserService getUserService() {
        return this.userService;
    }

    public ProviderService getProviderService() {
        return providerService;
    }

    public ProgramService getProgramService() {
        return programService;
    }

    private LoggedInUser getLoggedInUser() {
        // findFirst returns null when no row has isCurrentUser set, and returns the first match if
        // more than one does.
        return realm.where(LoggedInUser.class).equalTo("isCurrentUser", true).findFirst();
    }

    public Realm getRealmInstance() {
        return realm;
    }

    public void setSearchedUser(User user) {
        this.searchedUser = user;
    }

    public User getSearchedUser() {
        return searchedUser;
    }

    public PreferenceManager getPreferenceManager() {
        return preferenceManager;
    }

    public LoggedInUser getCurrentLoggedInUser() {
        LoggedInUser loggedInUser = realm.where(LoggedInUser.class).equalTo("isCurrentUser", true).findFirst();
        if (null == loggedInUser) {
            // FLAG_ACTIVITY_NEW_TASK is required to start an activity from the application context
            // rather than from an activity; the method still returns null afterwards, so callers
            // must check for it.
            startActivity(new Intent(this, LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
        return loggedInUser;
    }

    public boolean isNetworkAvailable() {
        ConnectivityManager connMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // A non-null active network only means some connection is up, not that the servers can be
        // reached.
        return connMgr.getActiveNetworkInfo() != null;
    }

    public void setSelectedProgramPosition(int position) {
        this.mSelectedProgramPosition = position;
    }

    public Integer getSelectedProgramPosition() {
        return mSelectedProgramPosition;
    }

    public void setSelectedProgram(Program program) {
        mSelectedProgram = program;
    }

    public Program getSelectedProgram() {
        return mSelectedProgram;
    }

    public void setSelectedDependant(User user) {
        this.mSelectedDependant = user;
    }

    public User getSelectedDependant() {
        return this.mSelectedDependant;
    }


    public RealmMigration realmConfigure() {

        // Adds fields according to the target schema version: version 1 adds requireIprsCheck to
        // ProgramProperties, and version 2 adds parentProgramRegistration there plus a
        // parentProgram link on Program.
        RealmMigration migration = (realm, oldVersion, newVersion) -> {
            Log.e("------------------>", "" + oldVersion);
            RealmSchema schema = realm.getSchema();

            if (newVersion == 1) {
                schema.get("ProgramProperties").addField("requireIprsCheck", Boolean.class);
            }
            if (newVersion == 2) {
                schema.get("ProgramProperties").addField("parentProgramRegistration", Boolean.class);
                // The link's target is Program's own schema, so parentProgram points from one
                // Program to another.
                RealmObjectSchema parentProgram = schema.get("Program");
                schema.get("Program").addRealmObjectField("parentProgram", parentProgram);
            }
        };

        return migration;
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
    }

    public void setSelectedUserProgram(UserProgram selectedUserProgram) {
        this.selectedUserProgram = selectedUserProgram;
    }

    public UserProgram getSelectedUserProgram() {
        return selectedUserProgram;
    }

    /**
     * Returns the held list itself, so changes made by one caller are seen by every other reader
     * of this field.
     */
    public List<UserProgram> getUserPrograms() {
        return userPrograms;
    }

    public void setUserPrograms(List<UserProgram> userPrograms) {
        this.userPrograms = userPrograms;
    }

    public void clearUserPrograms() {
        this.userPrograms.clear();
    }

    @Override
    public void onTerminate() {
        // Releases the Realm opened in onCreate before the application finishes.
        realm.close();
        super.onTerminate();
    }

    public SurveyService getSurveyService() {
        return this.surveyService;
    }

    public Program getContinuedRegistrationProgram() {
        return continuedRegistrationProgram;
    }

    public void setContinuedRegistrationProgram(Program continuedRegistrationProgram) {
        this.continuedRegistrationProgram = continuedRegistrationProgram;
    }

    public void setRegistrationDto(RegistrationDto registrationDto) {
        this.registrationDto = registrationDto;
    }

    public RegistrationDto getRegistrationDto() {
        return registrationDto;
    }

    public FirebaseAnalytics getFirebaseAnalytics() {
        return firebaseAnalytics;
    }
}
