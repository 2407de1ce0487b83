package com.altato.laraver.ui.camera;

import android.net.Uri;

/**
 * The image last taken: the photo dialog sets it before the camera starts.
 */
public final class CameraImageBean {

    private Uri mPath = null;

    /**
     * One instance for the whole process; each setPath replaces the path set before.
     */
    private static final CameraImageBean INSTANCE = new CameraImageBean();

    public static CameraImageBean getInstance() {
        return INSTANCE;
    }

    public void setPath(Uri path) {
        this.mPath = path;
    }
}
