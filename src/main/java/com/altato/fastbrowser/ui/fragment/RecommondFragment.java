/*
 * Shows a four-column, drag-sortable grid of recommended sites fetched from the server, merged
 * with sites stored in local greenDAO tables, and ends it with an add tile. onBindView first
 * builds the grid and the DAOs in initRecyclerView, then loadCollection sends the request. Its
 * response reaches onCollectionLoaded. That method compares the server list with the cached Local
 * table to choose which rows to show, rewrites the cache when they differ, and hands displayList
 * to the adapter. newInstance carries a flag that reveals the search bar when the fragment is
 * built for the split view.
 */
package com.altato.fastbrowser.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.altato.fastbrowser.R;
import com.altato.fastbrowser.adapter.RecommondAdapter;
import com.altato.fastbrowser.json.RecommondJson;
import com.altato.fastbrowser.ui.activity.main.weight.SearchLayout;
import com.altato.laraver.app.LaraverConfig;
import com.altato.laraver.browser.database.AllData;
import com.altato.laraver.browser.database.AllDataDao;
import com.altato.laraver.browser.database.DatabaseManager;
import com.altato.laraver.browser.database.Local;
import com.altato.laraver.browser.database.LocalDao;
import com.altato.laraver.browser.database.WebData;
import com.altato.laraver.delegates.LaraverDelegate;
import com.altato.laraver.net.RequestBuilder;
import com.altato.laraver.util.dimen.DensityUtil;
import com.altato.laraver.util.log.LogHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.greendao.query.LazyList;

/**
 * 推荐网址
 */

public class RecommondFragment extends LaraverDelegate {
    @BindView(R.id.fragment_recommond_recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.linerlayout)
    RelativeLayout parentLayout;
    @BindView(R.id.fragment_recommond_searchlayout)
    SearchLayout searchLayout;
    RecommondAdapter recommondAdapter;
    LocalDao localDao = null;
    AllDataDao allDataDao = null;
    /**
     * Filled from the latest server response and cleared on each reload; the adapter is first
     * bound to this list, until setNewData swaps in displayList.
     */
    List<RecommondJson> recommondList = new ArrayList<>(); //推荐列表
    List<RecommondJson> localList = new ArrayList<>();    //本地列表
    List<RecommondJson> displayList = new ArrayList<>();       //展示列表
    /**
     * Trailing add tile with id 2000. It is built from the first response's addPicture and reused
     * on later reloads, so its picture is not refreshed.
     */
    RecommondJson addItem=null;
    public static final String WEB_URL_KEY = "WEB_URL";

    /**
     * Replaced by each showAddPopup call.
     */
    PopupWindow popupWindow = null;
    ItemTouchHelper itemTouchHelper = null;


    public RelativeLayout getParentLayout() {
        return parentLayout;
    }

    public void setParentLayout(RelativeLayout parentLayout) {
        this.parentLayout = parentLayout;
    }

