package com.altato.fastbrowser.ui.activity.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base of the home tab pages: inflates the page layout, lets the page set up its views, and calls
 * loadData once, the first time the page is both created and visible.
 */
public abstract class BaseFragment extends Fragment {

    protected Context context;
    /**
     * Both start false for each instance. dataLoaded never resets, so a view created again does
     * not load again.
     */
    private boolean viewCreated = false;
    private boolean dataLoaded = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept from onAttach, so it is set before onCreateView and initView run.
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        initView(view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewCreated = true;
        lazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This can run before the view exists; lazyLoad then waits for onViewCreated.
        lazyLoad();
    }

    private void lazyLoad() {
        if (viewCreated && getUserVisibleHint() && !dataLoaded) {
            // Set before loadData, so a visibility change during loading does not start a second
            // load.
            dataLoaded = true;
            loadData();
        }
    }

    protected abstract int getLayoutId();

    protected abstract void initView(View view);

    public abstract void loadData();
}
