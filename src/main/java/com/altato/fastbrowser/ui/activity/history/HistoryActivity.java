/*
 * Bookmark and history screen: TabPagerAdapter holds two fragment pages in a ViewPager, bookmarks
 * at index 0 and history at index 1. onBindView wires the pager, the radio tabs, the sync and
 * login controls and the back arrow, and TabCheckListener and PageChangeListener keep tabs and
 * pages in step. The clear text opens a confirmation dialog for the visible page, and a URL picked
 * in either page is posted on EventBus before the screen pops. The sync row shows a login prompt
 * or a sync icon depending on the stored token.
 */
package com.altato.fastbrowser.ui.activity.history;

import android.os.Bundle;
import android.support.annotation.aa;
import android.support.annotation.ab;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.altato.fastbrowser.R;
import com.altato.fastbrowser.ui.fragment.BookMarkFragment;
import com.altato.fastbrowser.ui.fragment.HistoryFragment;
import com.altato.laraver.delegates.LaraverDelegate;
import com.altato.laraver.util.preference.PreferenceHelper;
import com.altato.laraver_ui.dialog.ConfirmDialog;

import java.util.ArrayList;

public class HistoryActivity extends LaraverDelegate implements me.yokeyword.fragmentation.ISupportFragment{


    @BindView(R.id.activity_history_rabtn_shuqian)
    RadioButton radioButton_shuqian;

    @BindView(R.id.activity_history_rabtn_lishi)
    RadioButton radioButton_lishi;

    @BindView(R.id.activity_history_radiogroup)
    RadioGroup radioGroup;

    @BindView(R.id.activity_history_viewpager)
    ViewPager viewPager;

    @BindView(R.id.activity_history_sync_img)
    ImageView syncImg;

    @BindView(R.id.activity_history_syncTime_text)
    TextView timeText;

    @BindView(R.id.activity_history_login_text)
    TextView loginText;

    @BindView(R.id.activity_history_title_text)
    TextView title_text;

    @BindView(R.id.activity_history_delete_text)
    TextView delete_text;

    Unbinder unbinder;

    /**
     * Set in initViewPager; ClearConfirmListener and syncFragments cast its fragments by fixed
     * index, 0 to BookMarkFragment and 1 to HistoryFragment.
     */
    HistoryActivity.TabPagerAdapter adapter;

    protected void initAutoLayout() {
        com.zhy.autolayout.utils.AutoUtils.auto(radioButton_lishi);
        com.zhy.autolayout.utils.AutoUtils.auto(radioButton_shuqian);
    }

    // ── Tab 切换 ──────────────────────────────────────────────────────────

    private void bindRadioListener() {
        radioGroup.setOnCheckedChangeListener(new TabCheckListener(this));
    }

