/*
 * Stand-in for UMeng social's SnsPlatform (com.umeng.socialize, not served): one button of the share
 * board; custom buttons carry their keyword.
 */
package com.umeng.socialize.shareboard;

public class SnsPlatform {
    public String mKeyword;
    public String mShowWord;

    public SnsPlatform(String keyword, String showWord) {
        mKeyword = keyword;
        mShowWord = showWord;
    }
}
