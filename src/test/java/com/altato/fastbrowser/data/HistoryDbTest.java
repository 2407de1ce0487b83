package com.altato.fastbrowser.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.altato.fastbrowser.translation.TranslationManager;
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
    public void visitedPageIsReadBackFromTheDatabase() {
        HistoryDb.saveRecord("Example", "https://www.example.com/a", "https://www.example.com/favicon.ico");
        TranslationManager.getInstance().refreshSession();

        HistoryRecord record = HistoryDb.loadRecords().get(0);
        // Read back the way HistoryFragment does: image, title, url are title, URL, icon.
        assertEquals("Example", record.getImage());
        assertEquals("https://www.example.com/a", record.getTitle());
        assertEquals("https://www.example.com/favicon.ico", record.getUrl());
        assertTrue(Long.parseLong(record.getNote()) > 1500000000L);
    }

    @Test
    public void visitsAreKeptInOrderWithRepeatsUntilCleared() {
        HistoryDb.saveRecord("A", "https://a.example/", "");
        HistoryDb.saveRecord("B", "https://b.example/", "");
        HistoryDb.saveRecord("A", "https://a.example/", "");

        List<HistoryRecord> records = HistoryDb.loadRecords();
        assertEquals(3, records.size());
        assertEquals("A", records.get(0).getImage());
        assertEquals("B", records.get(1).getImage());
        assertEquals("A", records.get(2).getImage());

        HistoryDb.clearRecords();
        assertEquals(0, HistoryDb.loadRecords().size());
    }
}
