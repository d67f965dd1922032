/*
 * Declares a FileProvider that passes each query result through a LegacyCompatCursorWrapper.
 */
package ke.co.carepay.mtibaagent.storage.image;

import android.database.Cursor;
import android.net.Uri;

import androidx.core.content.FileProvider;

/**
 * FileProvider whose query results are wrapped in a LegacyCompatCursorWrapper
 */
public class LegacyCompatFileProvider extends FileProvider {

    @Override
    public Cursor query(final Uri uri, final String[] projection,
                        final String selection, final String[] selectionArgs, final String sortOrder) {
        // The superclass builds the cursor from the same arguments, and callers only ever receive
        // the wrapper.
        return new LegacyCompatCursorWrapper(super.query(uri, projection, selection, selectionArgs, sortOrder));
    }
}
