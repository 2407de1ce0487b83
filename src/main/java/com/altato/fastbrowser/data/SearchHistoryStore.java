package com.altato.fastbrowser.data;

import android.content.Context;

import com.altato.fastbrowser.json.SearchHistoryJson;
import com.altato.laraver.util.preference.PreferenceHelper;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * The searched words, kept as one JSON list in the preferences; the context is not used.
 */
public class SearchHistoryStore {

    private static final String KEY = "SEARCH_HISTORY";

    /**
     * Newest word first.
     */
    public static List<SearchHistoryJson> getHistory(Context context) {
        String json = PreferenceHelper.getString(KEY);
        // clear stores an empty string, so an empty value means no history, the same as a missing
        // key.
        if (json == null || json.isEmpty()) {
            return new ArrayList<>();
        }
        return new Gson().fromJson(json, TypeToken.getParameterized(ArrayList.class, SearchHistoryJson.class).getType());
    }

    /**
     * A word searched again is moved to the top instead of being listed twice.
     */
    public static void saveSearch(Context context, String word, String url) {
        List<SearchHistoryJson> list = getHistory(context);
        // Backwards, so removing an entry does not shift the ones still to be checked.
        for (int i = list.size() - 1; i >= 0; i--) {
            if (list.get(i).getName().equals(word)) {
                list.remove(i);
            }
        }
        // There is no size limit: every new word makes the list one longer.
        list.add(0, new SearchHistoryJson(word, url));
        PreferenceHelper.putString(KEY, new Gson().toJson(list));
    }

    public static void clear(Context context) {
        PreferenceHelper.putString(KEY, "");
    }
}
