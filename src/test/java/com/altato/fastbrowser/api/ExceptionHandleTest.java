/*
 * Checks that ExceptionHandle.handleException maps a connection nobody answers to code 1002 and a
 * JSON parse failure to code 1001, each with its fixed message.
 */
package com.altato.fastbrowser.api;

import static org.junit.Assert.assertEquals;

import com.altato.fastbrowser.json.BaseJson;

import okhttp3.Request;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The failures a call can end in, as ExceptionHandle maps them.
 */
@RunWith(RobolectricTestRunner.class)
public class ExceptionHandleTest {

    @Test
    public void noServerIsANetworkError() throws Exception {
        // A port that was just free: nothing listens there.
        java.net.ServerSocket s = new java.net.ServerSocket(0, 1, java.net.InetAddress.getLoopbackAddress());
        // Closing the socket frees the port, so the connection attempt below fails with nothing to
        // answer it.
        int port = s.getLocalPort();
        s.close();
        Request request = new Request.Builder().url("http://127.0.0.1:" + port + "/api/home/category").build();
        try {
            // Goes through the app's shared client, so the failure comes out of that client as an
            // IOException.
            HttpClientProvider.getClient().newCall(request).execute();
            // Reached only if a response came back; the catch block handles the expected failure.
            throw new AssertionError("no server answered, yet the call went through");
        } catch (java.io.IOException e) {
            ExceptionHandle.ResponeThrowable ex = ExceptionHandle.handleException(e);
            assertEquals(1002, ex.code);
            assertEquals("\u7f51\u7edc\u8fde\u63a5\u5931\u8d25\uff0c\u8bf7\u68c0\u6d4b\u7f51\u7edc", ex.message);
        }
    }

    @Test
    public void badJsonIsAParseError() {
        try {
            // HTML text is not valid JSON, so Gson throws a RuntimeException, which
            // handleException must classify as a parse error.
            GsonProvider.createGson().fromJson("<html>not json", BaseJson.class);
            throw new AssertionError("bad JSON parsed");
        } catch (RuntimeException e) {
            ExceptionHandle.ResponeThrowable ex = ExceptionHandle.handleException(e);
            assertEquals(1001, ex.code);
            assertEquals("\u89e3\u6790\u9519\u8bef", ex.message);
        }
    }
}
