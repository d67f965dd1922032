// Stand-in for the native face finder behind android.media.FaceDetector, which the Robolectric host lacks; every run loads it through src/test/resources/robolectric.properties.
package stubhost;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.FaceDetector;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Counts the faces in a picture as its separate regions of skin-coloured pixels of a fair size: at least
 * one hundredth of the picture, and at most twice as wide as high or high as wide. At most as many as the
 * array has room for are counted; the array itself is left as it is.
 */
@Implements(FaceDetector.class)
public class FaceFinder {
    @Implementation
    protected int findFaces(Bitmap bitmap, FaceDetector.Face[] faces) {
        int w = bitmap.getWidth(), h = bitmap.getHeight(), found = 0;
        int[] pixels = new int[w * h], region = new int[w * h];
        boolean[] seen = new boolean[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        for (int start = 0; start < pixels.length; start++) {
            if (seen[start] || !skin(pixels[start])) continue;
            // flood fill of the region that holds start, keeping its bounds
            int size = 0, left = w, right = 0, top = h, bottom = 0;
            region[size++] = start;
            seen[start] = true;
            for (int i = 0; i < size; i++) {
                int x = region[i] % w, y = region[i] / w;
                left = Math.min(left, x);
                right = Math.max(right, x);
                top = Math.min(top, y);
                bottom = Math.max(bottom, y);
                int[] next = {x > 0 ? region[i] - 1 : -1, x < w - 1 ? region[i] + 1 : -1, region[i] - w, region[i] + w};
                for (int n : next) {
                    if (n >= 0 && n < pixels.length && !seen[n] && skin(pixels[n])) {
                        seen[n] = true;
                        region[size++] = n;
                    }
                }
            }
            int width = right - left + 1, height = bottom - top + 1;
            if (size * 100 >= pixels.length && width <= 2 * height && height <= 2 * width) found++;
        }
        return Math.min(found, faces.length);
    }

    /** A common rule for skin tones in RGB: red well above green and blue, none of them dark. */
    private static boolean skin(int color) {
        int r = Color.red(color), g = Color.green(color), b = Color.blue(color);
        return r > 95 && g > 40 && b > 20 && r - g > 15 && r > b && r - Math.min(g, b) > 15;
    }
}
