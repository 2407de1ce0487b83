package com.altato.fastbrowser;

/**
 * The chosen search engine: written by the engine picker, read when a search runs and when the
 * engine icon is shown. Baidu until the user picks another one.
 */
public class SearchEngineConfig {

    /**
     * The query is appended to this prefix.
     */
    public static String searchUrl = "https://m.baidu.com/s?word=";

    /**
     * Drawable id of the engine icon, also the key the picker highlights its entry by.
     */
    public static int iconRes = R.mipmap.icon_se_baidu;
}
