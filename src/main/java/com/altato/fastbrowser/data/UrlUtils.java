/*
 * Checks strings against Android's Patterns.WEB_URL and builds a favicon address from the scheme
 * and host of a page URL.
 */
package com.altato.fastbrowser.data;

import android.util.Patterns;

public class UrlUtils {
    public static boolean isValidUrl(String url) {
        return Patterns.WEB_URL.matcher(url).matches();
    }

    public static String getFaviconUrl(String url){

        // The host starts after the scheme's "://", or at the start when there is no scheme.
        int hostStart = url.contains("://") ? url.indexOf("://") + 3 : 0;
        String httpUrl = url.substring(0,hostStart);
        StringBuffer sb = new StringBuffer();
        sb.append(httpUrl);
        for (int i = hostStart;i<url.length();i++){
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
