/*
 * Checks SearchHistoryStore through the application context. A saved word is read back, and
 * history lists the newest word first. Saving a word again moves it to the top instead of adding a
 * second entry, and clear empties the history.
 */
package com.altato.fastbrowser.data;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.altato.fastbrowser.json.SearchHistoryJson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SearchHistoryStoreTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void searchedWordIsReadBack() {
        // The second argument is left empty; the test checks only the word.
        SearchHistoryStore.saveSearch(context, "weather", "");

        List<SearchHistoryJson> history = SearchHistoryStore.getHistory(context);
        assertEquals(1, history.size());
        assertEquals("weather", history.get(0).getName());
    }

    @Test
    public void newestFirstARepeatMovesUpAndClearEmpties() {
        SearchHistoryStore.saveSearch(context, "a", "");
        SearchHistoryStore.saveSearch(context, "b", "");
        // Saving "a" again after "b" gives the history a, b rather than a, b, a.
        SearchHistoryStore.saveSearch(context, "a", "");

        List<SearchHistoryJson> history = SearchHistoryStore.getHistory(context);
        assertEquals(2, history.size());
        assertEquals("a", history.get(0).getName());
        assertEquals("b", history.get(1).getName());

        // Clearing follows a non-empty history, so the final check shows that clear removed
        // entries.
        SearchHistoryStore.clear(context);
        assertEquals(0, SearchHistoryStore.getHistory(context).size());
    }
}
