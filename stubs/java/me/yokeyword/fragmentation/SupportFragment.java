// Stand-in for Fragmentation (me.yokeyword.fragmentation), which is not served: a page on the
// support FragmentManager that starts and pops other pages in its own container.
package me.yokeyword.fragmentation;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class SupportFragment extends Fragment implements ISupportFragment {
    private boolean mLazyInitDone = false;
    private Bundle mSavedInstanceState = null;
    private SupportFragment mResultTarget = null;
    private int mRequestCode = 0;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mSavedInstanceState = savedInstanceState;
        if (!isHidden() && getUserVisibleHint()) {
            dispatchLazyInit();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && getView() != null) {
            dispatchLazyInit();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && getView() != null) {
            dispatchLazyInit();
        }
    }

    private void dispatchLazyInit() {
        if (!mLazyInitDone) {
            mLazyInitDone = true;
            onLazyInitView(mSavedInstanceState);
        }
    }

    /** Runs once, when the page is first visible after its view exists. */
    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
    }

    /** Return true when the page handled back itself. */
    @Override
    public boolean onBackPressedSupport() {
        return false;
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return new FragmentAnimator();
    }

    /** Told when a page started with startForResult is closed. */
    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only a cancel with null data ever arrives here, because this stub has no
        // setFragmentResult, unlike Fragmentation.
        if (mResultTarget != null && isRemoving()) {
            mResultTarget.onFragmentResult(mRequestCode, RESULT_CANCELED, null);
        }
    }

    public void start(ISupportFragment toFragment) {
        start(toFragment, STANDARD);
    }

    /** Opens the page over this one; SINGLETASK brings a page of that class already there back to the top. */
    public void start(ISupportFragment toFragment, int launchMode) {
        final FragmentManager fm = getFragmentManager();
        final String tag = toFragment.getClass().getName();
        if (launchMode == SINGLETASK && fm.findFragmentByTag(tag) != null) {
            // Unlike Fragmentation, this does not call onNewBundle with the new page's arguments
            // on the existing page.
            popTo(fm, tag);
            return;
        }
        final FragmentAnimator animator = toFragment.onCreateFragmentAnimator();
        fm.beginTransaction()
                .setCustomAnimations(animator.getEnter(), animator.getExit(), animator.getPopEnter(), animator.getPopExit())
                .add(getId(), (Fragment) toFragment, tag)
                .hide(this)
                .addToBackStack(tag)
                .commit();
    }

    private static void popTo(FragmentManager fm, String tag) {
        for (int i = fm.getBackStackEntryCount() - 1; i >= 0; i--) {
            if (tag.equals(fm.getBackStackEntryAt(i).getName())) {
                fm.popBackStack(tag, 0);
                return;
            }
        }
        // The page is the root: everything started over it goes.
        if (fm.getBackStackEntryCount() > 0) {
            fm.popBackStack(fm.getBackStackEntryAt(0).getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

    public void startForResult(ISupportFragment toFragment, int requestCode) {
        ((SupportFragment) toFragment).mResultTarget = this;
        ((SupportFragment) toFragment).mRequestCode = requestCode;
        start(toFragment);
    }

    /** Closes the top page of this page's stack; the first page of an activity closes the activity. */
    public void pop() {
        if (getParentFragment() == null && getFragmentManager().getBackStackEntryCount() == 0) {
            getActivity().finish();
        } else {
            getFragmentManager().popBackStack();
        }
    }

    /** Puts the first page into a container of this page's view. */
    public void loadRootFragment(int containerId, ISupportFragment toFragment) {
        getChildFragmentManager().beginTransaction()
                .add(containerId, (Fragment) toFragment, toFragment.getClass().getName())
                .commit();
    }

    /** Puts several first pages into one container of this page's view, showing only one of them. */
    public void loadMultipleRootFragment(int containerId, int showPosition, ISupportFragment... toFragments) {
        final FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        for (int i = 0; i < toFragments.length; i++) {
            final Fragment fragment = (Fragment) toFragments[i];
            transaction.add(containerId, fragment, fragment.getClass().getName());
            if (i != showPosition) {
                transaction.hide(fragment);
            }
        }
        transaction.commit();
    }

    /** Shows one of the pages loaded by loadMultipleRootFragment and hides another. */
    public void showHideFragment(ISupportFragment showFragment, ISupportFragment hideFragment) {
        if (showFragment == hideFragment) {
            return;
        }
        getChildFragmentManager().beginTransaction()
                .show((Fragment) showFragment)
                .hide((Fragment) hideFragment)
                .commit();
    }

    /** Puts the page in this page's place. */
    public void replaceFragment(ISupportFragment toFragment, boolean addToBackStack) {
        final String tag = toFragment.getClass().getName();
        final FragmentTransaction transaction = getFragmentManager().beginTransaction()
                .replace(getId(), (Fragment) toFragment, tag);
        if (addToBackStack) {
            transaction.addToBackStack(tag);
        }
        transaction.commit();
    }
}
