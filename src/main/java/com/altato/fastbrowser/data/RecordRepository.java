/*
 * Stores browsing records as UserProfile rows through the DAO of the session that
 * TranslationManager supplies, with the page URL in the avatar field and an icon URL in the gender
 * field. Both save methods first scan every stored row through containsUrl and return false
 * without inserting when the URL is already present. The other methods load all rows, delete one
 * row or delete every row.
 */
package com.altato.fastbrowser.data;

import com.altato.fastbrowser.translation.TranslationManager;
import com.altato.laraver.entity.UserProfile;

import java.util.List;

//操作UserProfile表+URL以及图标
public class RecordRepository {


    public static boolean saveRecord(String name, String url) {
        if (containsUrl(url)) return false;
        UserProfile userProfile = new UserProfile();
        userProfile.setName(name);
        userProfile.setAvatar(url);
        userProfile.setGender(UrlUtils.getFaviconUrl(url));
        // Stores whole seconds as a string by integer division, e.g. 12,345 ms becomes "12".
        userProfile.setAddress(""+System.currentTimeMillis()/1000);
        TranslationManager.getInstance().getSession().getUserProfileDao().insert(userProfile);
        return true;
    }

    /**
     * Same duplicate check and insert as saveRecord, but the caller supplies the icon and the
     * address field is left unset.
     */
    public static boolean saveRecordWithIcon(String name, String url,String icon) {
        if (containsUrl(url)) return false;
        UserProfile userProfile = new UserProfile();
        userProfile.setName(name);
        userProfile.setAvatar(url);
        userProfile.setGender(icon);
        TranslationManager.getInstance().getSession().getUserProfileDao().insert(userProfile);
        return true;
    }

    /**
     * Loads every row and compares URLs by exact string equality, so the cost grows with the table
     * size; a null url throws NullPointerException on the equals call.
     */
    private static boolean containsUrl(String url) {
        boolean isContains = false;
        List<UserProfile> list = TranslationManager.getInstance().getSession().getUserProfileDao().loadAll();
        for (int i = 0; i < list.size(); i++) {
            if (url.equals(list.get(i).getAvatar())) {
                isContains = true;
                break;
            }
        }
        return isContains;
    }

    public static List<UserProfile> loadRecords() {
        return TranslationManager.getInstance().getSession().getUserProfileDao().loadAll();
    }

    public static void deleteRecord(UserProfile userProfile) {
        TranslationManager.getInstance().getSession().getUserProfileDao().delete(userProfile);
    }

    public static void deleteAllRecords() {
        TranslationManager.getInstance().getSession().getUserProfileDao().deleteAll();
    }
}
