/*
 * Robolectric test that a SimpleRecyclerAdapter row stops passing taps and long presses to the
 * item listeners once its item has been removed from the adapter.
 */
package com.altato.fastbrowser.adapter2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** A list on SimpleRecyclerAdapter: taps and long presses reach the item listeners. */
@RunWith(RobolectricTestRunner.class)
public class SimpleRecyclerAdapterTest {

    @Test
    public void aTapOrPressOnARowBeingRemovedIsIgnored() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        // bindItem does nothing, because the test looks only at which data reaches the listeners.
        SimpleRecyclerAdapter<String> adapter = new SimpleRecyclerAdapter<String>(activity,
                android.R.layout.simple_list_item_1, new ArrayList<>(Arrays.asList("a", "b"))) {
            @Override
            public void bindItem(BaseViewHolder holder, String item, int number) {
            }
        };
        List<Object> taps = new ArrayList<>();
        // Both listeners add to one list, so the final contents show which events got through.
        adapter.setItemClickListener((view, holder, data, position) -> taps.add(data));
        adapter.setItemLongClickListener((view, holder, data, position) -> taps.add(data));
        list.setAdapter(adapter);
        activity.setContentView(list);
        // Runs pending main-thread work so the list lays out and the first row exists.
        shadowOf(Looper.getMainLooper()).idle();
        // The row for "a". The test keeps hold of this view and presses it again after the item is
        // removed.
        View row = list.getChildAt(0);
        row.performClick();
        row.performLongClick();

        // After removal, taps and presses on the old row must no longer reach the listeners.
        adapter.removeItem(0);
        row.performClick();
        assertFalse(row.performLongClick());
        // Only the two events from before removal, both carrying "a", are recorded.
        assertEquals(Arrays.asList("a", "a"), taps);
    }
}
