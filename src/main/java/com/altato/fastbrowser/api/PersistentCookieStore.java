/*
 * The constructor rebuilds the in-memory map from the preferences once; afterwards add changes the
 * map and rewrites that host's name list and the one cookie entry in the same edit, while get
 * reads the map alone. Both public methods are synchronized, which guards the plain HashMap of
 * hosts.
 */
package com.altato.fastbrowser.api;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/**
 * Cookies by host, kept in memory and mirrored to SharedPreferences: each host's entry lists its
 * cookie names, and each cookie is stored as a serialized OkHttpCookies in hex.
 */
public class PersistentCookieStore {

    private static final String COOKIE_PREFS = "Cookies_Prefs";
    /**
     * Host, then name@domain token, to cookie.
     */
    private final Map<String, ConcurrentHashMap<String, Cookie>> cookies = new HashMap<>();
    private final SharedPreferences cookiePrefs;

    public PersistentCookieStore(Context context) {
        cookiePrefs = context.getSharedPreferences(COOKIE_PREFS, Context.MODE_PRIVATE);
        for (Map.Entry<String, ?> entry : cookiePrefs.getAll().entrySet()) {
            // Keys with the prefix hold single cookies; every other key is a host whose value is
            // its comma-joined token list.
            if (entry.getKey().startsWith("cookie_")) continue;
            ConcurrentHashMap<String, Cookie> hostCookies = new ConcurrentHashMap<>();
            for (String name : ((String) entry.getValue()).split(",")) {
                String encoded = cookiePrefs.getString("cookie_" + name, null);
                Cookie cookie = encoded == null ? null : decodeCookie(encoded);
                // A listed token whose entry is missing or fails to decode is left out of the
                // host's map.
                if (cookie != null) hostCookies.put(name, cookie);
            }
            cookies.put(entry.getKey(), hostCookies);
        }
    }

    private static String cookieToken(Cookie cookie) {
        return cookie.name() + "@" + cookie.domain();
    }

    /**
     * Stores the cookie for the url's host, or drops it when it has expired.
     */
    public synchronized void add(HttpUrl url, Cookie cookie) {
        String name = cookieToken(cookie);
        String host = url.host();
        if (!cookies.containsKey(host)) {
            cookies.put(host, new ConcurrentHashMap<String, Cookie>());
        }
        // An expired cookie is not stored; instead it takes out any kept cookie with the same
        // token.
        if (cookie.expiresAt() > System.currentTimeMillis()) {
            cookies.get(host).put(name, cookie);
        } else {
            cookies.get(host).remove(name);
        }
        SharedPreferences.Editor editor = cookiePrefs.edit();
        editor.putString(host, join(cookies.get(host).keySet()));
        if (cookies.get(host).containsKey(name)) {
            editor.putString("cookie_" + name, encodeCookie(new OkHttpCookies(cookie)));
        } else {
            editor.remove("cookie_" + name);
        }
        // apply writes the preferences in the background; the map is already updated for get.
        editor.apply();
    }

    /**
     * The unexpired cookies kept for the url's host.
     */
    public synchronized List<Cookie> get(HttpUrl url) {
        List<Cookie> list = new ArrayList<>();
        ConcurrentHashMap<String, Cookie> hostCookies = cookies.get(url.host());
        if (hostCookies != null) {
            for (Cookie cookie : hostCookies.values()) {
                // Expired cookies are filtered here at read time but stay in the map until add
                // replaces or removes them.
                if (cookie.expiresAt() > System.currentTimeMillis()) list.add(cookie);
            }
        }
        return list;
    }

    private static String join(Iterable<String> names) {
        StringBuilder sb = new StringBuilder();
        for (String n : names) {
            if (sb.length() > 0) sb.append(',');
            sb.append(n);
        }
        return sb.toString();
    }

    private static String encodeCookie(OkHttpCookies cookie) {
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        try {
            ObjectOutputStream out = new ObjectOutputStream(os);
            out.writeObject(cookie);
            out.close();
        } catch (IOException e) {
            return null;
        }
        StringBuilder hex = new StringBuilder();
        // Each byte becomes two lowercase hex digits; masking with 0xff turns byte -1 into 255,
        // written as ff.
        for (byte b : os.toByteArray()) {
            hex.append(String.format("%02x", b & 0xff));
        }
        return hex.toString();
    }

    private static Cookie decodeCookie(String hex) {
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            // Reverses encodeCookie two characters at a time: ff parses to 255 and the cast gives
            // back byte -1.
            bytes[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
        }
        try {
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes));
            return ((OkHttpCookies) in.readObject()).getCookies();
        } catch (IOException | ClassNotFoundException e) {
            return null;
        }
    }
}
