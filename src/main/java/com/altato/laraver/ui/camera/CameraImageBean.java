package com.altato.laraver.ui.camera;

import android.net.Uri;

/**
 * The image last taken or picked: the photo dialog sets it before the camera starts, the result
 * handler sets it for a picked image, and the page reads it after the result.
 */
public final class CameraImageBean {

    private Uri mPath = null;

    private static final CameraImageBean INSTANCE = new CameraImageBean();

    public static CameraImageBean getInstance() {
        return INSTANCE;
    }

    public Uri getPath() {
        return mPath;
    }

    public void setPath(Uri path) {
        this.mPath = path;
    }
}
