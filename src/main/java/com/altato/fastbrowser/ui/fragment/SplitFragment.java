/*
 * Shows the open tabs as pages in a centered, shrunken view pager, where the user can pick, add,
 * remove or close all tabs. The tab list and the selected index live in the static SplitStore,
 * which this fragment both reads and changes. onBindView shows a loading dialog, hides the bottom
 * bar and schedules message 0 on SplitDelayHandler after 300 ms. initViewPager builds the pager,
 * then stops the dialog and shows the bar. Each of the three buttons ends in openSelectedPage,
 * which posts a SplitEvent for the chosen tab and pops this fragment.
 */
package com.altato.fastbrowser.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.altato.fastbrowser.R;
import com.altato.fastbrowser.SplitStore;
import com.altato.fastbrowser.event.SplitEvent;
import com.altato.fastbrowser.data.DisplayUtil;
import com.altato.fastbrowser.data.TabTypeSaver;
import com.altato.fastbrowser.json.SpliteOpertor;
import com.altato.fastbrowser.weight.SpliteViewPager;
import com.altato.laraver.delegates.LaraverDelegate;
import com.altato.laraver.ui.loader.LoaderDialogManager;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

public class SplitFragment extends LaraverDelegate {
    @BindView(R.id.splite_closeAll_text)
    TextView spliteCloseAllText;
    @BindView(R.id.splite_add_text)
    ImageView spliteAddText;
    @BindView(R.id.splite_complete_text)
    TextView spliteCompleteText;
    @BindView(R.id.splite_fragment_viewpager)
    SpliteViewPager viewPager;
    @BindView(R.id.fragment_splite_parentLayout)
    RelativeLayout relativeLayout;
    @BindView(R.id.fragment_splite_bottomlayout)
    RelativeLayout bottomLayout;

    SplitPagerAdapter pagerAdapter;

