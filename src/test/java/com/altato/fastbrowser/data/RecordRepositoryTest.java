package com.altato.fastbrowser.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.altato.fastbrowser.translation.TranslationManager;
import com.altato.laraver.entity.UserProfile;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RecordRepositoryTest {

    // The database stays open for the whole test run, so each test starts from an empty table.
    @Before
    public void emptyTable() {
        RecordRepository.deleteAllRecords();
    }

    @Test
    public void savedBookmarkIsReadBackFromTheDatabase() {
        // saveRecord returns true once the row is stored.
        assertTrue(RecordRepository.saveRecord("Example", "https://www.example.com/a/b.html"));
        // A fresh session has no cached entities, so the row comes from SQLite.
        TranslationManager.getInstance().refreshSession();

        List<UserProfile> records = RecordRepository.loadRecords();
        assertEquals(1, records.size());
        // Name, page url and favicon come back through getName, getAvatar and getGender.
        assertEquals("Example", records.get(0).getName());
        assertEquals("https://www.example.com/a/b.html", records.get(0).getAvatar());
        assertEquals("https://www.example.com/favicon.ico", records.get(0).getGender());
    }
}