    public static RecommondFragment newInstance( boolean isSplit) {
        Bundle args = new Bundle();
        // The key is spelled "isSplite" here and must match the lookup in onBindView exactly,
        // or the search bar never shows.
        args.putBoolean("isSplite", isSplit);
        RecommondFragment fragment = new RecommondFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object getLayoutId() {
        return R.layout.fragment_recommond_layout;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, @NonNull View view) {
        try {
            // getArguments() is null when the fragment was created without newInstance; the catch
            // then leaves the search bar as the layout declares it.
            boolean isSplit = getArguments().getBoolean("isSplite", false);
            if (isSplit) {
                searchLayout.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
        }
        // Must run before loadCollection, because it creates the adapter and the DAOs that
        // onCollectionLoaded uses.
        initRecyclerView();
        loadCollection();
    }


    private static final String TAG = "RecommondFragment";

    /**
     * 获取云端收藏网址
     */
    private void loadCollection() {
        // Returns at once; the response arrives later through RecommendStringCallback, which is
        // given this fragment.
        RequestBuilder.builder()
                .url("web_collection/get_collection_web")
                .loader(getContext())
                .success(new RecommendStringCallback(this))
                .build()
                .execute();
    }

    /**
     * 取收藏的网址成功后回调
     */
    void onCollectionLoaded(String response) {
        // Expects a body shaped as rst holding items (SiteName, LogoName, WebsiteUrl) and
        // addPicture; a missing rst or items throws out of this method. All three lists are
        // cleared first so a reload does not append to the previous one.
        recommondList.clear();
        localList.clear();
        displayList.clear();
        JSONObject jsonObject = JSON.parseObject(response).getJSONObject("rst");
        JSONArray myArray = jsonObject.getJSONArray("items");
        int length = myArray.size();
        for (int i = 0; i < length; i++) {
            JSONObject subObject = myArray.getJSONObject(i);
            // Server items get ids of 1000 plus their index, so the third item gets 1002; the
            // Local cache written below uses the same numbering.
            recommondList.add(new RecommondJson(1000 + i, subObject.getString("SiteName"), subObject.getString("LogoName"), subObject.getString("WebsiteUrl")));
        }

        // This local variable hides the field of the same name for the rest of the method.
        List<Local> localList = localDao.queryBuilder().list();
        List<RecommondJson> cachedList = new ArrayList<>();
        for (int i = 0; i < localList.size(); i++) {
            cachedList.add(new RecommondJson(localList.get(i).getSiteName(), localList.get(i).getLogoName(), localList.get(i).getWebsiteUrl()));
        }
        // Lists count as the same only with equal size and, position by position, equal logo, name
        // and URL.
        boolean isSameList = isSameList(recommondList, cachedList);
        if (isSameList) {
            List<AllData> allDatas = allDataDao.queryBuilder().list();
            // When the cache still matches, the AllData table decides. If it holds fewer rows than
            // the server list, the server list is shown, followed by the stored WebData sites;
            // otherwise the AllData rows are shown in query order. For example, 8 server items and
            // 0 AllData rows take the first path.
            if (recommondList.size() > allDatas.size()) {
                displayList.addAll(recommondList);
                loadLocalSites();
            } else {
                for (int i = 0; i < allDatas.size(); i++) {
                    LogHelper.e(TAG, allDatas.get(i).getId() + allDatas.get(i).getLogoName() + allDatas.get(i).getSiteName());
                    displayList.add(new RecommondJson(allDatas.get(i).getId(), allDatas.get(i).getSiteName(), allDatas.get(i).getLogoName(), allDatas.get(i).getWebsiteUrl()));
                }
            }
        } else {
            // The server list changed: the Local cache is replaced with it, using the same
            // 1000-plus-index ids, so the next identical response takes the matching branch.
            localDao.deleteAll();
            for (int i = 0; i < recommondList.size(); i++) {
                localDao.insert(new Local(1000 + i, recommondList.get(i).getLogoName(), recommondList.get(i).getSiteName(), recommondList.get(i).getWebsiteUrl()));
            }
            displayList.addAll(recommondList);
            loadLocalSites();
        }
        if(addItem==null){
            addItem = new RecommondJson(2000L, "添加", jsonObject.getString("addPicture"), "http://site.example/#/recommond?siteId=");
        }
        // The add tile always goes last, after whichever rows were chosen.
        displayList.add(addItem);
        recommondAdapter.setNewData(displayList);
    }

    private void loadLocalSites() {
        // Appends every stored WebData row after the items already in displayList; the lazy list
        // loads each entity when it is accessed.
        LazyList<WebData> weblist = DatabaseManager.getInstance().getWebDao().queryBuilder().listLazy();
        for (int i = 0; i < weblist.size(); i++) {
            displayList.add(new RecommondJson(weblist.get(i).getId(), weblist.get(i).getSiteName(), weblist.get(i).getLogoName(), weblist.get(i).getWebsiteUrl()));
            LogHelper.e(TAG, weblist.get(i).getId() + "---------");
        }
        recommondAdapter.notifyDataSetChanged();
    }

    /**
     * 初始化RecyclerView
     */
    private void initRecyclerView() {
        // Four columns per row.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 4);
        mRecyclerView.setLayoutManager(layoutManager);
        recommondAdapter = new RecommondAdapter(R.layout.item_recommond_layout, recommondList);
        ItemDragAndSwipeCallback callback = new ItemDragAndSwipeCallback(recommondAdapter);
        itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(mRecyclerView);
        RecommendDragListener listener = new RecommendDragListener(this);

        // Dragging starts from the item view with id layout_recommand; drag events go to
        // RecommendDragListener, which is given this fragment.
        recommondAdapter.enableDragItem(itemTouchHelper, R.id.layout_recommand, true);
        recommondAdapter.setOnItemDragListener(listener);
        mRecyclerView.setAdapter(recommondAdapter);
        recommondAdapter.setOnItemChildClickListener(new RecommendChildClickListener(this));
        // The DAOs are fetched here rather than at construction, so onCollectionLoaded depends on
        // this method having run.
        localDao = DatabaseManager.getInstance().getLocalDao();
        allDataDao = DatabaseManager.getInstance().getAllDataDao();

    }

    /**
     * 刷新数据
     */
    public void refresh() {
        // Reloads from the server; onCollectionLoaded rebuilds every list from scratch.
        loadCollection();
    }

    /**
     * 弹出完成按钮
     */
    final void showAddPopup() {
        // Inflated with the application context and a null parent, so the root layout params of
        // pop_button are dropped. The window gets full width and a 52 dp height instead, which is
        // 156 px at density 3.
        LayoutInflater layoutInflater = (LayoutInflater) LaraverConfig.getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popView = layoutInflater.inflate(R.layout.pop_button, null);
        int height = DensityUtil.dp2px(getContext(), 52);
        popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, height);
        // Touches outside the window do not close it.
        popupWindow.setOutsideTouchable(false);
        Button button = popView.findViewById(R.id.complete);
        // Posts the Integer 3 on the default EventBus before the popup shows; subscribers to
        // Integer events receive it.
        EventBus.getDefault().post(3);
        button.setOnClickListener(new RecommendCompleteClickListener(this));
        popupWindow.showAsDropDown(parentLayout);
    }


    /**
     * Returns false at the first differing position, so lists holding the same sites in another
     * order count as different. For example, [A,B] against [A,B] is true, [A,B] against [B,A] is
     * false, and lists of sizes 2 and 3 are false without comparing any items.
     */
    private boolean isSameList(List<RecommondJson> oldList, List<RecommondJson> newList) {
        boolean result = false;
        if (oldList.size() == newList.size()) {
            for (int i = 0; i < oldList.size(); i++) {
                if (!oldList.get(i).getLogoName().equals(newList.get(i).getLogoName()) || !oldList.get(i).getSiteName().equals(newList.get(i).getSiteName()) || !oldList.get(i).getWebsiteUrl().equals(newList.get(i).getWebsiteUrl())) {
                    return false;
                }
            }
            result = true;
        }
        return result;
    }


}
