package com.altato.fastbrowser.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.altato.fastbrowser.R;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SearchWordAdapterTest {

    private final List<String> events = new ArrayList<>();

    /** Rows show the words; taps and long presses name the row; the row after the last asks for more. */
    @Test
    public void rowsReachTheClickAndLoadMoreListeners() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        final SearchWordAdapter adapter = new SearchWordAdapter(R.layout.item_search_word_layout);
        adapter.bindToRecyclerView(list);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter a, View view, int position) {
                events.add("click " + a.getData().get(position));
            }
        });
        adapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter a, View view, int position) {
                events.add("long " + a.getData().get(position));
                return true;
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                events.add("more");
            }
        }, list);
        adapter.setNewData(new ArrayList<>(Arrays.asList("news", "weather")));
        activity.setContentView(list);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        ShadowLooper.idleMainLooper();

        View second = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("weather", ((TextView) second.findViewById(R.id.item_search_word_text)).getText().toString());
        second.performClick();
        second.performLongClick();
        assertEquals("[more, click weather, long weather]", events.toString());
    }
}
