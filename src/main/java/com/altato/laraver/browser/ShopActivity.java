package com.altato.laraver.browser;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.widget.FrameLayout;

import com.altato.laraver.browser.launcher.LauncherDelegate;
import com.altato.laraver.browser.main.EcBottomDelegate;
import com.altato.laraver_ui.launcher.ILauncherFinishListener;
import com.altato.laraver_ui.launcher.OnLauncherFinishTag;

import me.yokeyword.fragmentation.SupportActivity;

/**
 * The shop's one activity: its pages live in one container, starting with the launcher.
 */
public class ShopActivity extends SupportActivity implements ILauncherFinishListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final FrameLayout container = new FrameLayout(this);
        container.setId(R.id.delegate_container);
        setContentView(container);
        // After recreation the restored fragments are reused; loading again would add a second
        // root.
        if (savedInstanceState == null) {
            loadRootFragment(R.id.delegate_container, new LauncherDelegate());
        }
    }

    @Override
    public void onLauncherFinish(OnLauncherFinishTag tag) {
        // Signed in or not, the shop comes next (it has no sign-in page), in place of the
        // launcher pages so that back leaves the shop.
        final FragmentManager manager = getSupportFragmentManager();
        // Popping with null and INCLUSIVE empties the whole back stack, so back cannot return to
        // the launcher.
        manager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        // Tagged with the class name so that findFragmentByTag can find the delegate later.
        manager.beginTransaction()
                .replace(R.id.delegate_container, new EcBottomDelegate(), EcBottomDelegate.class.getName())
                .commit();
    }
}
