/*
 * Runs the browser home screen: a two-page pager (start page and recommendations), a search bar,
 * bottom navigation, a search history overlay and a ProgressWebView laid over the pager.
 * onBindView first checks the "isSplite" argument: a split card only builds a configured web view
 * and loads its "url" argument, while a normal instance registers a local broadcast receiver,
 * builds every view and adds its CallbackManager callbacks. String, UrlEvent and type 1 SplitEvent
 * posts on EventBus all end in onSearch, which rebuilds the web view and then loads an address or
 * a search-engine query. The current web view is held at once by this fragment, by BrowserManager
 * and by the SplitStore entry at currentIndex, so resetWebView and attachWebView update all three
 * together.
 */
package com.altato.fastbrowser.ui.fragment;

import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;

import com.altato.fastbrowser.R;
import com.altato.fastbrowser.SearchEngineConfig;
import com.altato.fastbrowser.SplitStore;
import com.altato.fastbrowser.data.DisplayUtil;
import com.altato.fastbrowser.data.UrlUtils;
import com.altato.fastbrowser.event.SplitEvent;
import com.altato.fastbrowser.event.UrlEvent;
import com.altato.fastbrowser.json.EventBusBean.HotPointBean;
import com.altato.fastbrowser.json.SpliteOpertor;
import com.altato.fastbrowser.json.httpjson.JSBridge;
import com.altato.fastbrowser.ui.activity.history.HistoryActivity;
import com.altato.fastbrowser.ui.activity.main.BrowserManager;
import com.altato.fastbrowser.ui.activity.main.SearchController;
import com.altato.fastbrowser.ui.activity.main.weight.NavigatorBottomLayout;
import com.altato.fastbrowser.ui.activity.main.weight.SearchLayout;
import com.altato.fastbrowser.ui.activity.web.HotPointActivity;
import com.altato.fastbrowser.weight.MenuPopWindows;
import com.altato.fastbrowser.weight.MyReceiver;
import com.altato.fastbrowser.weight.MyViewPager;
import com.altato.fastbrowser.weight.ProgressWebView;
import com.altato.fastbrowser.weight.SearchEnginePop;
import com.altato.laraver.app.LaraverConfig;
import com.altato.laraver.delegates.LaraverDelegate;
import com.altato.laraver.ui.location.LocationLauncher;
import com.altato.laraver.ui.scanner.ScannerDelegate;
import com.altato.laraver.util.callback.CallbackManager;
import com.altato.laraver.util.callback.CallbackType;
import com.altato.laraver_ui.dialog.ConfirmDialog;
import com.umeng.socialize.utils.ShareBoardlistener;
import com.yanzhenjie.permission.PermissionNo;
import com.yanzhenjie.permission.PermissionYes;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.List;

public class HomeFragment extends LaraverDelegate implements MainNewFragment.SearchCallback {

    private static final String TAG = "HomeFragment";
    @BindView(R.id.home_fragment)
    RelativeLayout parentLayout;
    @BindView(R.id.activity_home_viewpager)
    MyViewPager viewPager;
    @BindView(R.id.activity_home_searchlayout)
    SearchLayout searchLayout;
    @BindView(R.id.bottom_navigation_layout)
    NavigatorBottomLayout bottomNavigationView;

    ProgressWebView webView;
    MyReceiver receiver;

    BrowserManager webController;
    FragmentsAdapter pagerAdapter;

    SearchEnginePop searchEnginePop;
    MenuPopWindows menuPopWindow;

    MainNewFragment mainFragment;

    LinearLayout historyLayout;
    ImageView deleteRecordImg;
    SearchController historyAdapter;
    RecyclerView searchRecyclerView;
    RelativeLayout historySearchLayout;

    com.umeng.socialize.media.UMWeb shareMedia;

    /**
     * Set from the "isSplite" argument by initSplitWeb.
     */
    boolean isSplit = false;

    private ShareBoardlistener shareListener = new ShareCopyListener(this);

    private boolean initialized = false;

    /**
     * onHiddenChanged sends message 0 to this handler 100 ms after the fragment is shown again.
     */
    private Handler handler = new HomeTimerHandler(this);

    public RelativeLayout getParentLayout() {
        return parentLayout;
    }

    public void setParentLayout(RelativeLayout parentLayout) {
        this.parentLayout = parentLayout;
    }

