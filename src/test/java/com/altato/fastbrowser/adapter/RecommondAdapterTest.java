package com.altato.fastbrowser.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;

import com.altato.fastbrowser.R;
import com.altato.fastbrowser.json.RecommondJson;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.chad.library.adapter.base.listener.OnItemDragListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RecommondAdapterTest {

    private final List<String> events = new ArrayList<>();

    /** A long press on the tile starts a drag; each move shifts the data list before the listener runs. */
    @Test
    public void dragReordersTheSitesAndReachesTheListener() {
        final List<RecommondJson> sites = new ArrayList<>();
        for (String name : new String[]{"A", "B", "C", "D"}) {
            sites.add(new RecommondJson(name, "", "http://" + name));
        }
        Activity activity = Robolectric.setupActivity(Activity.class);
        RecyclerView grid = new RecyclerView(activity);
        grid.setLayoutManager(new GridLayoutManager(activity, 4));
        RecommondAdapter adapter = new RecommondAdapter(R.layout.item_recommond_layout, sites);
        ItemDragAndSwipeCallback callback = new ItemDragAndSwipeCallback(adapter);
        ItemTouchHelper helper = new ItemTouchHelper(callback);
        helper.attachToRecyclerView(grid);
        adapter.enableDragItem(helper, R.id.layout_recommand, true);
        adapter.setOnItemDragListener(new OnItemDragListener() {
            @Override
            public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
                events.add("start " + pos);
            }

            @Override
            public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {
                events.add("move " + from + ">" + to + " " + names(sites));
            }

            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter a, View view, int position) {
                events.add("child " + position + " " + (view.getId() == R.id.imageview));
            }
        });
        grid.setAdapter(adapter);
        activity.setContentView(grid);
        grid.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 480, 800);

        RecyclerView.ViewHolder first = grid.findViewHolderForAdapterPosition(0);
        RecyclerView.ViewHolder third = grid.findViewHolderForAdapterPosition(2);
        assertTrue(first.itemView.findViewById(R.id.layout_recommand).performLongClick());
        callback.onMoved(grid, first, 0, third, 2, 0, 0);
        first.itemView.findViewById(R.id.imageview).performClick();

        assertEquals("[start 0, move 0>2 BCAD, child 2 true]", events.toString());
    }

    private static String names(List<RecommondJson> sites) {
        StringBuilder names = new StringBuilder();
        for (RecommondJson site : sites) {
            names.append(site.getSiteName());
        }
        return names.toString();
    }
}
