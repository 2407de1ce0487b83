/*
 * Builds the browser home page: a collapsing header with a search bar, two navigation grids filled
 * from homepage category data, and a tab strip over a ViewPager of four content pages. In normal
 * mode, onBindView sizes the pager and installs the scroll, navigator and click listeners. It then
 * shows cached homepage JSON before requesting fresh homepage data and navigation URLs. Both
 * requests run on the io scheduler and deliver on the main thread to observers that are handed
 * this fragment. In split mode none of that setup runs, and data is loaded only from
 * setUserVisibleHint while SplitFragment.isSplitShowing is set.
 */
package com.altato.fastbrowser.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.altato.fastbrowser.R;
import com.altato.fastbrowser.SplitStore;
import com.altato.fastbrowser.adapter.NavigationAdapter;
import com.altato.fastbrowser.api.ApiClient;
import com.altato.fastbrowser.data.DisplayUtil;
import com.altato.fastbrowser.json.BaseJson;
import com.altato.fastbrowser.json.CategoryBeanJson;
import com.altato.fastbrowser.json.CategoryJson;
import com.altato.fastbrowser.json.NavigationJson;
import com.altato.fastbrowser.json.OtherCategory;
import com.altato.fastbrowser.ui.activity.base.FragmentTabAdapter;
import com.altato.fastbrowser.ui.activity.main.weight.CustormGrdiView;
import com.altato.fastbrowser.ui.activity.main.weight.NavigatorLayout;
import com.altato.fastbrowser.ui.activity.main.weight.SearchLayout;
import com.altato.fastbrowser.ui.activity.main.weight.WeatherLayout;
import com.altato.fastbrowser.weight.MyNestScrollView;
import com.altato.laraver.delegates.LaraverDelegate;
import com.altato.laraver.util.preference.PreferenceHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class MainNewFragment extends LaraverDelegate {
    private View rootView;
    private boolean isSplitMode;

    @BindView(R.id.fragment_test_coordinatorlayout)
    CoordinatorLayout coordinatorLayout;

    @BindView(R.id.fragment_test_nestscrollView)
    MyNestScrollView fragmentTestNestscrollView;

    @BindView(R.id.weather_layout)
    WeatherLayout weatherLayout;

    @BindView(R.id.view_navigationLayout)
    NavigatorLayout viewNavigationLayout;

    @BindView(R.id.pic_navigation_gridview)
    CustormGrdiView picNavigationGridview;

    @BindView(R.id.text_navigation_gridview)
    CustormGrdiView textNavigationGridview;

    @BindView(R.id.fragment_more_url)
    TextView fragmentMoreUrl;

    @BindView(R.id.fragment_test_tablayout)
    TabLayout fragmentTestTablayout;

    @BindView(R.id.fragment_test_viewpager)
    ViewPager fragmentTestViewpager;

    @BindView(R.id.appbar_first_layout)
    LinearLayout appbar_first_layout;

    @BindView(R.id.fragment_test_framelayout)
    RelativeLayout frameLayout;

    @BindView(R.id.fragment_test_searchLayout)
    SearchLayout splitSearchLayout;

    Unbinder unbinder;

    List<Fragment> pageFragments;
    private LaraverDelegate parentDelegate;

    public RelativeLayout getFrameLayout() {
        return frameLayout;
    }

    public ViewPager getViewPager() {
        return fragmentTestViewpager;
    }

    private CollapsingToolbarLayoutState toolbarState;
    float expandedHeight;
    private float minHeaderHeight;
    private float scrollRange;

    /**
     * Search-bar geometry is captured by the first updateHeaderOnScroll call that finds
     * searchBarHeight still 0, so the zero value doubles as the "not measured yet" marker.
     */
    private float searchBarHeight;
    private float minScale;
    private float startTopMargin;
    private float marginRatio;
    private RelativeLayout.LayoutParams searchLayoutParams;

    NavigationAdapter picAdapter;
    NavigationAdapter textAdapter;

    public static MainNewFragment newInstance(boolean isSplitMode) {
        Bundle args = new Bundle();
        // The key is spelled "isSplite"; onBindView reads the same spelling, so both must
        // change together.
        args.putBoolean("isSplite", isSplitMode);
        MainNewFragment fragment = new MainNewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void setParentDelegate(LaraverDelegate parentDelegate) {
        this.parentDelegate = parentDelegate;
    }

    /**
     * setupPages maps indices 0 to 3 onto four page types, so any extra title would get another
     * fiction page from its final else branch.
     */
    String[] tabTitles = new String[]{"聚热点", "看视频", "购物狂", "追小说"};
    String moreUrl = null;

    /**
     * Supplied from outside through setSearchBar; updateHeaderOnScroll returns at once until it is
     * set.
     */
    SearchLayout searchBar;

    public void setSearchBar(SearchLayout searchBar) {
        this.searchBar = searchBar;
    }

    @Override
    public Object getLayoutId() {
        return R.layout.fragment_test_layout;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, @NonNull View rootView) {
        this.rootView = rootView;
        try {
            // getArguments() is null when the fragment was not created through newInstance; the
            // NullPointerException is swallowed and isSplitMode keeps its default of false.
            isSplitMode = getArguments().getBoolean("isSplite", false);
        } catch (NullPointerException e) {
        }
        // Split mode skips all setup, leaving scrollRange at 0 with no listeners or requests; its
        // data arrives through setUserVisibleHint instead.
        if (!isSplitMode) {
            expandedHeight = DisplayUtil.dp2px(220);
            minHeaderHeight = DisplayUtil.dp2px(55);
            // The distance the header can collapse: 220dp minus 55dp gives 165dp, the divisor that
            // updateHeaderOnScroll uses.
            scrollRange = expandedHeight - minHeaderHeight;
            fragmentTestNestscrollView.setOnScrollChangeListener(new MainNewScrollListener(this));
            setupViewPager();
            NavigatorLayout navigatorLayout = rootView.findViewById(R.id.view_navigationLayout);
            initEmptyViews();
            navigatorLayout.setOnLoadlistener(new MainNewNavigatorListener(this));

            rootView.findViewById(R.id.fragment_more_url).setOnClickListener(new MoreUrlClickListener(this));
            // Cached data is bound before requestNavigation starts, so a cached grid appears
            // without waiting for either request.
            loadHomepageData();
            requestNavigation(false);
        }
    }

    private void initGridAdapters() {
        if (picNavigationGridview != null) {
            picAdapter = new NavigationAdapter(getActivity());
            picAdapter.setEditMode(true);
            picNavigationGridview.setAdapter(picAdapter);
        }
        if (textNavigationGridview != null) {
            textAdapter = new NavigationAdapter(getActivity());
            textAdapter.setEditMode(true);
            textNavigationGridview.setAdapter(textAdapter);
        }
    }

    private void loadDataIfSplit() {
        // Reloads only while the split view is showing; in split mode, loadHomepageData then reads
        // just the cache, because its network branch checks isSplitMode.
        if (SplitFragment.isSplitShowing) {
            Log.e("加载数据", "yes");
            loadHomepageData();
        }
    }

    public void setScrollEnabled(boolean canScroll) {
        fragmentTestNestscrollView.setCanScroll(canScroll);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The bindings may have been cleared by unbind; the grids are looked up again from the
        // retained rootView so bindCategories can still fill them.
        if (picNavigationGridview == null)
            picNavigationGridview = (CustormGrdiView) rootView.findViewById(R.id.pic_navigation_gridview);
        if (textNavigationGridview == null)
            textNavigationGridview = (CustormGrdiView) rootView.findViewById(R.id.text_navigation_gridview);
    }

    /**
     * force is passed through unchanged to MoreUrlObserver, which receives the result on the main
     * thread.
     */
    void requestNavigation(boolean force) {
        ApiClient.getInstance().getNavigationUrls()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MoreUrlObserver(this, force));
    }

    public interface ScrollCallback {
        void onScroll(int scrollY);
    }

    private enum CollapsingToolbarLayoutState {
        EXPANDED,
        COLLAPSED,
        INTERNEDIATE
    }

    public void setScrollCallback(ScrollCallback scrollCallback) {
        this.scrollCallback = scrollCallback;
    }

    ScrollCallback scrollCallback;

    /**
     * Pushes the scroll position down to expandedHeight minus 30dp (190dp) when it is above that,
     * and never scrolls back up.
     */
    public void clampScrollToMin() {
        if (fragmentTestNestscrollView != null) {
            int collapsedScrollY = (int) (expandedHeight - DisplayUtil.dp2px(30));
            if (fragmentTestNestscrollView.getScrollY() < collapsedScrollY)
                fragmentTestNestscrollView.setScrollY(collapsedScrollY);
        }
    }

    /**
     * Scrolls forward to expandedHeight times ratio but never backward, and does nothing once the
     * view is at or past 190dp. Example: ratio 0.5 targets 110dp; a view already at 150dp stays
     * where it is.
     */
    public void scrollByRatio(float ratio) {
        if (fragmentTestNestscrollView.getScrollY() >= expandedHeight - DisplayUtil.dp2px(30))
            return;

        float scrollTarget = expandedHeight * ratio;
        if (fragmentTestNestscrollView.getScrollY() < scrollTarget)
            fragmentTestNestscrollView.setScrollY((int) scrollTarget);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            Log.e("是否可见", "yes");
            loadDataIfSplit();
        }
    }

    public void setScrollPosition(int scrollY) {
        Log.e("滚动", "sss");
        fragmentTestNestscrollView.setScrollY(scrollY);
    }

    /**
     * When the view is scrolled, it resets to the top and returns false, so the first back press
     * only resets the page; it returns true only when the view is already at 0.
     */
    public boolean handleBackPressed() {
        boolean result = false;
        Log.e("滚动finish", "sss");
        if (fragmentTestNestscrollView.getScrollY() != 0) {
            fragmentTestNestscrollView.setScrollY(0);
        } else {
            result = true;
        }
        return result;
    }

    /**
     * Treats -scrollY as the collapse distance, so percentage = -scrollY / scrollRange. Because
     * marginRatio is startTopMargin / scrollRange, topMargin works out to startTopMargin × (1 −
     * percentage). Example with searchBarHeight 220px and minHeaderHeight 110px: minScale is 0.5,
     * and at percentage 0.5 the bar height becomes 165px, the first appbar row's alpha 0.5, and
     * the margin halves. Relies on scrollRange and minHeaderHeight set in onBindView's non-split
     * branch.
     */
    void updateHeaderOnScroll(int scrollY) {
        if (searchBar == null) return;
        if (searchBarHeight == 0) {
            searchBarHeight = searchBar.getMeasuredHeight();
            searchLayoutParams = (RelativeLayout.LayoutParams) searchBar.getLayoutParams();
            minScale = 1 - minHeaderHeight / searchBarHeight;
            startTopMargin = searchLayoutParams.topMargin;
            marginRatio = startTopMargin / scrollRange;
        }

        float percentage = -scrollY / scrollRange;
        float ratio = 1 - (minScale * percentage);
        float topMargin = startTopMargin - (-scrollY) * marginRatio;
        appbar_first_layout.setAlpha(1 - percentage);
        // Past full collapse the margin would go negative: it is pinned at 0, the bar turns opaque
        // white, and its height keeps the last scaled value.
        if (topMargin < 0) {
            searchBar.setBackgroundColor(Color.WHITE);
            topMargin = 0;
        } else {
            searchLayoutParams.height = (int) (searchBarHeight * ratio);
            searchBar.setBackgroundColor(0);
        }
        searchLayoutParams.setMargins(0, (int) topMargin, 0, 0);
        // searchLayoutParams is the bar's own layout params object, so the edits take effect once
        // a layout pass is requested on the parent.
        frameLayout.requestLayout();
    }

    private void setupViewPager() {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) fragmentTestViewpager.getLayoutParams();
        // Fixes the pager height at the screen height minus 130dp.
        params.height = DisplayUtil.getScreenHeight() - DisplayUtil.dp2px(130);
        fragmentTestViewpager.setLayoutParams(params);
        setupPages(fragmentTestViewpager);
        // With four pages, a limit of 3 keeps every page alive once it has been created.
        fragmentTestViewpager.setOffscreenPageLimit(3);
        fragmentTestTablayout.setupWithViewPager(fragmentTestViewpager);
        fragmentTestTablayout.addOnTabSelectedListener(new TabSelectedListener(this));
    }

    private void initEmptyViews() {
    }

    /**
     * Cached JSON is shown first: a parse or bind exception is swallowed so the refresh request
     * still follows, and a cached errno other than "0" is ignored.
     */
    private void loadHomepageData() {
        // 先从缓存读取并显示
        String cached = PreferenceHelper.getString("homepage_data");
        if (cached != null) {
            try {
                Type type = new TypeToken<BaseJson<CategoryBeanJson>>(){}.getType();
                BaseJson<CategoryBeanJson> cachedJson = new Gson().fromJson(cached, type);
                if (cachedJson.getErrno().equals("0")) {
                    bindCategories(cachedJson.getRst());
                }
            } catch (Exception ignored) {}
        }
        // 拉接口刷新
        if (!isSplitMode) {
            // The response goes to CategoryObserver together with this fragment.
            ApiClient.getInstance().getHomepageData()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new CategoryObserver(this));
        }
    }


    /**
     * Replaces both grid adapters on every call, in non-edit mode: hot categories fill the picture
     * grid and other categories fill the text grid. rst.getCategory() must be non-null, while a
     * null hot-category list or inner list just yields an empty grid.
     */
    void bindCategories(CategoryBeanJson rst) {
        ArrayList<OtherCategory> otherCategoryList = rst.getCategory().getList();

        if (picNavigationGridview != null) {
            picAdapter = new NavigationAdapter(getActivity(), buildHotItems(rst.getHotCategory()));
            picAdapter.setEditMode(false);
            picNavigationGridview.setAdapter(picAdapter);
            picNavigationGridview.setOnItemClickListener(new CategoryItemClickListener(this));
        } else {
            Log.e("nogridiview", "gridview is null");
        }
        if (textNavigationGridview != null) {
            textAdapter = new NavigationAdapter(getActivity(), buildTextItems(otherCategoryList));
            textAdapter.setEditMode(false);
            textNavigationGridview.setAdapter(textAdapter);
            textNavigationGridview.setOnItemClickListener(new NavigationItemClickListener(this));
        }

        if (isSplitMode && splitSearchLayout != null) {
            splitSearchLayout.setVisibility(View.VISIBLE);
            // Restores the header scroll saved for the current split entry;
            // SplitStore.currentIndex must be a valid index into splitOperatorList.
            setScrollPosition(SplitStore.splitOperatorList.get(SplitStore.currentIndex).getHeaderViewScrollY());
        }
    }

    /**
     * Forwards to the registered SearchCallback; with none set, the url is dropped.
     */
    void dispatchSearch(String url) {
        if (searchCallback != null) searchCallback.onSearch(url);
    }

    public interface SearchCallback {
        void onSearch(String url);
    }

    SearchCallback searchCallback;

    public void setSearchCallback(SearchCallback searchCallback) {
        this.searchCallback = searchCallback;
    }

    /**
     * Each hot category becomes a grid item with the launcher icon and its name, and carries the
     * CategoryJson as its tag.
     */
    private ArrayList<NavigationJson> buildHotItems(ArrayList<CategoryJson> rst) {
        ArrayList<NavigationJson> items = new ArrayList<>();
        if (rst != null) {
            for (int i = 0; i < rst.size(); i++) {
                CategoryJson cate = rst.get(i);
                items.add(new NavigationJson(R.mipmap.ic_launcher, cate.getName()).setTag(cate));
            }
        }
        return items;
    }

    public int getScrollY() {
        return fragmentTestNestscrollView.getScrollY();
    }

    /**
     * Flattens the categories into a header item (flag true) followed by child items (flag false).
     * Example: categories with 6 and 2 children give 1+4 and 1+2, seven entries in all. Each
     * category's getList() must be non-null.
     */
    private ArrayList<NavigationJson> buildTextItems(ArrayList<OtherCategory> otherCategoryList) {
        ArrayList<NavigationJson> navData = new ArrayList<>();
        if (otherCategoryList != null) {
            for (int i = 0; i < otherCategoryList.size(); i++) {
                OtherCategory otherCategory = otherCategoryList.get(i);
                navData.add(new NavigationJson(otherCategory.getName(), 2, true));
                // at most four entries per category
                for (int j = 0; j < otherCategory.getList().size(); j++) {
                    if (j <= 3) {
                        CategoryJson categoryJson = otherCategory.getList().get(j);
                        navData.add(new NavigationJson(categoryJson.getName(), 2, false).setTag(categoryJson));
                    }
                }
            }
        }
        return navData;
    }


    /**
     * The index picks the page type: 0 list, 1 video list, 2 shop, and anything higher fiction.
     * The adapter gets the same title array, so pages and tabs line up by index.
     */
    private void setupPages(ViewPager viewPager) {
        pageFragments = new ArrayList<>();
        for (int i = 0; i < tabTitles.length; i++) {
            if (i == 0) {
                pageFragments.add(ListFragment.newInstance(tabTitles[i]));
            } else if (i == 1) {
                pageFragments.add(ViedeoListFragment.newInstance(tabTitles[i]));
            } else if (i == 2) {
                pageFragments.add(new ShopFragment());
            } else {
                pageFragments.add(new Fragment_Fiction());
            }
        }
        FragmentTabAdapter mAdapter =
                new FragmentTabAdapter(getChildFragmentManager(), pageFragments, tabTitles);
        viewPager.setAdapter(mAdapter);
    }
}
