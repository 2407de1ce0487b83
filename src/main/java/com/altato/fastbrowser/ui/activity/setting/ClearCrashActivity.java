/*
 * Settings page that deletes locally stored browsing data the user picks with checkboxes. The
 * clear button opens a confirmation dialog. Its positive button calls clearSelectedData through
 * ClearCrashConfirmListener, and its negative button does nothing. Views are bound by
 * ClearCrashActivity_ViewBinding. The root view saved in onBindView is reused to build the title
 * bar, whose back icon pops the page.
 */
package com.altato.fastbrowser.ui.activity.setting;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.altato.fastbrowser.R;
import com.altato.fastbrowser.data.HistoryDb;
import com.altato.fastbrowser.data.SearchHistoryStore;
import com.altato.fastbrowser.weight.TitleBar;
import com.altato.laraver.delegates.LaraverDelegate;
import com.altato.laraver_ui.dialog.ConfirmDialog;

/**
 * 清除缓存类
 */
public class ClearCrashActivity extends LaraverDelegate {

    @BindView(R.id.checkbox_search_history)
    CheckBox checkboxSearchHistory;
    @BindView(R.id.checkbox_history)
    CheckBox checkboxHistory;
    @BindView(R.id.checkbox_account)
    CheckBox checkboxAccount;
    @BindView(R.id.checkbox_cookie)
    CheckBox checkboxCookie;
    @BindView(R.id.checkbox_url_cacsh)
    CheckBox checkboxUrlCacsh;
    @BindView(R.id.activity_clear_clear_btn)
    TextView activityClearClearBtn;
    Unbinder unbinder;

    /**
     * Set in onBindView so onLazyInitView can attach the title bar to it; null until then.
     */
    View rootView = null;

    @Override
    public Object getLayoutId() {
        return R.layout.activity_clearcrash_layout;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, @NonNull View rootView) {
        this.rootView=rootView;
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);

        // The TitleBar is built only for its setup of rootView; the returned view is not kept.
        new TitleBar(rootView)
                .setTitle("清除缓存")
                .setImageClickListener(new ClearCrashBackListener(this))
                .getRootView();
    }

    /**
     * Reached through the debounced listener wired by the binding class; it only opens the dialog
     * and clears nothing itself.
     */
    @OnClick(R.id.activity_clear_clear_btn)
    public void onViewClicked() {
        showConfirmDialog();
    }

    /**
     * Package-private so the confirm listener can call it. Search history and browsing history are
     * cleared when their boxes are checked. Afterwards a toast confirms and all five boxes are
     * unchecked, so confirming again without reselecting clears nothing.
     */
    final void clearSelectedData(){
        if(checkboxSearchHistory.isChecked()){
            SearchHistoryStore.clear(getActivity());
        }
        if(checkboxHistory.isChecked()){
            HistoryDb.clearRecords();
        }
        // The toast appears even when no box was checked.
        Toast.makeText(getActivity(),"清除完成",Toast.LENGTH_SHORT).show();
        checkboxHistory.setChecked(false);
        checkboxSearchHistory.setChecked(false);
        checkboxCookie.setChecked(false);
        checkboxAccount.setChecked(false);
        checkboxUrlCacsh.setChecked(false);
    }

    /**
     * Clearing waits for confirmation; each button gets a listener holding this page.
     */
    private void showConfirmDialog() {
        new ConfirmDialog(getActivity()).builder().setMessage("确定清空数据？").setTitle("提示")
                .setPositiveButton("确定", new ClearCrashConfirmListener(this))
                .setNegativeButton("取消", new ClearCrashCancelListener(this))
                .show();
    }
}