    /**
     * Static flag, true from onCreate until onDestroy, so other code can tell whether this screen
     * exists.
     */
    public static boolean isSplitShowing = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isSplitShowing = true;
    }

    @Override
    public Object getLayoutId() {
        return R.layout.fragment_splite_layout;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, @NonNull View view) {
        LoaderDialogManager.showDefaultLoading(getActivity());
        bottomLayout.setVisibility(View.INVISIBLE);
        // INVISIBLE keeps the bar's space in the layout while it is hidden; initViewPager makes it
        // visible.
        handler.sendEmptyMessageDelayed(0, 300);
    }

    /**
     * Created with the fragment, before onBindView posts to it.
     */
    private Handler handler = new SplitDelayHandler(this);

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 初始化viewpager
     */
    final void initViewPager() {
        // Stays disabled until onDestroy resets it.
        TabTypeSaver.saveDisabled = true;
        // The pager takes 80% of the screen's width and height and is centered; on a 1080 x 1920
        // screen that is 864 x 1536 px.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(DisplayUtil.getScreenWidth() * 8 / 10, DisplayUtil.getScreenHeight() * 8 / 10);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        // With child clipping off on both the pager and its parent, neighboring pages can draw
        // beside the centered one.
        viewPager.setClipChildren(false);
        relativeLayout.setClipChildren(false);
        viewPager.setLayoutParams(layoutParams);
        viewPager.setPageTransformer(true, new ScalePageTransformer());
        viewPager.setPageMargin(DisplayUtil.dp2px(10));
        // Keeps two pages on each side of the current one alive.
        viewPager.setOffscreenPageLimit(2);
        pagerAdapter = new SplitPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        viewPager.setOnDeleteListener(new SplitPagerListener(this));
        viewPager.addOnPageChangeListener(new SplitPageChangeListener(this));
        // Any exception here is ignored, so the loading dialog is always stopped and the bottom
        // bar shown.
        try {
            viewPager.setCurrentItem(SplitStore.currentIndex);
        } catch (Exception e) {

        }
        LoaderDialogManager.stopLoading();
        bottomLayout.setVisibility(View.VISIBLE);

    }

    /**
     * 打开当前选择的页面
     */
    final void openSelectedPage() {
        // currentIndex must be a valid position in splitOperatorList, or get throws.
        SpliteOpertor selectedOperator = SplitStore.splitOperatorList.get(SplitStore.currentIndex);
        SplitEvent event = new SplitEvent(selectedOperator.getType());
        // Only type 1 entries, the web-page tabs that the adapter builds as HomeFragment with a
        // URL, carry their URL in the event.
        if (selectedOperator.getType() == 1)
            event.setUrl(selectedOperator.getUrl());
        EventBus.getDefault().post(event);
        // Removes this fragment right after posting the event.
        pop();
    }


    /**
     * 关闭当前页面的动画，并且回调
     */
    void animateRemoveView(View view, final int index) {
        int editLength;
        // A view whose top is above zero slides to 2500 and any other view to -2500, over 200 ms;
        // x stays at the view's left, so the motion is vertical only. A top of 40 gives 2500. The
        // listener is given this fragment and the index.
        if (view.getTop() > 0) {
            editLength = 2500;
        } else {
            editLength = -2500;
        }
        Animation animation = new TranslateAnimation(view.getLeft(), view.getLeft(), view.getTop(), editLength);
        animation.setDuration(200);
        animation.setAnimationListener(new SplitTabRemoveAnimationListener(this, index));
        view.startAnimation(animation);
    }

    /**
     * 添加新的页面
     */
    private void addNewPage() {
        TabTypeSaver.addMainTab(getActivity());
        // Points at the tab just added, the last one in the store.
        SplitStore.currentIndex = SplitStore.splitOperatorList.size() - 1;
        openSelectedPage();
    }

    @OnClick({R.id.splite_add_text, R.id.splite_closeAll_text, R.id.splite_complete_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.splite_add_text:
                addNewPage();
                break;
            case R.id.splite_closeAll_text:
                // The store is cleared before addMainTab, so the fresh main tab is its only entry
                // and index 0 points at it. The adapter is reset to a single MainNewFragment to
                // match.
                pagerAdapter.resetFragments();
                SplitStore.splitOperatorList.clear();
                TabTypeSaver.addMainTab(getActivity());
                SplitStore.currentIndex = 0;
                openSelectedPage();
                break;
            case R.id.splite_complete_text:
                openSelectedPage();
                break;
            default:
                break;
        }
    }

    /**
     * viewpager的适配器
     */

    public class SplitPagerAdapter extends FragmentStatePagerAdapter {
        /**
         * One fragment per SplitStore entry, in store order, built once in the constructor.
         */
        ArrayList<Fragment> fragments = new ArrayList<>();

        public ArrayList<Fragment> getFragments() {
            return fragments;
        }

        public void setFragments(ArrayList<Fragment> fragments) {
            this.fragments = fragments;
        }

        public SplitPagerAdapter(FragmentManager fm) {
            super(fm);
            ArrayList<SpliteOpertor> list = SplitStore.splitOperatorList;
            for (int i = 0; i < list.size(); i++) {
                // Type 1 is a web page with its URL, 2 the main page and 3 the recommended sites;
                // other types add no page. Each page is created in split mode (true).
                switch (list.get(i).getType()) {
                    case 1:
                        //网页类型
                        fragments.add(HomeFragment.newInstanceWithUrl(list.get(i).getUrl(), true));
                        break;
                    case 2:
                        //首页
                        fragments.add(MainNewFragment.newInstance(true));
                        break;
                    case 3:
                        //推荐网址
                        fragments.add(RecommondFragment.newInstance(true));
                        break;
                    default:
                        break;
                }
            }
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes every notifyDataSetChanged drop all pages and recreate them
            // through getItem, so the list can be appended to or cleared freely.
            return POSITION_NONE;
        }

        public void addNewFragment() {
            fragments.add(MainNewFragment.newInstance(true));
            notifyDataSetChanged();
            // Switches to the page just appended.
            viewPager.setCurrentItem(fragments.size() - 1);
        }

        public void resetFragments() {
            fragments.clear();
            fragments.add(MainNewFragment.newInstance(true));
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }


    @Override
    public boolean onBackPressedSupport() {
        return super.onBackPressedSupport();
    }

    public class ScalePageTransformer implements ViewPager.PageTransformer {

        private static final float MIN_SCALE = 1.0f;
        private static final float MAX_SCALE = 1.2f;

        @Override
        public void transformPage(View page, float position) {

            // Every page stays at scale 1.0 whatever its position, so pages neither grow nor
            // shrink while swiping.
            page.setScaleX(MIN_SCALE);
            page.setScaleY(MIN_SCALE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Restores the static flags set in onCreate and initViewPager.
        TabTypeSaver.saveDisabled = false;
        isSplitShowing = false;
    }
}
