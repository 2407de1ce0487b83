/*
 * Checks the singleton database manager's two DAOs under Robolectric. The tile DAO must return
 * rows in the order they were written, not sorted by id. The site DAO must delete a row by its
 * long key.
 */
package com.altato.laraver.browser.database;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DatabaseManagerTest {

    @Test
    public void tileOrderIsKeptAsWrittenAndAnAddedSiteIsDeletedById() {
        // Written the way RecommendDragListener rewrites the arrangement after a drag.
        AllDataDao allDataDao = DatabaseManager.getInstance().getAllDataDao();
        // Clearing first makes the two rows inserted below the only ones, so positions 0 and 1 are
        // theirs.
        allDataDao.deleteAll();
        allDataDao.insert(new AllData(1002, "c.png", "C", "https://c.example/"));
        allDataDao.insert(new AllData(1000, "a.png", "A", "https://a.example/"));
        // The query has no ordering. Ids 1002 then 1000 must come back as 1002 then 1000, which
        // shows the list is not sorted by id.
        List<AllData> tiles = allDataDao.queryBuilder().list();
        assertEquals(1002, tiles.get(0).getId());
        assertEquals(1000, tiles.get(1).getId());

        WebDataDao webDao = DatabaseManager.getInstance().getWebDao();
        webDao.insert(new WebData(7, "s.png", "Site", "https://s.example/"));
        // The key is the long 7L, matching the int id 7 given at insert.
        webDao.deleteByKey(7L);
        assertEquals(0, webDao.queryBuilder().list().size());
    }
}
