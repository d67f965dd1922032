package ke.co.carepay.mtibaagent.utils;

import android.content.Context;
import android.net.Uri;

import java.io.File;

public class FileUtils {

    /**
     * The local file behind a file: Uri; every photo the app takes is named by one.
     */
    public static File getFile(Context context, Uri uri) {
        return new File(uri.getPath());
    }
}
