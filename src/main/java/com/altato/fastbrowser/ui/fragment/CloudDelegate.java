/*
 * Settings screen with three switches, each mirrored to a boolean preference for my bookmarks,
 * home bookmarks and history sync. onBindView only keeps the root view. The title bar and switches
 * are set up in onLazyInitView, by which time the bound switch fields are set. Each switch takes
 * its state from its preference key before its listener is attached, so restoring the saved state
 * fires no listener.
 */
package com.altato.fastbrowser.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.SwitchCompat;
import android.view.View;

import butterknife.BindView;

import com.altato.fastbrowser.R;
import com.altato.fastbrowser.weight.TitleBar;
import com.altato.laraver.delegates.LaraverDelegate;
import com.altato.laraver.util.preference.PreferenceHelper;

public class CloudDelegate extends LaraverDelegate {
    /**
     * Preference keys whose values set the three switches' starting states; they are public so
     * other code can use the same keys.
     */
    public static final String MY_MARKET_KEY = "MYBOOKMARKET";
    public static final String HOME_MARKET_KEY = "HOMEBOOKMARKET";
    public static final String HISTORY_BOOKMARK_KEY = "HISTORYBOOKMARK";
    /**
     * Kept from onBindView for the title bar built later in onLazyInitView.
     */
    private View rootView;
    private static final String TAG = "CloudDelegate";
    private static final String SUCCESS_CODE = "200";
    @BindView(R.id.switch1)
    SwitchCompat mSwitch1;
    @BindView(R.id.switch2)
    SwitchCompat mSwitch2;
    @BindView(R.id.switch3)
    SwitchCompat mSwitch3;

    @Override
    public Object getLayoutId() {
        return R.layout.delegate_cloud;
    }


    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, @NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        new TitleBar(rootView)
                .setTitle("云同步")
                .setImageClickListener(new CloudBackClickListener(this));

        mSwitch1.setChecked(PreferenceHelper.getBoolean(MY_MARKET_KEY));
        mSwitch2.setChecked(PreferenceHelper.getBoolean(HOME_MARKET_KEY));
        mSwitch3.setChecked(PreferenceHelper.getBoolean(HISTORY_BOOKMARK_KEY));
        // Listeners are attached only after setChecked above, so they see only user changes.
        mSwitch1.setOnCheckedChangeListener(new CloudMyBookmarkListener(this));
        mSwitch2.setOnCheckedChangeListener(new CloudHomeBookmarkListener(this));
        mSwitch3.setOnCheckedChangeListener(new CloudHistoryBookmarkListener(this));
    }


}
