// Stand-in for Fragmentation (me.yokeyword.fragmentation), which is not served: finds a page by class.
package me.yokeyword.fragmentation;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

public class SupportHelper {

    @SuppressWarnings("unchecked")
    public static <T extends ISupportFragment> T findFragment(FragmentManager fragmentManager, Class<T> fragmentClass) {
        return (T) fragmentManager.findFragmentByTag(fragmentClass.getName());
    }

    /** The page on top of the given manager, or null. */
    static ISupportFragment getTopFragment(FragmentManager fragmentManager) {
        final java.util.List<Fragment> fragments = fragmentManager.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            final Fragment fragment = fragments.get(i);
            if (fragment instanceof ISupportFragment && fragment.isAdded() && !fragment.isHidden()) {
                return (ISupportFragment) fragment;
            }
        }
        return null;
    }

    /** Offers back to the visible child pages first, then to the page itself. */
    static boolean dispatchBackPressed(ISupportFragment page) {
        if (page == null) {
            return false;
        }
        final ISupportFragment child = getTopFragment(((Fragment) page).getChildFragmentManager());
        return dispatchBackPressed(child) || page.onBackPressedSupport();
    }
}