    public static HomeFragment newInstance(boolean isSplite) {

        Bundle args = new Bundle();
        args.putBoolean("isSplite", isSplite);
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void initSearchHistoryView() {
        historyLayout = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.layout_searchhistory, null);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        layoutParams.setMargins(0, DisplayUtil.dp2px(50.0F), 0, 0);
        historyLayout.setLayoutParams(layoutParams);
        parentLayout.addView(historyLayout);
        historySearchLayout = (RelativeLayout) historyLayout.findViewById(R.id.fragment_home_historysearch_layout);
        searchRecyclerView = (RecyclerView) historyLayout.findViewById(R.id.web_search_recyclerView);
        deleteRecordImg = (ImageView) historyLayout.findViewById(R.id.fragment_home_deleteSearchRecord_img);

        initHistoryAdapter();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The check is needed because EventBus throws when the same subscriber is registered
        // twice.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }


    @Subscribe
    public void showWeb(String url) {
        onSearch(url);
    }

    /**
     * Receives any Integer posted on the default bus: 3 stops the user from swiping the pager, 4
     * allows it again, and other values are ignored.
     */
    @Subscribe
    public void setPagerScrollable(Integer code) {
        if (code== 3){
            viewPager.setScroll(false);
        }else if (code==4){
            viewPager.setScroll(true);

        }


    }

    /**
     * 分屏模式下初始化网页
     */
    private boolean initSplitWeb() {
        // Returns true only when the argument is set and no step throws. Any exception is
        // swallowed and false is returned, for example when no arguments were set, and onBindView
        // then does the full setup.
        boolean split = false;
        try {
            isSplit = getArguments().getBoolean("isSplite");
            if (isSplit) {
                // A split card only shows its page: with no history list or web controller it
                // takes no URL or split events.
                EventBus.getDefault().unregister(this);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) searchLayout.getLayoutParams();
                layoutParams.setMargins(0, 0, 0, 0);
                webView = new ProgressWebView(getActivity().getApplicationContext());
                RelativeLayout.LayoutParams webViewParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                // The 55 dp top and 50 dp bottom insets are the same ones initWebView and
                // resetWebView use, so the page sits between the search bar and the bottom
                // navigation.
                webViewParams.setMargins(0, DisplayUtil.dp2px(55.0F), 0, DisplayUtil.dp2px(50.0F));
                webView.setLayoutParams(webViewParams);
                webView.setVisibility(View.VISIBLE);
                parentLayout.addView(webView);
                RelativeLayout.LayoutParams searchLayoutParams = (RelativeLayout.LayoutParams) searchLayout.getLayoutParams();
                searchLayoutParams.setMargins(0, 0, 0, 0);
                String url = getArguments().getString("url");
                configWebView(webView);
                webView.loadUrl(url);
                searchLayout.setBackgroundColor(Color.WHITE);
                searchLayout.setLayoutParams(searchLayoutParams);
            }
            split = isSplit;
        } catch (Exception e) {

        }

        return split;
    }

