package com.altato.fastbrowser;

import com.altato.fastbrowser.json.SpliteOpertor;

import java.util.ArrayList;

/**
 * State of the split tabs shared by the tab switcher and the pages: one entry per open tab and
 * the index of the tab on screen.
 */
public class SplitStore {

    /**
     * MainActivity starts it with the main tab, so get(currentIndex) finds a tab before the
     * switcher ever adds one.
     */
    public static ArrayList<SpliteOpertor> splitOperatorList = new ArrayList<>();

    /**
     * Index into splitOperatorList of the tab on screen; 0, the main tab, after a fresh start.
     */
    public static int currentIndex;
}
