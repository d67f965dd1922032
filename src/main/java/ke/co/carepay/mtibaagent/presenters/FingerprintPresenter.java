/*
 * Uploads a fingerprint image for the user currently held as the searched user, and reports
 * progress and errors back to the view. sendFingerprintToServer wraps the image as a multipart
 * part and sends it through the program service with the searched user's id and the fingerprint
 * photo type. On success it replaces the application's searched user with the user the server
 * returns. The view hears the outcome only through showProgress: true before the request, then
 * false with a null message on success or with an error text on failure.
 */
package ke.co.carepay.mtibaagent.presenters;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import ke.co.carepay.mtibaagent.MtibaApplication;
import ke.co.carepay.mtibaagent.R;
import ke.co.carepay.mtibaagent.interfaces.FingerprintView;
import ke.co.carepay.mtibaagent.models.PhotoType;
import ke.co.carepay.mtibaagent.models.User;
import ke.co.carepay.mtibaagent.network.errors.ErrorSerializer;
import ke.co.carepay.mtibaagent.network.provider.ProgramServiceErrors;
import ke.co.carepay.mtibaagent.storage.preferences.PreferenceManager;
import ke.co.carepay.mtibaagent.utils.RetrofitUtil;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FingerprintPresenter {

    private static final String TAG = "FingerprintPresenter";


    private final  FingerprintView mView;
    private final Context mContext;
    private final PreferenceManager preferenceManager;
    private final MtibaApplication mApp;

    public FingerprintPresenter(FingerprintView mView, Context mContext, MtibaApplication mApp) {
        this.mView = mView;
        this.mContext = mContext;
        this.preferenceManager = PreferenceManager.getInstance(mContext);;
        this.mApp = mApp;
    }

    /**
     * The searched user must already be set, because its id is read before the call is built.
     * Errors while preparing the part or building the call go to the catch block below, not to
     * onFailure.
     */
    public void sendFingerprintToServer(Uri imageUri){
        mView.showProgress(true, null);
        try {
            MultipartBody.Part part = RetrofitUtil.prepareFilePart(mContext, "file", imageUri);
            Call<User> call =  mApp.getProgramService().uploadImage(mApp.getSearchedUser().getId().longValue(), PhotoType.FINGERPRINT, part);
            call.enqueue(new Callback<User>() {
                @Override
                public void onResponse(Call<User> call, Response<User> response) {

                    if (response.isSuccessful()) {
                        // Later reads of the searched user get the server's copy, not the one that
                        // was sent.
                        mApp.setSearchedUser(response.body());
                        mView.showProgress(false, null);
                    }else {
                        // For a non-2xx response the error body is parsed, and its message goes to
                        // the view as the failure text.
                        ErrorSerializer errorSerializer = ProgramServiceErrors.parseAuthenticationError(response);
                        mView.showProgress(false,errorSerializer.getMessage());
                    }
                }

                @Override
                public void onFailure(Call<User> call, Throwable t) {
                    // Used when no HTTP response arrived at all, so the view gets a generic
                    // localized message.
                    mView.showProgress(false, mContext.getString(R.string.unable_to_complete_request));
                    Log.e("Upload error:", String.valueOf(t.getMessage()));

                }
            });

        } catch (Exception e) {
            e.printStackTrace();
            mView.showProgress(false, mContext.getString(R.string.unable_to_complete_request));
        }
    }


}
