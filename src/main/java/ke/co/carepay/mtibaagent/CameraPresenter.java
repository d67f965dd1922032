/*
 * Validates a photo: its content Uri is turned into a file, compressed, and uploaded as a
 * multipart part named file to the program service, along with the photo type and query map.
 * Compression and building the upload body happen synchronously on the calling thread. The
 * server's answer arrives later through a Retrofit callback, which reports either success or an
 * error message to the CameraView. The application's program service must already exist, because
 * MtibaApplication creates it only in setUpNetworkProviders.
 */
package ke.co.carepay.mtibaagent;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import ke.co.carepay.mtibaagent.models.PhotoType;
import ke.co.carepay.mtibaagent.network.errors.ErrorSerializer;
import ke.co.carepay.mtibaagent.network.provider.ProgramServiceErrors;
import ke.co.carepay.mtibaagent.utils.FileUtils;
import ke.co.carepay.mtibaagent.utils.RetrofitUtil;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CameraPresenter {

    private static final String TAG = "CameraPresenter";
    private MtibaApplication mApp;
    private CameraView mView;

    private Context context;

    public CameraPresenter(MtibaApplication app, Context context, CameraView cameraView) {
        mApp = app;
        this.context = context;
        mView = cameraView;
    }

    public interface CameraView {
        void onSuccessfulValidation();

        void onError(String message);
    }

    /**
     * If the file can't be read or compressed, the stack trace is printed and the view's
     * onError callback runs.
     */
    public void onValidatePhoto(PhotoType type, Uri photoFile, Map<String, String> queryMap) {
        try {
            File file = FileUtils.getFile(context, photoFile);
            File newFile = new Compressor(context).compressToFile(file);
            Uri fileUri = Uri.fromFile(newFile);
            MultipartBody.Part fileBody = RetrofitUtil.prepareFilePart(context, "file", fileUri);


            mApp.getProgramService().validatePhoto(type, fileBody, queryMap).enqueue(new Callback<Void>() {
                @Override
                public void onResponse(Call<Void> call, Response<Void> response) {
                    if (response.isSuccessful()) {
                        mView.onSuccessfulValidation();
                        Log.i(TAG, "Successful verification");
                    } else {
                        // A non-success HTTP status is read by the error parser into an
                        // ErrorSerializer, and its message is what the view shows.
                        ErrorSerializer error = ProgramServiceErrors.parseAuthenticationError(response);
                        mView.onError(error.getMessage());
                        Log.e(TAG, "Error");
                    }
                }

                @Override
                public void onFailure(Call<Void> call, Throwable t) {
                    // Called when no HTTP response was obtained; Throwable.getMessage may be null,
                    // so the view can receive a null message here.
                    mView.onError(t.getMessage());
                    Log.e(TAG, "Error-");

                }
            });

        } catch (IOException e) {
            e.printStackTrace();
            mView.onError(e.getMessage());
        }
    }
}
