/*
 * Lists locally saved bookmarks and syncs them with the server. onBindView finds the list and
 * refresh views, sets up the adapter and loads the list. loadBookmarks wraps each record from
 * RecordRepository in a TransLationJson tagged with its UserProfile, and the adapter's listeners
 * hold this fragment. uploadBookmarks sends all records as one JSON string, working on an IO
 * thread and delivering the result on the main thread. restoreBookmarks writes downloaded entries
 * back into the repository, and a caller picks a bookmark through the listener given to
 * setOnSelectListener.
 */
package com.altato.fastbrowser.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.altato.fastbrowser.R;
import com.altato.fastbrowser.adapter.HistoryAdapter;
import com.altato.fastbrowser.api.ApiClient;
import com.altato.fastbrowser.data.RecordRepository;
import com.altato.fastbrowser.json.TransLationJson;
import com.altato.fastbrowser.json.httpjson.SyncJson;
import com.altato.fastbrowser.json.httpjson.UpTransJson;
import com.altato.fastbrowser.weight.DividerItemDecoration;
import com.altato.laraver.entity.UserProfile;
import com.altato.laraver.delegates.LaraverDelegate;
import com.altato.laraver_ui.dialog.ConfirmDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class BookMarkFragment extends LaraverDelegate {

    RecyclerView recyclerView;
    SwipeRefreshLayout refreshLayout;
    HistoryAdapter adapter;
    /**
     * Null until setOnSelectListener is called.
     */
    public BookMarkSelectListener listener;

    @Override
    public Object getLayoutId() {
        return R.layout.fragment_bookmark_layout;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, View rootView) {
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
        refreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.swipeRefreshLayout);
        initRecyclerView();
        loadBookmarks();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void initRecyclerView() {
        adapter = new HistoryAdapter(R.layout.item_history_layout);
        // Pull-to-refresh is off, so the list reloads only through refreshData or loadBookmarks.
        refreshLayout.setEnabled(false);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(manager);
        // Uses getContext() for the divider and getActivity() for the layout manager and the empty
        // view.
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), 1, 0, 1, 20, R.drawable.drawable_divider));
        adapter.bindToRecyclerView(recyclerView);
        adapter.setEmptyView(createEmptyView());
        recyclerView.setAdapter(adapter);
        adapter.setOnItemLongClickListener(new BookMarkLongClickListener(this));
        adapter.setOnItemClickListener(new BookMarkItemClickListener(this));
    }


    /**
     * The adapter shows this view, with a file icon and a hint text, whenever the list has no
     * items.
     */
    private View createEmptyView() {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.empty_data_layout, null);
        ImageView imageView = (ImageView) view.findViewById(R.id.empty_data_image);
        TextView textView = (TextView) view.findViewById(R.id.empty_data_text);
        imageView.setImageResource(R.mipmap.icon_file);
        textView.setText("书签是空的，赶紧去添加一个吧~");
        return view;
    }

    public void refreshData(){
        loadBookmarks();
    }

    /**
     * 删除确认框
     */
    void showDeleteDialog(final UserProfile userProfile) {
        new ConfirmDialog(getActivity())
                .builder()
                .setTitle("删除")
                .setMessage("确认删除书签")
                .setPositiveButton("确定", new BookMarkDeleteClickListener(this, userProfile))
                .setNegativeButton("取消", new BookMarkCancelClickListener(this))
                .show();
    }

    /**
     * 加载书签列表
     */
    final void loadBookmarks() {
        // Each record's name, avatar and gender fill the three constructor slots in that order,
        // and setTag keeps the source record on the row. With no records the list is empty and the
        // empty view shows.
        List<UserProfile> m = RecordRepository.loadRecords();
        ArrayList<TransLationJson> trans = new ArrayList<>();
        for (int i = 0; i < m.size(); i++) {
            trans.add(new TransLationJson(m.get(i).getName(), m.get(i).getAvatar(), m.get(i).getGender()).setTag(m.get(i)));
        }
        // Any exception from setNewData is caught and ignored.
        try {
            adapter.setNewData(trans);
        } catch (Exception e) {

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.e("onDestroyView", "onDestroyView");
    }

    /**
     * 上传书签
     */
    public void uploadBookmarks() {
        // Every stored record becomes an UpTransJson of name, avatar, gender and address. Gson
        // turns the raw list into one JSON array string, so two records give an array of two
        // objects.
        List<UserProfile> m = RecordRepository.loadRecords();
        ArrayList tjt = new ArrayList();
        for (int i = 0; i < m.size(); i++) {
            tjt.add(new UpTransJson(m.get(i).getName(), m.get(i).getAvatar(), m.get(i).getGender(), m.get(i).getAddress()));
        }
        Gson gson = new Gson();
        String s = gson.toJson(tjt);

        // SyncJson receives the JSON text, the current time in milliseconds as a decimal string,
        // and 0; HistoryFragment's upload passes 1 in that place.
        ApiClient.getInstance().upload(new SyncJson(s, System.currentTimeMillis() + "", 0))

                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BookMarkDataObserver(this));
    }

    /**
     * 下载书签
     */
    private void downloadBookmarks(final String usericon) {
        // Requests with the given value and 1, on an IO thread, and the answer goes to an observer
        // holding this fragment on the main thread.
        ApiClient.getInstance().download(usericon, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BookMarkIgnoreObserver(this));
    }

    /**
     * 还原书签到本地
     */
    void restoreBookmarks(ArrayList<TransLationJson> m) {
        // Unlike restoreHistory, the stored records are not cleared first, so each entry is added
        // to what is already saved.
        for (TransLationJson j : m) {
            RecordRepository.saveRecordWithIcon(j.getBookMarkName(), j.getUrl(), j.getIcon());
        }
    }

    /**
     * Returns this so the call can be chained after construction.
     */
    public BookMarkFragment setOnSelectListener(BookMarkSelectListener listener) {
        this.listener = listener;
        return this;
    }

    public interface BookMarkSelectListener {
        void onSelected(String url);
    }
}
