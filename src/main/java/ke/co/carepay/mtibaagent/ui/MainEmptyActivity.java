/*
 * Acts as a startup router. It shows the splash layout and deletes the files in the app's external
 * Pictures folder on a background thread. Once that thread posts true to the cleanup LiveData, it
 * opens login or home and closes itself. It goes to login when no Realm LoggedInUser is marked
 * current, or when that user's JWT isExpired reports true with 120 seconds of leeway; otherwise it
 * goes home.
 */
package ke.co.carepay.mtibaagent.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;

import androidx.lifecycle.MutableLiveData;

import com.auth0.android.jwt.JWT;

import io.realm.Realm;

import java.io.File;
import java.util.concurrent.TimeUnit;

import ke.co.carepay.mtibaagent.MtibaApplication;
import ke.co.carepay.mtibaagent.R;
import ke.co.carepay.mtibaagent.models.LoggedInUser;

import timber.log.Timber;

public class MainEmptyActivity extends BaseActivity {
    private MutableLiveData<Boolean> cleanup = new MutableLiveData<Boolean>();
    private MtibaApplication mApp;
    private Realm realm;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        mApp = ((MtibaApplication) this.getApplicationContext());
        realm = mApp.getRealmInstance();

        // findFirst gives null when no user is flagged current, and the observer treats that as
        // logged out.
        LoggedInUser user = realm.where(LoggedInUser.class)
                .equalTo("isCurrentUser", true).findFirst();


        cleanup.observe(this, cleaned -> {
           if(cleaned){
               if(user == null){
               startActivity(new Intent(this,LoginActivity.class));
               }else{
                   JWT jwt = new JWT(user.getToken());
                   if(jwt.isExpired(TimeUnit.MINUTES.toSeconds(2))) {
                       startActivity(new Intent(this, LoginActivity.class));
                       finish();
                       return;
                   }
                   HomeActivity.start(this);
               }
               // Reached on the no-user and valid-token routes; the expired route finishes and
               // returns above.
               finish();
           }
        });

        // The folder path is resolved on the main thread before the worker starts.
        String photosFolder =getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath();
        // postValue is used because the result comes from this worker thread; the observer still
        // runs on the main thread.
        Thread cleanupThread = new Thread(() ->{
            File photoFolder = new File(photosFolder);
            File[] filesToDelete =  photoFolder.listFiles();
            // A null listing still posts true, so routing goes ahead.
            if(filesToDelete == null){
                cleanup.postValue(true);
                return;
            }
            try{
                Timber.d("Performing clean up of files");
                for(File f: filesToDelete){
                    f.delete();
                }
                Timber.d("Cleaned: "+filesToDelete.length+" images");
                cleanup.postValue(true);
            }catch (Exception e){
                e.printStackTrace();
            }
        });
        cleanupThread.start();
    }
}
