/*
 * Checks that HistoryDb keeps every saved visit in save order, repeats included, and that
 * clearRecords leaves no rows.
 */
package com.altato.fastbrowser.data;

import static org.junit.Assert.assertEquals;

import com.altato.laraver.database.entity.HistoryRecord;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HistoryDbTest {

    // The database stays open for the whole test run, so each test starts from an empty table.
    @Before
    public void emptyTable() {
        HistoryDb.clearRecords();
    }

    @Test
    public void visitsAreKeptInOrderWithRepeatsUntilCleared() {
        // Three saves with one repeat: A, B, then A again.
        HistoryDb.saveRecord("A", "https://a.example/", "");
        HistoryDb.saveRecord("B", "https://b.example/", "");
        HistoryDb.saveRecord("A", "https://a.example/", "");

        List<HistoryRecord> records = HistoryDb.loadRecords();
        assertEquals(3, records.size());
        // The first argument of saveRecord comes back from getImage, so these checks read the
        // order of saving.
        assertEquals("A", records.get(0).getImage());
        assertEquals("B", records.get(1).getImage());
        assertEquals("A", records.get(2).getImage());

        // Clearing after the checks shows that clearRecords empties a non-empty table.
        HistoryDb.clearRecords();
        assertEquals(0, HistoryDb.loadRecords().size());
    }
}