    /**
     * 初始化Webview参数
     *
     * @param webView 网页
     */
    private void configWebView(WebView webView) {
        // Only the split path calls this here. Page scripts reach a JSBridge under the name
        // "messageHandlers" and may open windows on their own.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.addJavascriptInterface(new JSBridge(), "messageHandlers");
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setAppCacheEnabled(true);//应该缓存
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);
    }

    /**
     * The order matters. setupSearchLayout needs the bound searchLayout. initWebView must run
     * before initSearchHistoryView, so the history overlay is added to the RelativeLayout later
     * and draws above the web view. FragmentsAdapter hands searchLayout to the start page.
     */
    protected void initViews(View rootView) {
        setupSearchLayout();
        initBottomNavigation();
        initWebView();
        initSearchHistoryView();
        pagerAdapter = new FragmentsAdapter(getHostActivity().getSupportFragmentManager());
        // Index 0 is always the MainNewFragment built in the FragmentsAdapter constructor.
        mainFragment = (MainNewFragment) pagerAdapter.getFragments()[0];
        mainFragment.setSearchCallback(this);
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new HomePageChangeListener(this));
        searchLayout.setListener(new HomeSearchLayoutListener(this));
    }


    @Subscribe
    public void onMessageEvent(UrlEvent event) {
        onSearch(event.getUrl());
    }

    @Subscribe
    public void onMessageEvent(SplitEvent event) {
        // The entry at SplitStore.currentIndex is read before the switch for every type, so the
        // list must hold that index. Types other than 1 to 3 are ignored.
        SpliteOpertor spliteOpertor = SplitStore.splitOperatorList.get(SplitStore.currentIndex);
        switch (event.getType()) {
            case 1:
                onSearch(event.getUrl());
                // onSearch has just replaced the web view through resetWebView, so the saved
                // scroll offset is applied to the new one.
                webView.setScrollY(spliteOpertor.getWebviewScrollY());
                break;
            case 2:
                if (searchLayout != null) {
                    searchLayout.reset();
                }

                if (viewPager != null) {
                    if (webView.getVisibility() == View.VISIBLE) {
                        webView.setVisibility(View.INVISIBLE);
                    }
                }

                if (mainFragment != null) {
                    // A header scroll of 0 means the start page is at its top, where the search
                    // bar is made see-through.
                    if (spliteOpertor.getHeaderViewScrollY() == 0) {
                        searchLayout.setBackgroundColor(Color.TRANSPARENT);
                    }
                    mainFragment.setScrollEnabled(true);
                    mainFragment.setScrollPosition(spliteOpertor.getHeaderViewScrollY());
                    mainFragment.getViewPager().setCurrentItem(spliteOpertor.getViewpagerPos());
                }

                // Case 2 returns to the start page and restores its header scroll and inner pager
                // position; case 3 opens the recommendation page at index 1.
                viewPager.setCurrentItem(0);


                break;
            case 3:
                if (searchLayout != null){
                    searchLayout.reset();
                }

                if (webView.getVisibility() == View.VISIBLE) {
                    webView.setVisibility(View.INVISIBLE);
                }
                if (viewPager != null) {
                    viewPager.setCurrentItem(1);
                }

                break;
        }

    }


    /**
     * 分屏时加载webview
     */
    private void attachWebView(SpliteOpertor spliteOpertor) {
        // Puts the web view stored in the given split entry in place of the current one and gives
        // it to the controller. It keeps whatever layout params the stored view already has.
        if (webView != null) {
            parentLayout.removeView(webView);
            webView = null;
        }

        webView = spliteOpertor.getProgressWebView();
        parentLayout.addView(webView);

        webController.setWebView(webView);
    }

    public void resetWebView() {
        // Needs webController, which only the normal path creates in initWebView. The new view
        // starts invisible and is stored in the current split entry, so a later attachWebView can
        // bring it back.
        if (webView != null) {
            parentLayout.removeView(webView);
            webView = null;
        }
        webView = new ProgressWebView(getActivity().getApplicationContext());
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        layoutParams.setMargins(0, DisplayUtil.dp2px(55.0F), 0, DisplayUtil.dp2px(50.0F));
        webView.setLayoutParams(layoutParams);
        webView.setVisibility(View.INVISIBLE);
        SpliteOpertor spliteOpertor = SplitStore.splitOperatorList.get(SplitStore.currentIndex);
        spliteOpertor.setProgressWebView(webView);
        parentLayout.addView(webView);

        webController.setWebView(webView);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (webView != null){
            webView = null;
        }
        // In split mode no receiver was registered and EventBus was already left in initSplitWeb.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(receiver);
        EventBus.getDefault().unregister(this);
    }

    @Override
    public Object getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, @NonNull View rootView) {
        if (!initSplitWeb()) {
            registerReceiver();
            initViews(rootView);
            // These callbacks are registered only for a normal home instance, never for a split
            // card.
            CallbackManager.getInstance().addCallback(CallbackType.UPDATEFRAGMENT, new HomeSearchResultCallback(this));
            CallbackManager.getInstance().addCallback(CallbackType.FRAGMENT, new HomeRecommendCallback(this));
            CallbackManager.getInstance().addCallback(CallbackType.TUISONG, new HomeUrlCallback(this));
            CallbackManager.getInstance().addCallback(CallbackType.ON_SCAN, new HomeScanCallback(this));
            CallbackManager.getInstance().addCallback(CallbackType.SCAN_PHOTO, new HomeScanPhotoCallback(this));
            CallbackManager.getInstance().addCallback(CallbackType.WEATHER, new HomeWeatherCallback(this));
        }
    }


    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Runs when the fragment is first shown and starts the location permission request behind
        // the weather card.
        startLocating();
    }


    long lastBackPressed = 0L;

    public void exitApp() {
        // A second press within 2000 ms of the last toast finishes the activity. With a toast at
        // t=10000, a press at 11500 (difference 1500) exits, while a press at 12500 (difference
        // 2500) shows the toast again and restarts the window. The starting value 0 makes the
        // first press always show the toast.
        if (System.currentTimeMillis() - lastBackPressed > 2000L) {
            Toast.makeText(getActivity().getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
            lastBackPressed = System.currentTimeMillis();
        } else {
            getActivity().finish();
        }
    }

    /**
     * 处理回退事件
     */
    private void processBack() {
        // Back closes the history overlay first. Otherwise, when handleBack returns false the
        // pager is only made swipeable again. When it returns true, or the web view is hidden,
        // back moves the pager to page 0, and on page 0 the app exits only if the start page
        // reports it has nothing left to undo.
        if (historyLayout.getVisibility() == View.VISIBLE) {
            searchLayout.collapse();
            historyLayout.setVisibility(View.INVISIBLE);
        } else if (this.webView.getVisibility() == View.VISIBLE) {
            boolean webBack;
            webBack = webController.handleBack();
            if (!webBack) {
                viewPager.setScroll(true);
            } else if (viewPager.currentPage() != 0) {
                viewPager.setCurrentItem(0);
            } else {
                MainNewFragment mainFragment = (MainNewFragment) pagerAdapter.getFragments()[0];
                if (mainFragment.handleBackPressed()) {
                    exitApp();
                }
            }
        } else {
            if (viewPager.currentPage() != 0) {
                viewPager.setCurrentItem(0);
            } else {
                MainNewFragment mainFragment = (MainNewFragment) pagerAdapter.getFragments()[0];
                if (mainFragment.handleBackPressed()) {
                    exitApp();
                }
            }
        }
    }

    public void handleBackPressed() {
        processBack();
    }

    /**
     * 扫描二维码: asks for the camera; onScanPermissionGranted opens the scanner.
     */
    void onSearchAction() {
        startScanWithCheck();
    }

    /**
     * 定位: asks for the location; onLocationPermissionGranted starts locating for the weather card.
     */
    private void startLocating() {
        startLocationWithCheck();
    }

    @Override
    public void onSearch(String query) {
        // While the history overlay is visible, a query is dropped and only the start page's
        // scroll is clamped.
        if (mainFragment != null)
            mainFragment.clampScrollToMin();

        if (historyLayout.getVisibility() != View.VISIBLE) {
            setMenuEnabled(true);
            // Every new load runs in a freshly built web view, so back history never spans two
            // queries.
            clearWebHistory();
            loadUrlOrSearch(query);
        }
    }

    /**
     * 设置搜索栏监听
     */
    private void setupSearchLayout() {
        searchLayout.setOnSearchLayoutlistener(new HomeSearchListener(this));
    }

    @PermissionYes(300)
    private void onScanPermissionGranted(List<String> strings) {
        // Request code 7 is used when the scanner is started for a result.
        getParentDelegate().startForResult(new ScannerDelegate(), 7);
    }

    @PermissionNo(300)
    private void onScanPermissionDenied(List<String> strings) {
        Toast.makeText(mActivity, "申请权限失败", Toast.LENGTH_SHORT).show();
    }

    @PermissionYes(400)
    private void onLocationPermissionGranted(List<String> strings) {
        LocationLauncher.startLocation(this);
    }

    @PermissionNo(400)
    private void onLocationPermissionDenied(List<String> strings) {
        Toast.makeText(mActivity, "申请权限失败", Toast.LENGTH_SHORT).show();
    }


    /**
     * 弹出搜索引擎选择
     */
    final void showSearchEnginePop() {

        if (searchEnginePop == null) {
            searchEnginePop = new SearchEnginePop(getActivity());
            searchEnginePop.setListener(new HomeSearchEngineListener(this));
        }
        searchEnginePop.showFromActivity(getActivity());
    }

    /**
     * 弹出菜单
     */
    final void showMenuPop() {
        if (menuPopWindow == null) {
            menuPopWindow = new MenuPopWindows(getActivity());
            if (webView.getVisibility() == View.VISIBLE)
                menuPopWindow.setFirstItemChecked(true);
            menuPopWindow.setListener(new HomeMenuListener(this));
        }
        menuPopWindow.showFromActivity(getActivity());
        // Dims the window to 80% while the menu is open.
        setBackgroundAlpha(0.8f);
    }

    /**
     * 弹出历史记录页面
     */
    final void openHistory() {
        getParentDelegate().start(new HistoryActivity(), 2);

    }

    @Subscribe
    public void openHotPoint(HotPointBean bean) {
        Intent intent = new Intent(LaraverConfig.getApplicationContext(), HotPointActivity.class);
        intent.putExtra("url", bean.getUrl());
        intent.putExtra("title", bean.getTitle());

        startActivity(intent);
    }

    /**
     * 设置菜单项是否可用
     */
    void setMenuEnabled(boolean isWebFragment) {
        if (menuPopWindow != null) {
            menuPopWindow.setFirstItemChecked(isWebFragment);
        }
    }


    void setBackgroundAlpha(Float alpha) {
        // Posted to the UI thread, so it can be called from any thread.
        getActivity().runOnUiThread(new WindowAlphaRunnable(this, alpha));

    }

    private void initBottomNavigation() {
        bottomNavigationView.setOnBottomClickListener(new HomeNavigatorListener(this));
    }


    private void initWebView() {
        webView = new ProgressWebView(getActivity().getApplicationContext());
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        layoutParams.setMargins(0, DisplayUtil.dp2px(55.0F), 0, DisplayUtil.dp2px(50.0F));
        webView.setLayoutParams(layoutParams);
        webView.setVisibility(View.INVISIBLE);
        parentLayout.addView(webView);
        // The controller is created once, here. resetWebView and attachWebView later only swap the
        // view it drives.
        webController = new BrowserManager(webView);

        webController.setListener(new HomeWebViewListener(this));
    }

    private void registerReceiver() {
        // 注册广播
        receiver = new MyReceiver();
        // The receiver is registered with LocalBroadcastManager, so it only gets broadcasts sent
        // inside this app.
        IntentFilter intentFilter = new IntentFilter("com.example.android.threadsample.BROADCAST");
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(receiver, intentFilter);
    }

    /**
     * 清除WebView历史并重建WebView
     */
    final void clearWebHistory() {
        webView.clearHistory();
        resetWebView();
    }

    private void initHistoryAdapter() {
        historyAdapter = new SearchController(searchRecyclerView, historyLayout, getActivity());
        historyAdapter.setOnSearchListener(new HomeSearchCallback(this));
        deleteRecordImg.setOnClickListener(new HomeDeleteHistoryClickListener(this));
    }

    /**
     * 创建是否清空历史记录对话框
     */
    final void showClearHistoryDialog() {
        new ConfirmDialog(getHostActivity())
                .builder()
                .setTitle("提示")
                .setMessage("确定清空历史记录")
                .setNegativeButton("取消", new HomeEmptyClickListener(this))
                .setPositiveButton("确定", new HomeClearHistoryClickListener(this))
                .show();
    }

    @Override
    public boolean onBackPressedSupport() {
        // Always consumes the press at the delegate level. Back steps run through
        // handleBackPressed.
        return true;
    }


    private void loadUrlOrSearch(String url) {
        if (UrlUtils.isValidUrl(url)) {
            if (!url.startsWith("http")) {
                webController.loadUrl("http://" + url);
            } else {
                webController.loadUrl(url);
            }
        } else {
            webController.loadUrl(SearchEngineConfig.searchUrl + Uri.encode(url));
        }
    }

    void forwardUrl(String url) {
        onSearch(url);
    }


    /**
     * Like newInstance but also stores the "url" that initSplitWeb loads in split mode.
     */
    public static HomeFragment newInstanceWithUrl(String url, boolean isSplit) {
        Bundle args = new Bundle();
        args.putString("url", url);
        args.putBoolean("isSplite", isSplit);
        HomeFragment homeFragment = new HomeFragment();
        homeFragment.setArguments(args);
        return homeFragment;
    }


    /**
     * 直接加载Url
     */
    public void loadUrlInWebView(String url) {
        // Bypasses onSearch, so there is no rebuild, no history clearing and no search fallback.
        webView.loadUrl(url);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // When the fragment is shown again, the split count is refreshed before the delayed
            // handler message goes out.
            bottomNavigationView.updateFenpinCount();
            handler.sendEmptyMessageDelayed(0, 100L);
        }
    }

    /**
     * Holds a fixed pair of fragments created once. getItem returns those same instances, so the
     * start page's state and its search bar link survive paging.
     */
    class FragmentsAdapter extends FragmentStatePagerAdapter {
        Fragment[] fragments = null;

        public FragmentsAdapter(FragmentManager fm) {
            super(fm);
            fragments = new Fragment[2];
            MainNewFragment mainPage = new MainNewFragment();
            mainPage.setSearchBar(HomeFragment.this.searchLayout);
            fragments[0] = mainPage;
            fragments[1] = new RecommondFragment();
        }

        public Fragment[] getFragments() {
            return fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments[position];
        }

        @Override
        public int getCount() {
            return fragments.length;
        }

        @Override
        public int getItemPosition(Object object) {
            // Returning POSITION_NONE makes the pager rebuild every page on each
            // notifyDataSetChanged.
            return PagerAdapter.POSITION_NONE;
        }
    }

}
