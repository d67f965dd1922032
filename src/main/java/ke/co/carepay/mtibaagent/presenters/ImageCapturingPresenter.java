/*
 * Compresses a captured photo, uploads it for a member through the network service, and on success
 * marks the matching local Realm upload record as uploaded and deletes both image files. The
 * constructor reads the facial-recognition settings once from Helper into final fields.
 * uploadPhoto drives the view: showProgress(true) once compression is done, then onSuccessful and
 * onSuccessfulUpload for a 2xx response, or onNetworkError for an error response or a transport
 * failure.
 */
package ke.co.carepay.mtibaagent.presenters;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import id.zelory.compressor.Compressor;

import io.realm.Realm;

import java.io.File;

import ke.co.carepay.mtibaagent.MtibaApplication;
import ke.co.carepay.mtibaagent.R;
import ke.co.carepay.mtibaagent.interfaces.ImageCapturingView;
import ke.co.carepay.mtibaagent.models.FileUploadResult;
import ke.co.carepay.mtibaagent.models.UploadType;
import ke.co.carepay.mtibaagent.network.Errors;
import ke.co.carepay.mtibaagent.network.errors.ErrorSerializer;
import ke.co.carepay.mtibaagent.utils.FileUtils;
import ke.co.carepay.mtibaagent.utils.Helper;
import ke.co.carepay.mtibaagent.utils.RetrofitUtil;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles networks calls for Image capturing
 */
public class ImageCapturingPresenter {

    private final ImageCapturingView mView;
    private final Context mContext;
    private final MtibaApplication mApp;
    private final String apiId;
    private final String apiKey;
    private final String albumName;
    private final String createAlbumUrl;
    private final String facialApiKey;
    private final String enrollUrl;

    public ImageCapturingPresenter(ImageCapturingView view, Context context, MtibaApplication mApp){
        this.mView = view;
        this.mContext = context;
        this.mApp = mApp;
        // These settings are read once at construction; apiKey and facialApiKey both come from
        // Helper.getKairosApiKey.
        this.apiId = Helper.getFacialId(context);
        this.apiKey = Helper.getKairosApiKey(context);
        this.albumName = Helper.getAlbumName(context);
        this.createAlbumUrl = Helper.getCreateAlbumUrl(context);
        this.facialApiKey = Helper.getKairosApiKey(context);
        this.enrollUrl = Helper.getFacialEnrollUrl(context);
    }

    public void uploadPhotoV2(final String localId, final Uri imageUri, final String description, final Long memberId) {


    }

    /**
     *  Compresses the image and uploads it to the server.
     *  On success the local upload record is marked as uploaded and the image files are deleted.
     *
     * @param localId       Realm id
     * @param imageUri      Image URI to be uploaded
     * @param memberId      Member ID
     * @param type          Photo type
     */

    public void uploadPhoto(final String localId, final Uri imageUri, final Long memberId, final String type) {
        try {

            // Resolves the URI to a File, so that its size can be logged and Compressor can read
            // it.
            File actualImage = FileUtils.getFile(mContext, imageUri);

            // Property get file path and file size
            long imageSizeKb = actualImage.length() / 1024; // Size in KB
            // Sizes are whole kilobytes by integer division, so 2,560 bytes logs as 2 KB and
            // anything under 1,024 bytes logs as 0 KB.
            Log.i("Size------------->", "File Path : " + actualImage.getPath() + ", File size : " + imageSizeKb + " KB");
            // Compressor writes a separate compressed file, and the original stays on disk until a
            // successful upload deletes it.
            File compressFile = new Compressor(mContext).compressToFile(actualImage);

            //Getting file after compression
            long imageSizeKb2 = compressFile.length() / 1024; // Size in KB
            Log.i("Size Compress 2 ------>", "File size : " + imageSizeKb2 + " KB");
            Uri compressedFileUri = Uri.fromFile(compressFile);
            String compressedImageUri = Uri.fromFile(compressFile).toString();
            Log.i("Compressed 2 URI---->", compressedImageUri);

            // Progress is turned on only after compression succeeds. An exception before this
            // point goes to the catch block, and the view is never called.
            mView.showProgress(true);

            // Only the compressed copy is sent, not the original file.
            MultipartBody.Part part = RetrofitUtil.prepareFilePart(mContext, "file", compressedFileUri);
            Call<String> call = mApp.getNetworkService().upload(part, memberId, type);
            call.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {

                    if (response.isSuccessful()) {

                        // onSuccessful gets the raw response body and the type before any local
                        // bookkeeping runs.
                        mView.onSuccessful(response.body(), type);
                        // Looks up the local record by its Realm id. If no record is found, the
                        // update and the file deletion are skipped, but the view still gets the
                        // progress and success callbacks below.
                        final FileUploadResult fileUploadResult = mApp.getRealmInstance().where(FileUploadResult.class).equalTo("id", localId).findFirst();

                        if(fileUploadResult != null){
                            // Realm requires writes to a managed object to happen inside a
                            // transaction. The record found above is changed here and saved again
                            // with insertOrUpdate.
                            mApp.getRealmInstance().executeTransaction(new Realm.Transaction() {
                                @Override
                                public void execute(Realm realm) {
                                    fileUploadResult.setUploaded(true);
                                    realm.insertOrUpdate(fileUploadResult);
                                }
                            });

                            // The original file is removed only if a file exists at the URI's path
                            // component. For a URI whose path is not a real file, nothing is
                            // deleted.
                            File uploadedFile = new File(imageUri.getPath());
                            // check upload result and make sure original file is deleted
                            if (uploadedFile.exists()) {
                                uploadedFile.delete();
                            }

                            //delete compressed file
                            File compressedUriFile = new File(compressedFileUri.getPath());
                            if(compressedUriFile.exists()){
                                compressedUriFile.delete();
                            }


                        }
                        mView.showProgress(false);
                        // A 2xx response always reports this fixed message, whatever the type was.
                        mView.onSuccessfulUpload(UploadType.API, "Successfully set up facial recognition");
                    } else {
                        // The error body is parsed with Errors, not with the service-specific
                        // parsers used in the other presenters.
                        ErrorSerializer errorSerializer = Errors.parseAuthenticationError(response);
                        mView.showProgress(false);
                        mView.onNetworkError(errorSerializer.getMessage());
                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    mView.showProgress(false);
                    Log.e("Upload error:", String.valueOf(t.getMessage()));
                    // A transport failure hides progress first, then shows a generic localized
                    // message.
                    mView.onNetworkError(mContext.getString(R.string.unable_to_complete_request));

                }
            });


        } catch (Exception e) {
            // Any exception from resolving, compressing or preparing the file, or from building
            // the call, ends here and is only printed to standard output.
            System.out.println("File not found : " + e.getMessage() + e);
        }


    }

    public void trainAlbum(Uri uri, String name) {
    }


}
