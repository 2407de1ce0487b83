/*
 * Drives one RecyclerView that switches between two adapters: search history from
 * SearchHistoryStore and suggestion words fetched through ApiClient. Suggestions are requested
 * only after enableSearch has been called. Results come back on the main thread through
 * SearchResultCallback, which fills the word adapter and shows the container. Taps in either list
 * go to helper listeners that hide the container and pass the chosen text to the single
 * OnSearchListener. Those helpers read the package-visible container, context, adapters and
 * listener fields directly.
 */
package com.altato.fastbrowser.ui.activity.main;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;

import com.altato.fastbrowser.R;
import com.altato.fastbrowser.adapter.SearchHistoryAdapter;
import com.altato.fastbrowser.adapter.SearchWordAdapter;
import com.altato.fastbrowser.api.ApiClient;
import com.altato.fastbrowser.data.SearchHistoryStore;
import com.altato.fastbrowser.weight.DividerItemDecoration;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SearchController {

    public interface OnSearchListener {
        void onSearch(String text);
    }

    private RecyclerView recyclerView;
    LinearLayout container;
    Context context;

    /**
     * Off by default, so search() does nothing until enableSearch is called.
     */
    private boolean enabled = false;

    SearchWordAdapter wordAdapter;
    SearchHistoryAdapter historyAdapter;
    OnSearchListener listener;

    public SearchController(RecyclerView recyclerView, LinearLayout container, Context context) {
        this.recyclerView = recyclerView;
        this.context = context;
        this.container = container;



        // The order matters: the history adapter is set last, so history is the list shown first.
        initWordAdapter();
        initHistoryAdapter();
    }

    public void enableSearch() {
        enabled = true;
    }

    public void disableSearch() {
        enabled = false;
    }

    public void search(String word) {
        if (enabled) {
            // The request runs on the IO scheduler and its result is observed on the main thread,
            // because the callback touches views. The subscription is not kept, so a reply that
            // arrives late still updates the list.
            ApiClient.getInstance()
                    .getSearchWords(word, "baidu")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SearchResultCallback(this));
        }
    }


    private void initWordAdapter() {
        LinearLayoutManager manager = new LinearLayoutManager(context);
        wordAdapter = new SearchWordAdapter(R.layout.item_search_word_layout);
        recyclerView.setLayoutManager(manager);
        wordAdapter.bindToRecyclerView(recyclerView);
        recyclerView.addItemDecoration(new DividerItemDecoration(context, 1, 0, 1, 20, R.drawable.drawable_divider));
        recyclerView.setAdapter(wordAdapter);
        wordAdapter.setOnItemClickListener(new SearchWordClickListener(this));
    }

    private void initHistoryAdapter() {
        //默认显示历史记录
        historyAdapter = new SearchHistoryAdapter(R.layout.item_search_history_layout);
        historyAdapter.bindToRecyclerView(recyclerView);
        historyAdapter.setOnItemClickListener(new SearchHistoryClickListener(this));
        historyAdapter.setNewData(SearchHistoryStore.getHistory(context));
        recyclerView.setAdapter(historyAdapter);
    }

    /**
     * true reloads history from the store before showing it. false shows the word list with
     * whatever suggestions it last held.
     */
    public void showHistory(boolean show) {
        if(show) {
            recyclerView.setAdapter(historyAdapter);
            historyAdapter.setNewData(SearchHistoryStore.getHistory(context));
        } else {
            recyclerView.setAdapter(wordAdapter);
        }
    }

    public void refreshHistory() {
        historyAdapter.setNewData(SearchHistoryStore.getHistory(context));
    }

    public void setOnSearchListener(OnSearchListener listener) {
        this.listener = listener;
    }
}
