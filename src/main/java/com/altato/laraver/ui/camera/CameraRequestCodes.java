/*
 * Request and result codes for startActivityForResult calls and their results; the six values all
 * differ, so handlers can tell them apart.
 */
package com.altato.laraver.ui.camera;

public class CameraRequestCodes {

    //裁剪照片
    public static final int REQUEST_CROP = 69;
    public static final int REQUEST_CROP_RESULT = 6;
    public static final int REQUEST_TAKE_PHOTO = 4;
    public static final int REQUEST_PICK_IMAGE = 5;
    public static final int RESULT_CROP_ERROR = 96;
    public static final int REQUEST_PREVIEW = 7;

}
