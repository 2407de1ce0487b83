package com.altato.laraver.browser.main.index;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.altato.laraver.browser.R;
import com.altato.laraver_ui.recycler.MultipleRecyclerAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IndexRowsTest {

    private static final String INDEX = "{\"data\":["
            + "{\"text\":\"Hot\",\"spanSize\":4,\"goodsId\":0},"
            + "{\"imageUrl\":\"http://127.0.0.1:9/a.png\",\"spanSize\":2,\"goodsId\":1},"
            + "{\"imageUrl\":\"http://127.0.0.1:9/b.png\",\"text\":\"Shoes\",\"spanSize\":1,\"goodsId\":2},"
            + "{\"banners\":[\"http://127.0.0.1:9/c.png\",\"http://127.0.0.1:9/d.png\"],\"spanSize\":4,\"goodsId\":3}]}";

    /** Each index entry becomes the row type its fields give and spans SPAN_SIZE grid columns. */
    @Test
    public void indexEntriesBindAsTypedGridRows() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        RecyclerView list = new RecyclerView(activity);
        GridLayoutManager manager = new GridLayoutManager(activity, 4);
        list.setLayoutManager(manager);
        list.setAdapter(MultipleRecyclerAdapter.create(new IndexDataConverter().setJsonData(INDEX)));
        activity.setContentView(list);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);

        int[] types = {1, 2, 3, 4};
        int[] spans = {4, 2, 1, 4};
        for (int i = 0; i < 4; i++) {
            assertEquals(types[i], list.getAdapter().getItemViewType(i));
            assertEquals(spans[i], manager.getSpanSizeLookup().getSpanSize(i));
        }
        View title = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Hot", ((TextView) title.findViewById(R.id.text_single)).getText().toString());
        View goods = list.findViewHolderForAdapterPosition(2).itemView;
        assertEquals("Shoes", ((TextView) goods.findViewById(R.id.tv_multiple)).getText().toString());
        ViewPager banner = list.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.banner_recycler_item);
        assertEquals(2, banner.getAdapter().getCount());
    }
}
