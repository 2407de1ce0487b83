package com.altato.fastbrowser;

import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.altato.fastbrowser.data.TabTypeSaver;
import com.altato.fastbrowser.ui.fragment.HomeFragment;
import com.umeng.socialize.UMShareAPI;

import me.yokeyword.fragmentation.SupportActivity;
import me.yokeyword.fragmentation.SupportHelper;

/**
 * The browser's start: the home page is its root page, Back on the home page goes to the home
 * page's own handling, and activity results go to the share and sign-in service.
 */
public class MainActivity extends SupportActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is built in code: one container whose id is where the root fragment is
        // loaded.
        final FrameLayout container = new FrameLayout(this);
        container.setId(R.id.delegate_container);
        setContentView(container);
        // The browser starts with one tab, the home page, at index 0 (also when its pages are
        // restored in a new process).
        if (savedInstanceState == null || SplitStore.splitOperatorList.isEmpty()) {
            // Clearing first leaves the home tab as the only entry, even if the process kept tabs
            // from an earlier activity.
            SplitStore.splitOperatorList.clear();
            SplitStore.currentIndex = 0;
            TabTypeSaver.addMainTab(this);
        }
        // On restore the fragment manager brings the pages back itself; loading the root again
        // would add a second home page.
        if (savedInstanceState == null) {
            loadRootFragment(R.id.delegate_container, new HomeFragment());
        }
    }

    @Override
    public void onBackPressed() {
        // Pages opened over the home page close first.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            super.onBackPressed();
            return;
        }
        // With no page over it, Back is left to the home page; the activity does not finish here
        // on its own.
        SupportHelper.findFragment(getSupportFragmentManager(), HomeFragment.class).handleBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // super still hands results to fragments; the share and sign-in service reads them from
        // here.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
