/*
 * Uploads one photo of a given type for a user: the image URI is resolved to a file, compressed,
 * wrapped as a multipart part named file and sent through the program service. The view shows
 * progress while the upload runs. On success the view is told which photo type changed and the
 * returned user becomes the application's searched user; on failure the view receives an error
 * message.
 */
package ke.co.carepay.mtibaagent.presenters;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;

import ke.co.carepay.mtibaagent.MtibaApplication;
import ke.co.carepay.mtibaagent.R;
import ke.co.carepay.mtibaagent.interfaces.CameraActivityView;
import ke.co.carepay.mtibaagent.models.PhotoType;
import ke.co.carepay.mtibaagent.models.User;
import ke.co.carepay.mtibaagent.network.errors.ErrorSerializer;
import ke.co.carepay.mtibaagent.network.provider.ProgramServiceErrors;
import ke.co.carepay.mtibaagent.utils.FileUtils;
import ke.co.carepay.mtibaagent.utils.RetrofitUtil;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CameraPresenter {

    private final CameraActivityView mView;
    private final Context context;
    private final MtibaApplication mApp;

    public CameraPresenter(MtibaApplication app, Context context, CameraActivityView view) {
        this.mApp = app;
        this.context = context;
        this.mView = view;
    }

    public void onUploadPhoto(final Uri imageUri,final PhotoType type, Long userId){
        // Progress is shown before the file work starts, so each handled exit path below hides it
        // again.
        mView.showProgress(true, null);
        try {
            File file = FileUtils.getFile(context, imageUri);
            File compressedFile = new Compressor(context).compressToFile(file);
            Uri fileUri = Uri.fromFile(compressedFile);
            MultipartBody.Part part = RetrofitUtil.prepareFilePart(context, "file", fileUri);
            mApp.getProgramService().uploadImage(userId,type, part)
                    .enqueue(new Callback<User>() {
                @Override
                public void onResponse(Call<User> call, Response<User> response) {
                    if(response.isSuccessful()){
                        mView.showProgress(false, context.getString(R.string.photo_uploaded_successfully));
                        mView.notifyUpdate(type);
                        // The returned user replaces the searched user held by the application.
                        mApp.setSearchedUser(response.body());
                    }else{
                        // Error bodies are read with the program-service converter, since the
                        // upload went through that service.
                        ErrorSerializer error = ProgramServiceErrors.parseAuthenticationError(response);
                        mView.showProgress(false, error.getMessage());
                        mView.onNetworkError(error.getMessage());
                    }
                }

                @Override
                public void onFailure(Call<User> call, Throwable t) {
                    mView.showProgress(false, null);
                    Log.e("Upload error:", String.valueOf(t.getMessage()));
                    mView.onNetworkError(context.getString(R.string.unable_to_complete_request));
                }
            });
        } catch (IOException e) {
            // A file that cannot be resolved or compressed ends the upload before any request is
            // sent. Only the progress indicator is cleared here, and no message is shown.
            e.printStackTrace();
            mView.showProgress(false, null);
        }

    }
}
