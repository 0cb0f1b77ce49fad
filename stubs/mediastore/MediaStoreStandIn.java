package mediastore;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import stark.common.basic.utils.MediaUtil;

/**
 * Stand-in for the device's media store (a host part), for runs on this machine; the tests and the
 * start register it for the authority "media". A row inserted into any collection is a real file
 * under the external storage folder, at relative_path/_display_name (its path in _data); openFile
 * opens it, update changes the row, delete removes row and file, and query answers the rows. The video
 * collection's query answers the video rows, with the real video files of videoFolder() (the
 * device's videos) among them, and each one's duration (ms, read by MediaUtil).
 */
public class MediaStoreStandIn extends ContentProvider {
    private final List<ContentValues> rows = new ArrayList<>();

    @Override
    public boolean onCreate() {
        return true;
    }

    @Nullable
    @Override
    public Uri insert(@NonNull Uri uri, @Nullable ContentValues values) {
        ContentValues row = new ContentValues(values);
        String folder = row.containsKey(MediaStore.MediaColumns.RELATIVE_PATH)
                ? row.getAsString(MediaStore.MediaColumns.RELATIVE_PATH) : Environment.DIRECTORY_DOWNLOADS;
        File file = new File(new File(Environment.getExternalStorageDirectory(), folder),
                row.getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
        file.getParentFile().mkdirs();
        row.put(MediaStore.MediaColumns.DATA, file.getPath());
        rows.add(row);
        return ContentUris.withAppendedId(uri, rows.size());
    }

    @Nullable
    @Override
    public ParcelFileDescriptor openFile(@NonNull Uri uri, @NonNull String mode) throws FileNotFoundException {
        ContentValues row = row(uri);
        if (row == null) {
            throw new FileNotFoundException(uri.toString());
        }
        return ParcelFileDescriptor.open(new File(row.getAsString(MediaStore.MediaColumns.DATA)),
                ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public int update(@NonNull Uri uri, @Nullable ContentValues values, @Nullable String selection, @Nullable String[] selectionArgs) {
        ContentValues row = row(uri);
        if (row == null) {
            return 0;
        }
        row.putAll(values);
        return 1;
    }

    @Override
    public int delete(@NonNull Uri uri, @Nullable String selection, @Nullable String[] selectionArgs) {
        ContentValues row = row(uri);
        if (row == null) {
            return 0;
        }
        new File(row.getAsString(MediaStore.MediaColumns.DATA)).delete();
        rows.set((int) ContentUris.parseId(uri) - 1, null);
        return 1;
    }

    @Nullable
    @Override
    public Cursor query(@NonNull Uri uri, @Nullable String[] projection, @Nullable String selection,
                        @Nullable String[] selectionArgs, @Nullable String sortOrder) {
        String[] columns = projection != null ? projection
                : new String[]{MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.DATA};
        MatrixCursor cursor = new MatrixCursor(columns);
        boolean videos = uri.getPathSegments().contains("video");
        if (videos) {
            addVideoFiles();
        }
        for (int i = 0; i < rows.size(); i++) {
            ContentValues row = rows.get(i);
            if (row == null || videos && !String.valueOf(row.get(MediaStore.MediaColumns.MIME_TYPE)).startsWith("video/")) {
                continue;
            }
            Object[] values = new Object[columns.length];
            for (int c = 0; c < columns.length; c++) {
                values[c] = MediaStore.MediaColumns._ID.equals(columns[c]) ? i + 1
                        : videos && MediaStore.MediaColumns.DURATION.equals(columns[c])
                        ? MediaUtil.getMediaMetadataInfo(row.getAsString(MediaStore.MediaColumns.DATA)).getDuration() : row.get(columns[c]);
            }
            cursor.addRow(values);
        }
        return cursor;
    }

    @Nullable
    @Override
    public String getType(@NonNull Uri uri) {
        ContentValues row = row(uri);
        return row == null ? null : row.getAsString(MediaStore.MediaColumns.MIME_TYPE);
    }

    /** The folder of the device's videos: Movies in external storage. */
    public static File videoFolder() {
        return new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_MOVIES);
    }

    /** A row for each video file of videoFolder() that has none yet. */
    private void addVideoFiles() {
        File[] files = videoFolder().listFiles();
        for (int i = 0; files != null && i < files.length; i++) {
            String name = files[i].getName().toLowerCase(Locale.US);
            boolean known = false;
            for (ContentValues row : rows) {
                known |= row != null && files[i].getPath().equals(row.getAsString(MediaStore.MediaColumns.DATA));
            }
            if (!known && name.matches(".+\\.(mp4|3gp|mkv|mov|webm)")) {
                ContentValues row = new ContentValues();
                row.put(MediaStore.MediaColumns.DISPLAY_NAME, files[i].getName());
                row.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_MOVIES + "/");
                row.put(MediaStore.MediaColumns.DATA, files[i].getPath());
                row.put(MediaStore.MediaColumns.MIME_TYPE, "video/" + name.substring(name.lastIndexOf('.') + 1));
                rows.add(row);
            }
        }
    }

    private ContentValues row(Uri uri) {
        long id = ContentUris.parseId(uri);
        return id >= 1 && id <= rows.size() ? rows.get((int) id - 1) : null;
    }
}
