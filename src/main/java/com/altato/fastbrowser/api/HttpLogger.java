package com.altato.fastbrowser.api;

import okhttp3.internal.platform.Platform;

/**
 * Sends HTTP log lines through OkHttp's platform logger at level 4.
 */
final class HttpLogger implements HttpInterceptor.Logger {
    @Override
    public void log(String message) {
        Platform.b().log(4, message, null);
    }
}
