/*
 * Holds the state of one tab: what it shows, its URL, saved scroll and pager positions, and a
 * ProgressWebView reference. TabTypeSaver writes type and url into the entries of
 * SplitStore.splitOperatorList. The setters for url, type and the web view return this so calls
 * can chain, while the position setters return void.
 */
package com.altato.fastbrowser.json;

import com.altato.fastbrowser.weight.ProgressWebView;

public class SpliteOpertor {

    /**
     * These values 1 to 3 are what type stores; TabTypeSaver's ACTION_ values 0 to 2 are mapped
     * onto them rather than stored directly.
     */
    public static final int WEB = 1;
    public static final int MAIN = 2;
    public static final int HISTORY = 3;
    private String url;
    private int type;
    /**
     * None of the position fields are set by a constructor, so each stays 0 until its setter runs.
     */
    private int webviewScrollY;
    private int recyclerviewY;
    private int viewpagerPos;
    private int headerViewScrollY;
    /**
     * A strong reference, so the web view stays reachable for as long as this entry does.
     */
    private ProgressWebView progressWebView;

    public int getHeaderViewScrollY() {
        return headerViewScrollY;
    }

    public void setHeaderViewScrollY(int headerViewScrollY) {
        this.headerViewScrollY = headerViewScrollY;
    }

    public int getViewpagerPos() {
        return viewpagerPos;
    }

    public void setViewpagerPos(int viewpagerPos) {
        this.viewpagerPos = viewpagerPos;
    }

    public int getRecyclerviewY() {
        return recyclerviewY;
    }

    public void setRecyclerviewY(int recyclerviewY) {
        this.recyclerviewY = recyclerviewY;
    }

    public int getWebviewScrollY() {
        return webviewScrollY;
    }

    public void setWebviewScrollY(int webviewScrollY) {
        this.webviewScrollY = webviewScrollY;
    }

    public ProgressWebView getProgressWebView() {
        return progressWebView;
    }

    public SpliteOpertor setProgressWebView(ProgressWebView progressWebView) {
        this.progressWebView = progressWebView;
        return this;
    }

    public SpliteOpertor(String url, int type) {
        this.url = url;
        this.type = type;
    }

    /**
     * Leaves url null; TabTypeSaver.saveWebUrl fills it in later for web tabs.
     */
    public SpliteOpertor(int type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public SpliteOpertor setUrl(String url) {
        this.url = url;
        return this;
    }

    public int getType() {
        return type;
    }

    public SpliteOpertor setType(int type) {
        this.type = type;
        return this;
    }

}
