package com.altato.laraver.util.file;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Files on the external storage: time-named images and the paths behind content Uris.
 */
public final class FileUtil {

    //系统相机目录
    public static final String CAMERA_PHOTO_DIR =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getPath() + "/Camera/";

    /**
     * A name such as IMG_20180101_120000.jpg; two calls within one second give the same name.
     */
    public static String getFileNameByTime(String timeFormatHeader, String extension) {
        // Seconds are the finest unit, so names collide within one second.
        final String time = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        return timeFormatHeader + "_" + time + "." + extension;
    }

    /**
     * The file in the given directory of the external storage; the directory is made if missing.
     */
    public static File createFile(String sdcardDirName, String fileName) {
        final File dir = new File(Environment.getExternalStorageDirectory(), sdcardDirName);
        if (!dir.exists()) {
            // Only the directory is made; the file itself is not created.
            dir.mkdirs();
        }
        return new File(dir, fileName);
    }

    /**
     * The file path behind a Uri: a file Uri's own path, or the DATA column of a content Uri
     * (null when the provider has none).
     */
    public static String getRealFilePath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        final String scheme = uri.getScheme();
        String data = null;
        // A Uri without a scheme is read as a plain path.
        if (scheme == null || ContentResolver.SCHEME_FILE.equals(scheme)) {
            data = uri.getPath();
        } else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            // Schemes other than file and content give null.
            final Cursor cursor = context.getContentResolver().query(uri,
                    new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    final int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    // getColumnIndex gives -1 when the provider has no DATA column.
                    if (index > -1) {
                        data = cursor.getString(index);
                    }
                }
                // Closed whether or not a row was found.
                cursor.close();
            }
        }
        return data;
    }
}
