package com.altato.laraver.delegates;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * The base page: its layout comes from {@link #getLayoutId()}, a layout id or a ready view; its
 * views are bound with ButterKnife before {@link #onBindView(Bundle, View)} runs.
 */
public abstract class LaraverDelegate extends PermissionCheckerDelegate {

    protected FragmentActivity mActivity = null;
    private Unbinder mUnbinder = null;

    public abstract Object getLayoutId();

    public abstract void onBindView(@Nullable Bundle savedInstanceState, @NonNull View rootView);

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host must be a FragmentActivity, or this cast throws when the page attaches.
        mActivity = (FragmentActivity) activity;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final Object layout = getLayoutId();
        final View rootView;
        // An int layout id arrives boxed as Integer through the Object return; a View is used as
        // it is; anything else throws.
        if (layout instanceof Integer) {
            // Not attached here: the fragment manager adds the returned view to the container
            // itself.
            rootView = inflater.inflate((Integer) layout, container, false);
        } else if (layout instanceof View) {
            rootView = (View) layout;
        } else {
            throw new ClassCastException("getLayoutId() must return an int or a View");
        }
        // Bound before onBindView so the subclass finds its annotated fields already set.
        mUnbinder = ButterKnife.bind(this, rootView);
        onBindView(savedInstanceState, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Null only when no view was ever created for this page.
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
    }

    public final FragmentActivity getHostActivity() {
        return mActivity;
    }

    /** The page this page sits in; a root page starts and pops in its own stack. */
    @SuppressWarnings("unchecked")
    public <T extends LaraverDelegate> T getParentDelegate() {
        // Without a parent fragment the page returns itself, never null; the unchecked cast fails
        // at the caller if the parent is not a T.
        return (T) (getParentFragment() != null ? getParentFragment() : this);
    }

    /** The outermost page this page sits in (itself when it has no parent page). */
    @SuppressWarnings("unchecked")
    public <T extends LaraverDelegate> T getRootDelegate() {
        Fragment fragment = this;
        while (fragment.getParentFragment() != null) {
            fragment = fragment.getParentFragment();
        }
        return (T) fragment;
    }
}
