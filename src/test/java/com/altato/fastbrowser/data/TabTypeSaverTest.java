/*
 * Checks, through SplitStore's shared tab list, that the first tab starts as MAIN and turns into
 * WEB with the url once a web url is saved. It also checks that the tab keeps its type while
 * saveDisabled is set.
 */
package com.altato.fastbrowser.data;

import static org.junit.Assert.assertEquals;

import com.altato.fastbrowser.SplitStore;
import com.altato.fastbrowser.json.SpliteOpertor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TabTypeSaverTest {

    @Test
    public void theFirstTabIsTheMainPageAndTakesTheVisitedUrl() {
        TabTypeSaver.addMainTab(null);
        // Keeps this tab object; the later checks read the same object after each save.
        SpliteOpertor first = SplitStore.splitOperatorList.get(SplitStore.currentIndex);
        assertEquals(SpliteOpertor.MAIN, first.getType());

        TabTypeSaver.saveWebUrl("https://www.example.com/");
        assertEquals(SpliteOpertor.WEB, first.getType());
        assertEquals("https://www.example.com/", first.getUrl());

        // The flag is reset straight after the call, so later code sees saving enabled again.
        TabTypeSaver.saveDisabled = true;
        TabTypeSaver.saveTabTypeAt(TabTypeSaver.ACTION_HISTORY);
        TabTypeSaver.saveDisabled = false;
        assertEquals(SpliteOpertor.WEB, first.getType());
    }
}
