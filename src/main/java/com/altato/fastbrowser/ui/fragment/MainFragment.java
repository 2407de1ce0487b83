/*
 * Hosts the home screen: a collapsible header with category grids above a four-tab ViewPager, with
 * search, back and navigation views wired to listener classes. initView builds the views and
 * pages, then starts two asynchronous requests, one for categories and one for navigation URLs,
 * whose subscribers receive their results on the main thread. The header's
 * BrowserHeaderPagerBehavior is obtained only in layoutHeader, so until that runs the header
 * methods either check it for null or swallow the failure. Header expand and collapse, searches
 * and unhandled back presses go out through MainFragmentCallback. In split mode, the saved header
 * offset and tab come from SplitStore.
 */
package com.altato.fastbrowser.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import cn.jzvd.JZVideoPlayer;

import com.altato.fastbrowser.R;
import com.altato.fastbrowser.api.ApiClient;
import com.altato.fastbrowser.behavior.UISearchBehavior;
import com.altato.fastbrowser.adapter.NavigationAdapter;
import com.altato.fastbrowser.data.DisplayUtil;
import com.altato.fastbrowser.SplitStore;
import com.altato.fastbrowser.json.CategoryBeanJson;
import com.altato.fastbrowser.json.CategoryJson;
import com.altato.fastbrowser.json.NavigationJson;
import com.altato.fastbrowser.json.OtherCategory;
import com.altato.fastbrowser.ui.activity.base.FragmentTabAdapter;
import com.altato.fastbrowser.ui.activity.main.behavior.BrowserHeaderPagerBehavior;
import com.altato.fastbrowser.ui.activity.main.weight.CustormGrdiView;
import com.altato.fastbrowser.ui.activity.main.weight.NavigatorLayout;
import com.altato.fastbrowser.ui.activity.main.weight.SearchJiaLayout;
import com.altato.fastbrowser.ui.activity.main.weight.SearchLayout;
import com.altato.fastbrowser.ui.activity.main.weight.WeatherLayout;
import com.altato.fastbrowser.weight.CustormViewPager;
import com.altato.laraver.delegates.LaraverDelegate;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MainFragment extends LaraverDelegate implements
        BrowserHeaderPagerBehavior.OnHeaderScrollListener,
        BrowserHeaderPagerBehavior.OnHeaderStateListener,
        BrowserHeaderPagerBehavior.OnHeaderExpandListener {

    SearchJiaLayout searchBar;
    RelativeLayout parentLayout;
    public com.amap.api.location.AMapLocationClient locationClient = null;
    String moreUrl = null;
    /**
     * Read from the "isSplite" argument in initView; when it is true, the extra search bar is
     * shown and layoutHeader restores the saved state from SplitStore.
     */
    boolean isSplit = false;
    public com.amap.api.location.AMapLocationListener locationListener = new MainLocationListener(this);

    public void setDelegate(LaraverDelegate delegate) {
        this.delegate = delegate;
    }

    /**
     * Falls back to this fragment when no delegate was set, so the result is never null.
     */
    public LaraverDelegate getDelegate() {
        if (delegate == null)
            delegate = this;
        return delegate;
    }

    private LaraverDelegate delegate = null;


    @Override
    public Object getLayoutId() {
        return R.layout.fragment_main;
    }

    /**
     * Stores the split flag under "isSplite", the key that initView reads back.
     */
    public static MainFragment newInstance(boolean isSplite) {
        Bundle args = new Bundle();
        args.putBoolean("isSplite", isSplite);
        MainFragment fragment = new MainFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, @NonNull View rootView) {
        initView(rootView);
    }

    private View headerView;


    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);

    }

    public boolean isHeaderExpanded() {
        if (headerBehavior != null) {
            return headerBehavior.isHeaderExpanded();
        }
        return false;
    }

    /**
     * Keeps whichever of the current and requested translations is smaller, so the header only
     * moves further up. At -20 with dy -50 it goes to -50; at -50 with dy -20 it stays at -50. A
     * failing sync is printed and ignored, and a missing headerView makes the call do nothing
     * beyond the log.
     */
    public void updateHeaderTranslation(float dy) {

        Log.e("changeHeadTransY", (headerHeight * dy / DisplayUtil.getDensity()) + "");
        try {
            float currentY = headerView.getTranslationY();
            if (currentY < dy) {
                headerView.setTranslationY(currentY);
            } else {
                headerView.setTranslationY(dy);
            }
            try {
                headerBehavior.syncHeaderView(headerView);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } catch (Exception e) {

        }

    }

    /**
     * Passes 10 to the behavior's scrollUp; before layoutHeader has set headerBehavior, the
     * resulting exception is swallowed and nothing happens.
     */
    public void scrollHeaderUp() {
        try {
            headerBehavior.scrollUp(10);
        } catch (Exception e) {

        }
    }

    public void collapseHeader() {
        if (headerBehavior != null) {
            headerBehavior.collapseHeader();
        }
    }

    /**
     * Scaled height for 55 from the auto-layout helper, fixed when the fragment is constructed.
     */
    private int headerHeight = com.zhy.autolayout.utils.AutoUtils.getPercentHeightSize(55);

    /**
     * Header events from the behavior are forwarded unchanged to the host when a callback is set,
     * and dropped otherwise; the same applies to onHeaderCollapse.
     */
    @Override
    public void onHeaderExpand() {
        if (callback != null) {
            callback.onHeaderExpand();
        }
    }

    @Override
    public void onHeaderCollapse() {
        if (callback != null) {
            callback.onHeaderCollapse();
        }
    }

    @Override
    public void onHeaderScrolled(float currentHeaderY, float distance) {


    }

    public void onPageSelected(int index) {
    }

    public static MainFragment newDefaultInstance() {
        Bundle args = new Bundle();

        MainFragment fragment = new MainFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public SearchLayout getSearchLayout() {
        return searchLayout;
    }

    /**
     * Rebinds at once so the search behavior picks up the new layout; initView also binds, and
     * whichever call runs last decides which layout the behavior holds.
     */
    public void setSearchLayout(SearchLayout searchLayout) {
        this.searchLayout = searchLayout;
        bindSearchBehavior();
    }


    public RelativeLayout getParentLayout() {
        return parentLayout;
    }

    public void setParentLayout(RelativeLayout parentLayout) {
        this.parentLayout = parentLayout;
    }

    public interface MainFragmentCallback {
        void onHeaderExpand();

        void onSearch(String searchText);

        void onHeaderCollapse();

        void onBack();
    }

    MainFragmentCallback callback;

    private WeatherLayout weatherLayout;
    private CoordinatorLayout coordinatorLayout;

    private SearchLayout searchLayout;

    private SearchJiaLayout searchJiaLayout;

    /**
     * Views, the back button and the pager with its pages are set up before the category and
     * navigation requests start. Because both requests are made here, each new view fetches fresh
     * data.
     */
    protected void initView(View view) {
        headerView = view.findViewById(R.id.id_weibo_header);
        parentLayout = (RelativeLayout) view.findViewById(R.id.fragment_main_parentlayout);
        weatherLayout = (WeatherLayout) view.findViewById(R.id.weather_layout);
        coordinatorLayout = (CoordinatorLayout) view.findViewById(R.id.main_coordinatorlayout);
        picGridView = (CustormGrdiView) view.findViewById(R.id.pic_navigation_gridview);
        textGridView = (CustormGrdiView) view.findViewById(R.id.text_navigation_gridview);
        searchBar = (SearchJiaLayout) view.findViewById(R.id.fragment_main_searchLayout);

        // Missing arguments throw inside this block and are swallowed, leaving isSplit false;
        // newDefaultInstance supplies an empty bundle, which also yields false.
        try {
            isSplit = getArguments().getBoolean("isSplite", false);
            searchJiaLayout = (SearchJiaLayout) view.findViewById(R.id.fragment_main_searchjiaLayout);
            if (isSplit) {
                searchJiaLayout.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {

        }
        // 返回按钮
        backButton = view.findViewById(R.id.iv_back);
        backButton.setOnClickListener(new MainLayoutClickListener(this));
        NavigatorLayout navigatorLayout = (NavigatorLayout) view.findViewById(R.id.view_navigationLayout);
        navigatorLayout.setOnLoadlistener(new MainNavigatorListener(this));
        // The back button starts hidden; showBackButton and hideBackButton toggle it later.
        backButton.setVisibility(View.INVISIBLE);
        initViewPager(view);
        loadCategories();
        bindSearchBehavior();
        view.findViewById(R.id.fragment_more_url).setOnClickListener(new MainSearchClickListener(this));

        loadHomeData(false);

    }




    public void resetHeader() {
        if (headerBehavior != null) {
            headerBehavior.restoreHeader();
        }
    }

    /**
     * Expects searchBar to sit in a CoordinatorLayout with a UISearchBehavior. Other layout
     * params, a different or absent behavior, or a null searchBar all throw and are ignored,
     * leaving the search layout unbound.
     */
    public void bindSearchBehavior() {
        try {
            UISearchBehavior behavior = (UISearchBehavior) ((CoordinatorLayout.LayoutParams)
                    searchBar.getLayoutParams()).getBehavior();

            behavior.setSearchLayout(searchLayout);
        } catch (Exception e) {

        }
    }

    public void performSearch(String url) {
        if (callback != null) {
            callback.onSearch(url);
        }
    }

    private CustormGrdiView picGridView, textGridView;
    NavigationAdapter picAdapter, textAdapter;

    /**
     * Fills the picture grid with hot categories and the text grid with grouped categories. Both
     * adapters are rebuilt, so a second call replaces the earlier entries; bean.getCategory() must
     * not be null.
     */
    void bindCategories(CategoryBeanJson bean) {

        ArrayList<OtherCategory> otherCategorieses = bean.getCategory().getList();
        picAdapter = new NavigationAdapter(getActivity(), buildHotNavigation(bean.getHotCategory()));
        picGridView.setAdapter(picAdapter);
        textAdapter = new NavigationAdapter(getActivity(), buildOtherNavigation(otherCategorieses));
        textGridView.setAdapter(textAdapter);

        picGridView.setOnItemClickListener(new MainCategoryItemListener(this));


        textGridView.setOnItemClickListener(new MainNavigationItemListener(this));


    }

    /**
     * Each hot category becomes one entry with the launcher icon, its name and the category itself
     * as tag; null input gives an empty list.
     */
    private ArrayList<NavigationJson> buildHotNavigation(ArrayList<CategoryJson> categoryJsonArrayList) {
        ArrayList<NavigationJson> list = new ArrayList<>();

        if (categoryJsonArrayList != null) {
            for (int i = 0; i < categoryJsonArrayList.size(); i++) {
                CategoryJson json = categoryJsonArrayList.get(i);
                list.add(new NavigationJson(R.mipmap.ic_launcher, json.getName())
                        .setTag(json));

            }
        }
        return list;

    }

    /**
     * Each group yields a header entry followed by at most its first four children (indexes 0 to
     * 3). For example, a group of 6 gives 5 entries and a group of 2 gives 3. A group's own list
     * must not be null.
     */
    private ArrayList<NavigationJson> buildOtherNavigation(ArrayList<OtherCategory> otherCategorieses) {
        ArrayList<NavigationJson> list = new ArrayList<>();
        if (otherCategorieses != null) {
            for (int i = 0; i < otherCategorieses.size(); i++) {
                OtherCategory otherCategory = otherCategorieses.get(i);
                list.add(new NavigationJson(otherCategory.getName(), 2, true));
                for (int j = 0; j < otherCategory.getList().size(); j++) {
                    if (j <= 3) {
                        CategoryJson json = otherCategory.getList().get(j);
                        list.add(new NavigationJson(json.getName(), 2, false).setTag(json));
                    }

                }

            }
        }

        return list;
    }

    public View getHeaderView() {
        return headerView;
    }

    public CustormViewPager getViewPager() {
        return viewPager;
    }

    //Fragment的容器
    CustormViewPager viewPager;

    /**
     * 初始化ViewPager
     *
     * @param view
     */
    private void initViewPager(View view) {

        viewPager = (CustormViewPager) view.findViewById(R.id.viewpager);
        setupPages(viewPager);

        // With four pages, a limit of 3 keeps every page attached from any position, because no
        // page is more than three away from another.
        viewPager.setOffscreenPageLimit(3);

        // Give the TabLayout the ViewPager
        TabLayout tabLayout = (TabLayout) view.findViewById(R.id.tabs);
        // Tabs are built from the adapter that setupPages has just set.
        tabLayout.setupWithViewPager(viewPager);


    }

    List<Fragment> fragments;
    String[] tabTitles = {"聚热点", "看视频", "购物狂", "追小说"};

    /**
     * 初始化页面fragment
     *
     * @param viewPager
     */
    private void setupPages(ViewPager viewPager) {
        // Page types follow tabTitles by index: 0 is the list, 1 the video list, 2 the shop, and
        // anything later fiction. Reordering the titles without changing these branches would pair
        // tab names with the wrong content.
        fragments = new ArrayList<>();
        for (int i = 0; i < tabTitles.length; i++) {
            if (i == 0) {
                fragments.add(ListFragment.newInstance(tabTitles[i]));
            } else if (i == 1) {
                fragments.add(ViedeoListFragment.newInstance(tabTitles[i]));
            } else if (i == 2) {
                fragments.add(new ShopFragment());
            } else {
                fragments.add(new Fragment_Fiction());
            }
        }
        // The child fragment manager ties the pages' lifecycle to this fragment.
        viewPager.setAdapter(new FragmentTabAdapter(getChildFragmentManager(), fragments, tabTitles));
    }


    private View backButton;
    private int scrollOffset = (int) (com.zhy.autolayout.utils.AutoUtils.getPercentWidth1px() * 30f);
    private int scrollOffsetAlt = (int) (com.zhy.autolayout.utils.AutoUtils.getPercentWidth1px() * 30f);

    public void setCallback(MainFragmentCallback callback) {
        this.callback = callback;
    }


    /**
     * Requires initView to have run, since backButton and fragments are set there. Only
     * ListFragment pages are told; the other pages are left as they are.
     */
    @Override
    public void showBackButton() {
        backButton.setVisibility(View.VISIBLE);
        // 禁止列表刷新
        for (Fragment fragment : fragments) {
            if (fragment instanceof ListFragment) {
                ((ListFragment) fragment).setVisibleToUser(false);
            }
        }
    }

    /**
     * Mirror of showBackButton, with the same precondition that initView has run.
     */
    @Override
    public void hideBackButton() {
        backButton.setVisibility(View.INVISIBLE);
        // 允许列表刷新
        for (Fragment fragment : fragments) {
            if (fragment instanceof ListFragment) {
                ((ListFragment) fragment).setVisibleToUser(true);
            }
        }
    }


    public void handleBack() {
        // When the header is closed, back restores it and releases the video player instead of
        // passing the back event upward; before the categories have laid it out it is open.
        if (headerBehavior != null && headerBehavior.isClosed()) {
            headerBehavior.restoreHeader();
            onHeaderCollapse();
            JZVideoPlayer.releaseAllVideos();
        } else {
            if (callback != null) {
                callback.onBack();
            }
        }


    }

    /**
     * Fetches the home categories on an IO thread; MainCategorySubscriber receives them on the
     * main thread.
     */
    private void loadCategories() {
        ApiClient.getInstance().getHomepageData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MainCategorySubscriber(this));
    }

    BrowserHeaderPagerBehavior headerBehavior;

    /**
     * hotRows is the hot count divided by 5, rounded up: 12 categories give 3 rows and 10 give 2.
     * groupCount equals the number of groups. With 3 rows and 2 groups, the header becomes 3*53 +
     * 5*47 + 80 = 474 dp, converted to pixels.
     */
    void layoutHeader(CategoryBeanJson bean) {

        int hotRows = 0;
        ArrayList<CategoryJson> hotCategories = bean.getHotCategory();
        if (hotCategories != null) {
            if (hotCategories.size() % 5 == 0) {
                hotRows = hotCategories.size() / 5;
            } else {
                hotRows = hotCategories.size() / 5 + 1;
            }
        }
        ArrayList<OtherCategory> otherCategorieses = bean.getCategory().getList();
        int groupCount = 0;
        // This loop leaves groupCount equal to the number of category groups.
        for (int i = 0; i < otherCategorieses.size(); i++) {
            groupCount++;
        }

        // 头部高度由导航行数决定
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) headerView.getLayoutParams();
        DisplayUtil.dp2px(80.0F);
        layoutParams.height = DisplayUtil.dp2px(hotRows * 53 + (groupCount + 3) * 47 + 80);

        // From here on headerBehavior is non-null, which lets the guarded header methods act. This
        // fragment registers for the behavior's scroll, state and expand events.
        headerBehavior = (BrowserHeaderPagerBehavior) layoutParams.getBehavior();
        headerBehavior.setOnHeaderScrollListener(this);
        headerBehavior.setOnHeaderStateListener(this);
        headerBehavior.setOnHeaderExpandListener(this);
        // Restores the entry at SplitStore.currentIndex, which must exist. If its saved offset
        // equals the header height less 55 dp, the header is collapsed first; then the saved
        // offset and tab are applied.
        if (isSplit) {
            if (SplitStore.splitOperatorList.get(SplitStore.currentIndex).getHeaderViewScrollY() == layoutParams.height - DisplayUtil.dp2px(55.0F)) {
                collapseHeader();
            }
            headerView.setTranslationY(SplitStore.splitOperatorList.get(SplitStore.currentIndex).getHeaderViewScrollY());
            viewPager.setCurrentItem(SplitStore.splitOperatorList.get(SplitStore.currentIndex).getViewpagerPos());

        }

    }

    /**
     * Requests the navigation URLs and passes isSearch unchanged to MainMoreUrlSubscriber;
     * initView passes false.
     */
    void loadHomeData(boolean isSearch) {
        ApiClient.getInstance().getNavigationUrls().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MainMoreUrlSubscriber(this, isSearch));
    }


}
