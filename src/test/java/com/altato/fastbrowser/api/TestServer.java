package com.altato.fastbrowser.api;

import android.os.Looper;

import com.altato.standin.StandInServer;

import java.io.File;
import java.util.concurrent.Callable;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the stand-in server once per test JVM and points the "fastbrowser.server" setting at it,
 * before ApiConfig reads it.
 */
public final class TestServer {

    private TestServer() {
    }

    private static StandInServer server;

    /** The running stand-in, to read what it stored. */
    public static StandInServer server() throws java.io.IOException {
        apiUrl();
        return server;
    }

    /**
     * Synchronized so concurrent callers start only one server; once the property is set, no
     * server starts.
     */
    public static synchronized String apiUrl() throws java.io.IOException {
        String url = System.getProperty("fastbrowser.server");
        if (url == null) {
            server = new StandInServer(new File("stubs/server/data")).start(0, 5);
            url = server.apiUrl();
            // Later calls and ApiConfig reuse this url, so the server starts once per JVM.
            System.setProperty("fastbrowser.server", url);
        }
        return url;
    }

    /** POSTs a JSON body to an API path through the app's client; gives the reply text. */
    public static String call(String path, String json) throws java.io.IOException {
        okhttp3.Request request = new okhttp3.Request.Builder().url(apiUrl() + path)
                .post(okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/json"), json)).build();
        // The reply is read whatever its HTTP status.
        return HttpClientProvider.getClient().newCall(request).execute().body().string();
    }

    /** Signs in as this openid; gives the token the server issued. */
    public static String login(String openid) throws java.io.IOException {
        String reply = call("wechat_login", "{\"openid\":\"" + openid + "\",\"nickname\":\"Ann\"}");
        // Expects {"rst":{"data":token}}; any other shape throws.
        return new com.google.gson.JsonParser().parse(reply).getAsJsonObject()
                .getAsJsonObject("rst").get("data").getAsString();
    }

    /** Runs the main looper until the condition holds (at most 10 s). */
    public static void await(Callable<Boolean> done) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        // Gives up after 10 s without failing; the caller's next checks show whether the condition
        // held.
        while (!done.call() && System.currentTimeMillis() < end) {
            // Runs posted main-thread work, then sleeps so replies from other threads can arrive.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }
}
