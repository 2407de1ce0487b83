/*
 * Static entry points for photo work: each dialog call builds a new PhotoPickDialog bound to the
 * delegate, and getCropImageUri gives a time-named target in the crop_image folder.
 */
package com.altato.laraver.ui.camera;

import android.net.Uri;

import com.altato.laraver.delegates.PermissionCheckerDelegate;
import com.altato.laraver.util.file.FileUtil;

public class CameraLauncher {

    /**
     * Creates the file first, then wraps its path string in a Uri.
     */
    public static Uri getCropImageUri() {
        return Uri.parse(
                FileUtil.createFile("crop_image", FileUtil.getFileNameByTime("IMG", "jpg")).getPath()
        );
    }

    public static void showPhotoDialog(PermissionCheckerDelegate delegate) {
        new PhotoPickDialog(delegate).show();
    }

    public static void pickPhoto(PermissionCheckerDelegate delegate) {
        new PhotoPickDialog(delegate).pickFromGallery();
    }


}
