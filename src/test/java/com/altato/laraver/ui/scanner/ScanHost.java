package com.altato.laraver.ui.scanner;

import android.Manifest;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.FrameLayout;

import com.altato.laraver.R;
import com.altato.laraver.delegates.LaraverDelegate;
import com.yanzhenjie.permission.PermissionNo;
import com.yanzhenjie.permission.PermissionYes;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import me.yokeyword.fragmentation.SupportActivity;

import static org.robolectric.Shadows.shadowOf;

/**
 * A page in the framework's SupportActivity that answers the camera request as HomeFragment does:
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

    /** Starts the host activity with this page as its root. */
    public static ScanHost start(boolean grantCamera) {
        if (grantCamera) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        }
        final SupportActivity activity = Robolectric.buildActivity(SupportActivity.class).setup().get();
        final FrameLayout container = new FrameLayout(activity);
        container.setId(R.id.delegate_container);
        activity.setContentView(container);
        final ScanHost host = new ScanHost();
        activity.loadRootFragment(R.id.delegate_container, host);
        idle();
        return host;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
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
