package com.altato.fastbrowser.data;

import android.util.Patterns;

/**
 * URL helpers built on Android's Patterns.WEB_URL.
 */
public class UrlUtils {
    public static boolean isValidUrl(String url) {
        return Patterns.WEB_URL.matcher(url).matches();
    }

    public static String getFaviconUrl(String url){

        String httpUrl = url.substring(0,9);
        StringBuffer sb = new StringBuffer();
        sb.append(httpUrl);
        for (int i = 9;i<url.length();i++){
            char c = url.charAt(i) ;
            if (c=='/'){
                break;
            }else {
                sb.append(c);
            }
        }
        sb.append("/favicon.ico");

        return sb.toString();
    }

}
