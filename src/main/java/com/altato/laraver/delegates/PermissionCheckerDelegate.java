package com.altato.laraver.delegates;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.altato.laraver.ui.camera.CameraLauncher;
import com.altato.laraver.ui.camera.CameraRequestCodes;
import com.altato.laraver.util.callback.CallbackManager;
import com.altato.laraver.util.callback.CallbackType;
import com.altato.laraver.util.callback.IGlobalCallback;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.yanzhenjie.permission.AndPermission;

import java.io.InputStream;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * Runtime permissions for the pages. The answer goes to the page's own
 * {@code @PermissionYes(code)} / {@code @PermissionNo(code)} methods.
 */
public abstract class PermissionCheckerDelegate extends SupportFragment {

    /** 扫描二维码: the camera, answered under code 300. */
    public void startScanWithCheck() {
        // callback(this) sends the answer to this page's annotated methods, so code 300 must match
        // their annotation codes.
        AndPermission.with(this)
                .requestCode(300)
                .permission(Manifest.permission.CAMERA)
                .callback(this)
                .start();
    }

    /** 定位: the location, answered under code 400. */
    public void startLocationWithCheck() {
        AndPermission.with(this)
                .requestCode(400)
                .permission(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                .callback(this)
                .start();
    }

    /** Set by {@link #pickScanPhoto()}: the next picked image is read as a code. */
    private boolean mScanPhoto = false;

    /** 相册识别二维码: the picked image's decoded text goes to the SCAN_PHOTO callback. */
    public void pickScanPhoto() {
        // Set before the picker opens, so the result below is read as a code rather than an
        // ordinary picture.
        mScanPhoto = true;
        CameraLauncher.pickPhoto(this);
    }

    /**
     * A picture picked for the scanner is decoded, and a found text leaves the scanner.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and results of other requests are ignored.
        if (resultCode != Activity.RESULT_OK || requestCode != CameraRequestCodes.REQUEST_PICK_IMAGE) {
            return;
        }
        final String text = mScanPhoto ? decodeImage(data.getData()) : null;
        final IGlobalCallback<String> callback = CallbackManager.getInstance().getCallback(CallbackType.SCAN_PHOTO);
        // With no code in the image or no SCAN_PHOTO callback registered, nothing is sent and the
        // page stays open; it pops only after delivering the text.
        if (text != null && callback != null) {
            callback.executeCallback(text);
            pop();
        }
    }

    /** The text of the code in the image, or null when the image holds none. */
    private String decodeImage(Uri uri) {
        // The stream closes on every path. An unreadable Uri, an undecodable image or an image
        // without a code all end in the catch and give null.
        try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
            final Bitmap bitmap = BitmapFactory.decodeStream(in);
            final int width = bitmap.getWidth();
            final int height = bitmap.getHeight();
            // One int per pixel: a 1000 x 1000 image needs 1,000,000 ints, about 4 MB beside the
            // bitmap.
            final int[] pixels = new int[width * height];
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new RGBLuminanceSource(width, height, pixels)))).getText();
        } catch (Exception e) {
            return null;
        }
    }
}
