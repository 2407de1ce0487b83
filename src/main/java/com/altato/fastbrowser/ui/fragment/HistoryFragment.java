/*
 * Lists local browsing history and syncs it with the server, built like the bookmark list but
 * reading HistoryDb. onBindView turns off pull-to-refresh, sets up the adapter and loads the list
 * from bound fields. uploadHistory sends all records as one JSON string tagged 1, and
 * restoreHistory replaces local history with downloaded entries. A caller receives a chosen row
 * through the listener set with setOnSelectListener.
 */
package com.altato.fastbrowser.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.altato.fastbrowser.R;
import com.altato.fastbrowser.adapter.HistoryAdapter;
import com.altato.fastbrowser.api.ApiClient;
import com.altato.fastbrowser.data.HistoryDb;
import com.altato.fastbrowser.json.TransLationJson;
import com.altato.fastbrowser.json.httpjson.SyncJson;
import com.altato.fastbrowser.json.httpjson.UpTransJson;
import com.altato.fastbrowser.weight.DividerItemDecoration;
import com.altato.laraver.database.entity.HistoryRecord;
import com.altato.laraver.delegates.LaraverDelegate;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class HistoryFragment extends LaraverDelegate {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    HistoryAdapter adapter;

    /**
     * Null until setOnSelectListener is called.
     */
    public HistorySelectListener listener;

    @Override
    public Object getLayoutId() {
        // Reuses the bookmark layout, which provides the recyclerView and swipeRefreshLayout ids
        // that the binding class looks up.
        return R.layout.fragment_bookmark_layout;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, @NonNull View rootView) {
        // Uses bound fields, so view binding must finish before onBindView runs.
        swipeRefreshLayout.setEnabled(false);
        initRecyclerView();
        loadHistory();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void refreshData() {
        loadHistory();
    }

    private void initRecyclerView() {
        adapter = new HistoryAdapter(R.layout.item_history_layout);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(manager);
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), 1, 0, 1, 20, R.drawable.drawable_divider));
        adapter.bindToRecyclerView(recyclerView);
        adapter.setEmptyView(createEmptyView());
        recyclerView.setAdapter(adapter);
        // Only a click listener is set; history rows get no long-click delete dialog.
        adapter.setOnItemClickListener(new HistoryItemClickListener(this));

    }

    private View createEmptyView() {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.empty_data_layout, null);
        ImageView imageView = (ImageView) view.findViewById(R.id.empty_data_image);
        TextView textView = (TextView) view.findViewById(R.id.empty_data_text);
        imageView.setImageResource(R.mipmap.icon_history);
        textView.setText("暂无历史记录");
        return view;
    }

    /**
     * 加载历史记录列表
     */
    private void loadHistory() {
        List<HistoryRecord> m = HistoryDb.loadRecords();
        ArrayList<TransLationJson> trans = new ArrayList<>();
        for (int i = 0; i < m.size(); i++) {
            // Each record's image, title and url fill the three constructor slots in that order,
            // and no tag is set, unlike the bookmark rows.
            trans.add(new TransLationJson(m.get(i).getImage(), m.get(i).getTitle(), m.get(i).getUrl()));
        }
        try {
            // Any exception from setNewData is caught and ignored.
            adapter.setNewData(trans);
        } catch (Exception e) {
        }
    }


    /**
     * 上传历史
     */
    public void uploadHistory() {
        List<HistoryRecord> m = HistoryDb.loadRecords();
        ArrayList tjt = new ArrayList();
        for (int i = 0; i < m.size(); i++) {
            // Each record becomes an UpTransJson of image, title, url and note, and Gson writes
            // the whole list as one JSON array.
            tjt.add(new UpTransJson(m.get(i).getImage(), m.get(i).getTitle(), m.get(i).getUrl(), m.get(i).getNote()));
        }
        Gson gson = new Gson();
        String s = gson.toJson(tjt);

        // The third SyncJson value is 1 here, where the bookmark upload passes 0.
        ApiClient.getInstance().upload(new SyncJson(s, System.currentTimeMillis() + "", 1))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HistoryDataObserver(this));
    }

    /**
     * 清空本地历史记录后还原
     */
    void restoreHistory(ArrayList<TransLationJson> m) {
        // Clearing first makes the downloaded list replace the stored history; restoring an empty
        // list leaves history empty.
        HistoryDb.clearRecords();
        for (TransLationJson j : m) {
            // Saves each entry's name, url and icon in that order.
            HistoryDb.saveRecord(j.getBookMarkName(), j.getUrl(), j.getIcon());
        }
    }

    public HistoryFragment setOnSelectListener(HistorySelectListener listener) {
        this.listener = listener;
        return this;
    }

    public interface HistorySelectListener {
        void onSelected(String url);
    }
}
