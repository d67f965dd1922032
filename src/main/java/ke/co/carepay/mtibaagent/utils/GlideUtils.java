/*
 * Small image helpers: loads a uri into an ImageView with center cropping and a placeholder, and
 * builds full image addresses from a fixed base.
 */
package ke.co.carepay.mtibaagent.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

public class GlideUtils {
    private final static String URL = "https://cdn.example/";

    public static void LoadImage(Context context, String uri, int drawable, ImageView view) {
        GlideApp.with(context).load(uri)
                .centerCrop()
                .placeholder(drawable)
                .into(view);
    }

    public static String getUrl(String projectDetail) {
        // Returns the base prefix followed directly by projectDetail, with no separator added.
        return TextUtils.concat(URL, projectDetail).toString();
    }
}
