package com.altato.laraver.ui.scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.hardware.Camera;
import android.view.View;
import android.view.ViewGroup;

import com.altato.laraver.R;
import com.altato.laraver.util.callback.CallbackManager;
import com.altato.laraver.util.callback.CallbackType;
import com.altato.laraver.util.callback.IGlobalCallback;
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

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.dm7.barcodescanner.core.BarcodeScannerView;
import me.dm7.barcodescanner.core.CameraWrapper;

/** The scanner page opened from the camera request, as the home page opens it; its results go out through the callbacks the home page registers. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScannerDelegateTest {

    private final List<String> scanned = new ArrayList<>();

    private ScannerDelegate openScanner() {
        final Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
        CallbackManager.getInstance().addCallback(CallbackType.ON_SCAN, (IGlobalCallback<String>) scanned::add);
        final ScanHost host = ScanHost.start(true);
        host.startScanWithCheck();
        ScanHost.idle();
        return (ScannerDelegate) host.top();
    }

    @Test
    public void grantedCameraOpensTheScannerAndAFrameWithACodeGoesToOnScan() throws Exception {
        final ScannerDelegate scanner = openScanner();
        final ScanHost host = (ScanHost) scanner.getFragmentManager().findFragmentByTag(ScanHost.class.getName());

        // The camera opens on the library's own thread.
        Camera camera = null;
        for (int i = 0; i < 200 && camera == null; i++) {
            Thread.sleep(10);
            ScanHost.idle();
            camera = camera(scanner.scannerView);
        }
        // Robolectric's surface never becomes real, so the frame is handed to the preview callback.
        final Camera.Size size = camera.getParameters().getPreviewSize();
        scanner.scannerView.onPreviewFrame(frame("https://example.org/scanned", size.width, size.height,
                scanner.scannerView.getFramingRectInPreview(size.width, size.height)), camera);
        ScanHost.idle();

        assertEquals("[https://example.org/scanned]", scanned.toString());
        assertSame(host, host.top());
    }

    @Test
    public void pictureButtonPicksAnImageWhoseCodeGoesToScanPhotoAndClosesTheScanner() throws Exception {
        final List<String> photos = new ArrayList<>();
        CallbackManager.getInstance().addCallback(CallbackType.SCAN_PHOTO, (IGlobalCallback<String>) photos::add);
        final ScannerDelegate scanner = openScanner();
        final ScanHost host = (ScanHost) scanner.getFragmentManager().findFragmentByTag(ScanHost.class.getName());

        scanner.getView().findViewById(R.id.pic_img).performClick();
        final ShadowActivity activity = shadowOf(scanner.getActivity());
        final ShadowActivity.IntentForResult pick = activity.getNextStartedActivityForResult();
        final Intent wanted = pick.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_GET_CONTENT, wanted.getAction());
        assertEquals("image/*", wanted.getType());

        activity.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(image("http://example.org/from-photo")));
        ScanHost.idle();

        assertEquals("[http://example.org/from-photo]", photos.toString());
        assertEquals("[]", scanned.toString());
        assertSame(host, host.top());
    }

    @Test
    public void deniedCameraLeavesThePageAsItWas() {
        final ScanHost host = ScanHost.start(false);
        host.startScanWithCheck();
        ScanHost.idle();

        // AndPermission first checks for a rationale, then asks; the system's dialog answers "deny".
        PermissionActivity dialog = null;
        ShadowActivity.PermissionsRequest request = null;
        for (Intent ask; request == null && (ask = shadowOf(host.getActivity()).getNextStartedActivity()) != null; ) {
            dialog = Robolectric.buildActivity(PermissionActivity.class, ask).setup().get();
            request = shadowOf(dialog).getLastRequestedPermission();
        }
        assertEquals("[android.permission.CAMERA]", Arrays.toString(request.requestedPermissions));
        dialog.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        ScanHost.idle();

        assertEquals(1, host.denied);
        assertSame(host, host.top());
        assertNull(host.getFragmentManager().findFragmentByTag(ScannerDelegate.class.getName()));
    }

    /** A PNG of the text as a QR code, as a gallery app hands it back. */
    private static Uri image(String text) throws Exception {
        final BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200);
        final Bitmap bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 200; y++) {
            for (int x = 0; x < 200; x++) {
                bitmap.setPixel(x, y, code.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        final File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "code.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    private static Camera camera(View scannerView) throws Exception {
        final java.lang.reflect.Field field = BarcodeScannerView.class.getDeclaredField("mCameraWrapper");
        field.setAccessible(true);
        final CameraWrapper wrapper = (CameraWrapper) field.get(scannerView);
        return wrapper == null ? null : wrapper.mCamera;
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                final T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** An NV21 preview frame showing the text as a QR code inside the finder's square. */
    static byte[] frame(String text, int width, int height, Rect finder) throws Exception {
        final int side = Math.min(finder.width(), finder.height());
        final BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, side, side);
        final byte[] data = new byte[width * height * 3 / 2];
        java.util.Arrays.fill(data, (byte) 0xFF);
        java.util.Arrays.fill(data, width * height, data.length, (byte) 128);
        final int left = finder.left;
        final int top = finder.top;
        for (int y = 0; y < side; y++) {
            for (int x = 0; x < side; x++) {
                if (code.get(x, y)) {
                    data[(top + y) * width + left + x] = 0;
                }
            }
        }
        return data;
    }
}
