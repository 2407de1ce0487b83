/*
 * Records what the current tab shows by writing a type, and for web pages a URL, into the
 * SpliteOpertor at SplitStore.currentIndex in the shared SplitStore.splitOperatorList. The ACTION_
 * constants are translated into SpliteOpertor's MAIN, WEB and HISTORY constants, which use
 * different numbers. The type and URL writes are skipped while saveDisabled is true or while the
 * list is empty, and each completed write logs the index and kind. addMainTab appends a new
 * main-page entry and checks neither condition.
 */
package com.altato.fastbrowser.data;

import android.content.Context;
import android.util.Log;

import com.altato.fastbrowser.SplitStore;
import com.altato.fastbrowser.json.SpliteOpertor;

public class TabTypeSaver {

    /**
     * Public mutable switch: while true, saveTabType, saveTabTypeAt and saveWebUrl only log and
     * return.
     */
    public static boolean saveDisabled = false;

    /**
     * These values 0 to 2 are not the SpliteOpertor constants; the switches translate them, e.g.
     * ACTION_MAIN (0) becomes MAIN (2) and ACTION_HISTORY (2) becomes HISTORY (3).
     */
    public static final int ACTION_MAIN = 0;
    public static final int ACTION_WEB = 1;

    public static final int ACTION_HISTORY = 2;

    /**
     * x, y, t and z are never read, so this behaves like saveTabTypeAt; a type outside 0 to 2
     * matches no case and changes nothing.
     */
    public static void saveTabType(int type, int x, int y, int t, int z) {
        if (saveDisabled) {
            Log.e("保存没", "false");
            return;
        }
        // Only emptiness is checked; currentIndex must still lie inside the list or get throws
        // IndexOutOfBoundsException.
        if (SplitStore.splitOperatorList.size() == 0) return;
        switch (type) {
            case ACTION_MAIN:
                SplitStore.splitOperatorList.get(SplitStore.currentIndex).setType(SpliteOpertor.MAIN);
                Log.e("保存的position", SplitStore.currentIndex + "：类型：主页");
                break;
            case ACTION_WEB:
                SplitStore.splitOperatorList.get(SplitStore.currentIndex).setType(SpliteOpertor.WEB);
                Log.e("保存的position", SplitStore.currentIndex + "：类型：网页");
                break;
            case ACTION_HISTORY:
                SplitStore.splitOperatorList.get(SplitStore.currentIndex).setType(SpliteOpertor.HISTORY);
                Log.e("保存的position", SplitStore.currentIndex + "：类型：历史");
                break;
        }
    }

    /**
     * Always writes at SplitStore.currentIndex, with the same flag, emptiness and type mapping as
     * saveTabType.
     */
    public static void saveTabTypeAt(int type) {
        if (saveDisabled) {
            Log.e("保存没", "false");
            return;
        }
        if (SplitStore.splitOperatorList.size() == 0) return;
        switch (type) {
            case ACTION_MAIN:
                SplitStore.splitOperatorList.get(SplitStore.currentIndex).setType(SpliteOpertor.MAIN);
                Log.e("保存的position", SplitStore.currentIndex + "：类型：主页");
                break;
            case ACTION_WEB:
                SplitStore.splitOperatorList.get(SplitStore.currentIndex).setType(SpliteOpertor.WEB);
                Log.e("保存的position", SplitStore.currentIndex + "：类型：网页");
                break;
            case ACTION_HISTORY:
                SplitStore.splitOperatorList.get(SplitStore.currentIndex).setType(SpliteOpertor.HISTORY);
                Log.e("保存的position", SplitStore.currentIndex + "：类型：历史");
                break;
        }
    }

    /**
     * context is unused; the new entry has a null url and currentIndex is not moved to it.
     */
    public static void addMainTab(Context context){
        SplitStore.splitOperatorList.add(new SpliteOpertor(SpliteOpertor.MAIN));
    }

    public static void saveWebUrl(String url) {
        if (saveDisabled) {
            Log.e("保存没", "false");
            return;
        }
        if (SplitStore.splitOperatorList.size() == 0) return;
        // Chaining works because setType returns the same entry, so both type WEB and the URL land
        // on the current tab.
        SplitStore.splitOperatorList.get(SplitStore.currentIndex).setType(SpliteOpertor.WEB).setUrl(url);
        Log.e("保存的position", SplitStore.currentIndex + "：类型：网页");

    }
}
