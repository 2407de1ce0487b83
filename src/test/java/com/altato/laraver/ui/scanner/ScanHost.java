package com.altato.laraver.ui.scanner;

import android.Manifest;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.FrameLayout;

import com.altato.fastbrowser.ui.TestHost;
import com.altato.laraver.delegates.LaraverDelegate;
import com.yanzhenjie.permission.PermissionNo;
import com.yanzhenjie.permission.PermissionYes;

import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * A page in the shared test host that answers the camera request as HomeFragment does:
 * granted opens the scanner for result 7, denied is counted.
 */
public class ScanHost extends LaraverDelegate {

    public int denied = 0;

    @Override
    public Object getLayoutId() {
        return new FrameLayout(getContext());
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
    }

    @PermissionYes(300)
    private void onScanPermissionGranted(List<String> strings) {
        startForResult(new ScannerDelegate(), 7);
    }

    @PermissionNo(300)
    private void onScanPermissionDenied(List<String> strings) {
        denied++;
    }

    /** Opens this page in the shared test host. */
    public static ScanHost start(boolean grantCamera) {
        if (grantCamera) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        }
        return TestHost.open(new ScanHost());
    }

    public static void idle() {
        TestHost.idle();
    }

    /** The page on top of the host's stack. */
    public Fragment top() {
        final List<Fragment> pages = getFragmentManager().getFragments();
        for (int i = pages.size() - 1; i >= 0; i--) {
            if (!pages.get(i).isHidden()) {
                return pages.get(i);
            }
        }
        return null;
    }
}
