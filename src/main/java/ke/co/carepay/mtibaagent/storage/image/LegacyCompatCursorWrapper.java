/*
 * Widens a cursor's column list with _data and mime_type where the wrapped cursor lacks them,
 * putting each added column after the existing ones. Lookups by name or index go through the
 * widened array first. Reads of the added columns are answered here, and every other index falls
 * through to the wrapped cursor.
 */
package ke.co.carepay.mtibaagent.storage.image;

import android.database.Cursor;
import android.database.CursorWrapper;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;

import java.util.Arrays;

/**
 * Adds the _data and mime_type columns that older apps (camera, gallery) expect from a
 * MediaStore-like result, when the wrapped FileProvider cursor lacks them. _data is always null
 * (there is no public path); mime_type comes from the display name's extension.
 */
public class LegacyCompatCursorWrapper extends CursorWrapper {
    private final int dataIndex;
    private final int mimeTypeIndex;
    private final String[] columnNames;

    public LegacyCompatCursorWrapper(Cursor cursor) {
        super(cursor);
        String[] names = cursor.getColumnNames();
        int count = names.length;
        // count++ hands out the next free index and widens the array; e.g. a cursor with 2 columns
        // and neither extra puts _data at 2 and mime_type at 3, and count ends at 4. A column
        // already present gets -1 and claims no slot.
        dataIndex = cursor.getColumnIndex(MediaStore.MediaColumns.DATA) < 0 ? count++ : -1;
        mimeTypeIndex = cursor.getColumnIndex(MediaStore.MediaColumns.MIME_TYPE) < 0 ? count++ : -1;
        // copyOf pads the new slots with null; they are filled just below.
        columnNames = Arrays.copyOf(names, count);
        if (dataIndex >= 0) columnNames[dataIndex] = MediaStore.MediaColumns.DATA;
        if (mimeTypeIndex >= 0) columnNames[mimeTypeIndex] = MediaStore.MediaColumns.MIME_TYPE;
    }

    @Override
    public int getColumnCount() {
        return columnNames.length;
    }

    @Override
    public String[] getColumnNames() {
        // Returns a copy, so callers cannot change the names this wrapper matches against.
        return columnNames.clone();
    }

    @Override
    public int getColumnIndex(String columnName) {
        int index = Arrays.asList(columnNames).indexOf(columnName);
        // The widened array is searched first; the wrapped cursor answers only names the array
        // lacks.
        return index >= 0 ? index : super.getColumnIndex(columnName);
    }

    @Override
    public int getColumnIndexOrThrow(String columnName) {
        int index = getColumnIndex(columnName);
        if (index < 0) throw new IllegalArgumentException("column '" + columnName + "' does not exist");
        return index;
    }

    @Override
    public String getColumnName(int columnIndex) {
        return columnNames[columnIndex];
    }

    @Override
    public int getType(int columnIndex) {
        if (columnIndex == dataIndex) return FIELD_TYPE_NULL;
        if (columnIndex == mimeTypeIndex) return FIELD_TYPE_STRING;
        return super.getType(columnIndex);
    }

    @Override
    public boolean isNull(int columnIndex) {
        // mime_type can be null when the name has no extension or no known type, so isNull asks
        // getString instead of assuming a value.
        if (columnIndex == dataIndex || columnIndex == mimeTypeIndex) return getString(columnIndex) == null;
        return super.isNull(columnIndex);
    }

    @Override
    public String getString(int columnIndex) {
        if (columnIndex == dataIndex) return null;
        if (columnIndex == mimeTypeIndex) {
            // super reads the display name from the wrapped cursor.
            int nameIndex = super.getColumnIndex(OpenableColumns.DISPLAY_NAME);
            String name = nameIndex >= 0 ? super.getString(nameIndex) : null;
            if (name == null || name.lastIndexOf('.') < 0) return null;
            // Takes the text after the last dot, lower-cased; e.g. "scan.JPG" gives "jpg", which
            // is looked up in the platform MIME map.
            return MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(name.lastIndexOf('.') + 1).toLowerCase());
        }
        return super.getString(columnIndex);
    }
}
