// Stand-in for the file source of android.graphics.ImageDecoder, which the Robolectric host's decoder lacks on SDK 34 and later (ImageView.setImageURI of a file:// Uri); every run loads it through src/test/resources/robolectric.properties.
package stubhost;

import android.graphics.ImageDecoder;

import java.io.FileDescriptor;
import java.io.FileInputStream;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowImageDecoder;

/** Decodes the file it is given by reading it as a stream, as the host's decoder does for streams. */
@Implements(ImageDecoder.class)
public class FileDecoder extends ShadowImageDecoder {
    @Implementation(minSdk = 34)
    protected static ImageDecoder nCreate(FileDescriptor fd, long length, boolean preferAnimation, ImageDecoder.Source src) {
        return ImageDecoder_nCreateInputStream(new FileInputStream(fd), null, src);
    }
}
