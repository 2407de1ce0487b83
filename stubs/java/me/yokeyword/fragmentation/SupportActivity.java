// Stand-in for Fragmentation (me.yokeyword.fragmentation), which is not served: the activity that
// holds the page stack and offers back to its pages.
package me.yokeyword.fragmentation;

import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

public class SupportActivity extends AppCompatActivity {

    public void loadRootFragment(int containerId, ISupportFragment toFragment) {
        getSupportFragmentManager().beginTransaction()
                .add(containerId, (Fragment) toFragment, toFragment.getClass().getName())
                .commit();
    }

    @Override
    public void onBackPressed() {
        if (!SupportHelper.dispatchBackPressed(SupportHelper.getTopFragment(getSupportFragmentManager()))) {
            onBackPressedSupport();
        }
    }

    /** Closes the top page, or the activity when only the root page is left. */
    public void onBackPressedSupport() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
        } else {
            ActivityCompat.finishAfterTransition(this);
        }
    }
}
