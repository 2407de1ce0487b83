/*
 * Opens the QR scanner from the browser's address bar, building on StartedBrowser, and checks
 * three outcomes. A code read from a camera preview frame opens in the web view, and so does a
 * code in a picked image; a denied camera permission shows a toast and adds no scanner page.
 * Robolectric gives no real camera, so a back camera is registered with ShadowCamera. The
 * library's camera wrapper is reached by reflection, and a hand-built NV21 frame goes straight to
 * onPreviewFrame. NATIVE graphics mode gives real bitmap pixels and PNG encoding for the
 * picked-image path.
 */
package com.altato.laraver.ui.scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.hardware.Camera;
import android.view.View;

import com.altato.fastbrowser.R;
import com.altato.fastbrowser.ui.fragment.StartedBrowser;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import com.yanzhenjie.permission.PermissionActivity;

import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

import me.dm7.barcodescanner.core.BarcodeScannerView;
import me.dm7.barcodescanner.core.CameraWrapper;
import me.yokeyword.fragmentation.SupportHelper;

/** The scanner as a user opens it from the home page's scan icon; what it reads opens in the browser. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScannerDelegateTest extends StartedBrowser {

    /** Taps the scan icon in the address bar with the camera allowed; gives the scanner page. */
    private ScannerDelegate openScanner() {
        // A back-facing camera at id 0, so the scanner has a camera to open.
        final Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
        // Granting beforehand skips the permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        bar(R.id.item_search_zxing_img).performClick();
        ShadowLooper.idleMainLooper();
        return SupportHelper.findFragment(activity.getSupportFragmentManager(), ScannerDelegate.class);
    }

    @Test
    public void grantedCameraOpensTheScannerAndAScannedCodeOpensInTheBrowser() throws Exception {
        final ScannerDelegate scanner = openScanner();

        // The camera opens on the library's own thread.
        Camera camera = null;
        // Polls up to 200 times, 10 ms apart, about two seconds in all, idling the main looper
        // each round; camera stays null if the library never opened it.
        for (int i = 0; i < 200 && camera == null; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
            camera = camera(scanner.scannerView);
        }
        // Robolectric's surface never becomes real, so the frame is handed to the preview callback.
        final Camera.Size size = camera.getParameters().getPreviewSize();
        // The frame is built at the camera's preview size, with the code drawn inside the framing
        // rect in preview coordinates.
        scanner.scannerView.onPreviewFrame(frame("https://example.org/scanned", size.width, size.height,
                scanner.scannerView.getFramingRectInPreview(size.width, size.height)), camera);
        ShadowLooper.idleMainLooper();

        // The decoded text is loaded in the web view, which is visible, and the scanner page has
        // been removed.
        assertEquals("https://example.org/scanned", shadowOf(web()).getLastLoadedUrl());
        assertEquals(View.VISIBLE, web().getVisibility());
        assertFalse(scanner.isAdded());
    }

    @Test
    public void pictureButtonPicksAnImageWhoseCodeOpensInTheBrowserAndClosesTheScanner() throws Exception {
        final ScannerDelegate scanner = openScanner();

        // The picture button starts a chooser for an image.
        scanner.getView().findViewById(R.id.pic_img).performClick();
        final ShadowActivity shadowActivity = shadowOf(scanner.getActivity());
        final ShadowActivity.IntentForResult pick = shadowActivity.getNextStartedActivityForResult();
        final Intent wanted = pick.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_GET_CONTENT, wanted.getAction());
        assertEquals("image/*", wanted.getType());

        // Delivers a file URI to a QR PNG as the result, as a gallery app would.
        shadowActivity.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(image("http://example.org/from-photo")));
        ShadowLooper.idleMainLooper();

        assertEquals("http://example.org/from-photo", shadowOf(web()).getLastLoadedUrl());
        assertFalse(scanner.isAdded());
    }

    @Test
    public void deniedCameraLeavesTheHomePageAsItWas() {
        // No camera grant here, so the request goes through AndPermission's PermissionActivity.
        bar(R.id.item_search_zxing_img).performClick();
        ShadowLooper.idleMainLooper();

        // AndPermission first checks for a rationale, then asks; the system's dialog answers "deny".
        // The home page's location request from its start is passed over.
        PermissionActivity dialog = null;
        ShadowActivity.PermissionsRequest request = null;
        // Builds each started activity in turn as a PermissionActivity and reads its last
        // permission request. It stops at the first one asking for CAMERA or when no started
        // activity is left.
        for (Intent ask; (request == null || !Arrays.asList(request.requestedPermissions).contains(Manifest.permission.CAMERA))
                && (ask = shadowOf(activity).getNextStartedActivity()) != null; ) {
            dialog = Robolectric.buildActivity(PermissionActivity.class, ask).setup().get();
            request = shadowOf(dialog).getLastRequestedPermission();
        }
        assertEquals("[android.permission.CAMERA]", Arrays.toString(request.requestedPermissions));
        // Answers the camera request with denied.
        dialog.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        ShadowLooper.idleMainLooper();

        assertEquals("申请权限失败", ShadowToast.getTextOfLatestToast());
        // No scanner page was added.
        assertNull(SupportHelper.findFragment(activity.getSupportFragmentManager(), ScannerDelegate.class));
    }

    /** A PNG of the text as a QR code, as a gallery app hands it back. */
    private static Uri image(String text) throws Exception {
        // A 200 by 200 code with each set module black and the rest white.
        final BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200);
        final Bitmap bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 200; y++) {
            for (int x = 0; x < 200; x++) {
                bitmap.setPixel(x, y, code.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        // The fixed name means each call overwrites the same cache file.
        final File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "code.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    private static Camera camera(View scannerView) throws Exception {
        // mCameraWrapper is private, so it is read by reflection; it is null until the library has
        // opened the camera.
        final java.lang.reflect.Field field = BarcodeScannerView.class.getDeclaredField("mCameraWrapper");
        field.setAccessible(true);
        final CameraWrapper wrapper = (CameraWrapper) field.get(scannerView);
        return wrapper == null ? null : wrapper.mCamera;
    }

    /** An NV21 preview frame showing the text as a QR code inside the finder's square. */
    static byte[] frame(String text, int width, int height, Rect finder) throws Exception {
        // The code's side is the finder's shorter edge, so the square fits inside it.
        final int side = Math.min(finder.width(), finder.height());
        final BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, side, side);
        // NV21 holds width times height luma bytes plus half that again of interleaved chroma,
        // e.g. 640 by 480 gives 307200 + 153600 = 460800 bytes.
        final byte[] data = new byte[width * height * 3 / 2];
        // All luma set to 0xFF, a white picture.
        java.util.Arrays.fill(data, (byte) 0xFF);
        // Chroma at 128 carries no colour, leaving a plain grey-scale image.
        java.util.Arrays.fill(data, width * height, data.length, (byte) 128);
        final int left = finder.left;
        final int top = finder.top;
        for (int y = 0; y < side; y++) {
            for (int x = 0; x < side; x++) {
                if (code.get(x, y)) {
                    // A set module gets luma 0, offset by the finder's left and top.
                    data[(top + y) * width + left + x] = 0;
                }
            }
        }
        return data;
    }
}
