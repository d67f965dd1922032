/*
 * Builds OkHttp multipart pieces: plain-text form parts from strings, and a file part taken from a
 * content Uri.
 */
package ke.co.carepay.mtibaagent.utils;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class RetrofitUtil {
    public static RequestBody createPartFromString(String descriptionString) {
        return RequestBody.create(MultipartBody.FORM, descriptionString);
    }

    @NonNull
    public static MultipartBody.Part prepareFilePart(Context context, String partName, Uri fileUri) {
        File file = FileUtils.getFile(context, fileUri);
        // The media type is always image/jpeg, whatever the file actually holds.
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpeg"), file);
        // The part is sent under the local file's own name.
        return MultipartBody.Part.createFormData(partName, file.getName(), requestFile);
    }

}
