package com.altato.fastbrowser.data;

import com.altato.fastbrowser.translation.TranslationManager;
import com.altato.laraver.database.entity.HistoryRecord;

import java.util.List;

//操作HistoryRecord表,浏览历史
public class HistoryDb {

    /**
     * The HistoryRecord fields are reused the way RecordRepository reuses UserProfile: image holds
     * the page title, title the URL, url the icon URL and note the visit time in Unix seconds.
     * Every call adds a row, so a page visited twice is listed twice.
     */
    public static void saveRecord(String title, String url, String icon) {
        HistoryRecord historyRecord = new HistoryRecord();
        historyRecord.setImage(title);
        historyRecord.setTitle(url);
        historyRecord.setUrl(icon);
        // Integer division drops the milliseconds, e.g. 1700000000999 ms is stored as
        // "1700000000".
        historyRecord.setNote("" + System.currentTimeMillis() / 1000);
        // Written to the database at once through the shared session, on the calling thread.
        TranslationManager.getInstance().getSession().getHistoryRecordDao().insert(historyRecord);
    }

    /**
     * Oldest visit first, in the order the rows were saved.
     */
    public static List<HistoryRecord> loadRecords() {
        return TranslationManager.getInstance().getSession().getHistoryRecordDao().loadAll();
    }

    public static void clearRecords() {
        TranslationManager.getInstance().getSession().getHistoryRecordDao().deleteAll();
    }
}
