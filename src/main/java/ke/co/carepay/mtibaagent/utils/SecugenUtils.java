/*
 * Converts raw fingerprint bytes and existing bitmaps into gray Android bitmaps. The byte-array
 * overload builds pixels directly. The bitmap overload reads and writes pixel by pixel. toBinary
 * draws through a zero-saturation colour filter. Each method is static, keeps no state and returns
 * a new bitmap.
 */
package ke.co.carepay.mtibaagent.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

import java.nio.ByteBuffer;

/**
 * Defines various bitmap utility methods
 */
public class SecugenUtils {

    /**
     * Converts the fingerprint image from byte format to Bitmap.
     * @param imageBuffer       Fingerprint image in byte array format
     * @param nWidth             Width of the fingerprint image
     * @param nHeight            Height of the fingerprint image
     * @return          Bitmap Object of the fingerprint image
     */
    public static Bitmap toGrayscale(byte[] imageBuffer, int nWidth, int nHeight) {
        // Each input byte becomes one 4-byte RGBA pixel with the same value in R, G and B, so
        // imageBuffer is expected to hold exactly nWidth*nHeight bytes; a shorter buffer leaves
        // copyPixelsFromBuffer without enough data.
        byte[] Bits = new byte[imageBuffer.length * 4];
        for (int i = 0; i < imageBuffer.length; i++) {
            Bits[i * 4 + 0] = Bits[i * 4 + 1] = Bits[i * 4 + 2] = imageBuffer[i];
            // -1 is 0xFF, making every pixel fully opaque.
            Bits[i * 4 + 3] = -1;
        }
        Bitmap bmpGrayscale = Bitmap.createBitmap(nWidth, nHeight, Bitmap.Config.ARGB_8888);
        bmpGrayscale.copyPixelsFromBuffer(ByteBuffer.wrap(Bits));
        return bmpGrayscale;
    }

    /**
     * Averages the three colour channels of each pixel into an opaque gray pixel; the input's
     * alpha is dropped, and channel order does not affect the sum.
     */
    public static Bitmap toGrayscale(Bitmap bmpOriginal) {
        int width, height;
        height = bmpOriginal.getHeight();
        width = bmpOriginal.getWidth();

        Bitmap bmpGrayscale = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < height; ++y) {
            for (int x = 0; x < width; ++x) {
                int pixels = bmpOriginal.getPixel(x, y);
                int B = (pixels >> 16) & 0xff;
                int G = (pixels >> 8) & 0xff;
                int R = pixels & 0xff;
                int gray = (B + G + R) / 3;
                bmpGrayscale.setPixel(x, y, Color.rgb(gray, gray, gray));
            }
        }
        return bmpGrayscale;
    }


    /**
     * Produces a desaturated RGB_565 copy by drawing through a colour matrix with saturation 0; no
     * threshold is applied, so gray levels remain.
     */
    public static Bitmap toBinary(Bitmap bmpOriginal) {
        int nWidth = bmpOriginal.getWidth();
        int nHeight = bmpOriginal.getHeight();
        Bitmap bmpMonochrome = Bitmap.createBitmap(nWidth, nHeight, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bmpMonochrome);
        ColorMatrix ma = new ColorMatrix();
        ma.setSaturation(0);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(ma));
        canvas.drawBitmap(bmpOriginal, 0, 0, paint);
        return bmpMonochrome;
    }
}