    private void initViewPager() {
        adapter = new HistoryActivity.TabPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new PageChangeListener(this));
    }

    // ── 生命周期 ──────────────────────────────────────────────────────────

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView= super.onCreateView(inflater, container, savedInstanceState);
        // ButterKnife.bind loads the generated HistoryActivity_ViewBinding, which fills the
        // @BindView fields and adds the debounced clear listener; the Unbinder is kept for
        // onDestroyView.
        unbinder= ButterKnife.bind(this,rootView);
        return rootView;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound fields; calling it twice without rebinding throws IllegalStateException.
        unbinder.unbind();
    }

    @OnClick(R.id.activity_history_delete_text)
    public void onViewClicked() {
        // Page 0 is bookmarks, so true; with only two pages, anything else is history.
        if (viewPager.getCurrentItem() == 0) {
            showClearDialog(true);
        } else {
            showClearDialog(false);
        }
    }

    private void showClearDialog(boolean isBookmark) {
        // The positive button passes the same flag to ClearConfirmListener, which deletes that set
        // of records and refreshes its page.
        new ConfirmDialog(getActivity())
                .builder()
                .setTitle("提示")
                .setMessage(isBookmark ? "确认清空书签" : "确认清空历史")
                .setNegativeButton("取消", new CancelClickListener(this))
                .setPositiveButton("确定", new ClearConfirmListener(this, isBookmark))
                .show();
    }

    // ── 基础 LaraverDelegate 接口 ─────────────────────────────────────────

    @Override
    public Object getLayoutId() {
        return R.layout.activity_history_layout;
    }

    @Override
    public void onBindView(@ab Bundle savedInstanceState, @aa View rootView) {

       // initViewPager runs first so adapter exists before a sync or clear tap can read it.
       initViewPager();
       bindRadioListener();
       initAutoLayout();
       initListeners();

        rootView.findViewById(R.id.activity_history_back_img).setOnClickListener(new BackClickListener(this));

    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
    }

    // ── 选中回调 ──────────────────────────────────────────────────────────

    void postEventAndPop(String url) {
        // Both page callbacks end here: the URL goes out as a UrlEvent on the default EventBus,
        // then this screen pops.
        org.greenrobot.eventbus.EventBus.getDefault().post(new com.altato.fastbrowser.event.UrlEvent(url));
        pop();
    }

    // ── 内部类：ViewPager 适配器 ──────────────────────────────────────────

    class TabPagerAdapter extends FragmentStatePagerAdapter {
        /**
         * Fragment order, bookmark then history, is relied on by getCount, the tab listeners,
         * ClearConfirmListener and syncFragments.
         */
        ArrayList<Fragment> fragments;

        public ArrayList<Fragment> getFragments() {
            return fragments;
        }

        public void setFragments(ArrayList<Fragment> fragments) {
            this.fragments = fragments;
        }

        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
            fragments = new ArrayList<>();
            // Each page gets a callback that forwards its chosen URL to postEventAndPop.
            fragments.add(new BookMarkFragment().setOnSelectListener(new BookmarkCallback(this,HistoryActivity.this)));
            fragments.add(new HistoryFragment().setOnSelectListener(new HistoryCallback(this,HistoryActivity.this)));
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            // Fixed at 2, so setFragments with fewer than two entries would make getItem throw.
            return 2;
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the pager rebuild every page whenever notifyDataSetChanged is
            // called, instead of keeping them.
            return POSITION_NONE;
        }
    }

    // ── 同步 ──────────────────────────────────────────────────────────────

    private void initListeners() {
        // updateSyncState runs after the listeners are set, picking which of the two controls is
        // visible.
        syncImg.setOnClickListener(new SyncClickListener(this));
        loginText.setOnClickListener(new LoginClickListener(this));
        updateSyncState();
    }

    final void syncFragments() {
        ArrayList<Fragment> fragments = adapter.getFragments();
        BookMarkFragment bookMarkFragment = (BookMarkFragment) fragments.get(0);
        // Each upload needs its own preference flag to be true; the flags are independent, so
        // either, both or neither page may upload.
        if (PreferenceHelper.getBoolean( "MYBOOKMARKET")) {
            bookMarkFragment.uploadBookmarks();
        }
        HistoryFragment historyFragment = (HistoryFragment) fragments.get(1);
        if (PreferenceHelper.getBoolean( "HISTORYBOOKMARK")) {
            historyFragment.uploadHistory();
        }
    }

    // ── UI 状态 ───────────────────────────────────────────────────────────

    private void showLoginPrompt() {
        // GONE removes the sync icon from the layout while the login text asks the user to sign
        // in.
        syncImg.setVisibility(View.GONE);
        loginText.setVisibility(View.VISIBLE);
        timeText.setText("登录账号，开始同步你的数据");
    }

    private void showSyncingState() {
        syncImg.setVisibility(View.VISIBLE);
        loginText.setVisibility(View.INVISIBLE);
        timeText.setText("同步数据");
    }

    final void startSyncAnimation() {
        // SyncClickListener calls this right before syncFragments, so the icon animates as
        // syncFragments runs.
        Animation anim = AnimationUtils.loadAnimation(getActivity(), R.anim.sync_img_amin);
        if (anim != null) {
            syncImg.startAnimation(anim);
        } else {
            syncImg.setAnimation(anim);
            syncImg.startAnimation(anim);
        }
    }

    private void updateSyncState() {
        // Any token other than the empty string shows the sync icon; the empty string shows the
        // login prompt.
        String token = PreferenceHelper.getString("TOKEN");
        if (!"".equals(token)) {
            showSyncingState();
        } else {
            showLoginPrompt();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The sync state is refreshed when this screen shows again.
        if (!hidden) {
            updateSyncState();
        }
    }
}
