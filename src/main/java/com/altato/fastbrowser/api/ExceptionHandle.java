/*
 * Turns any Throwable from a network call into a ResponeThrowable carrying a numeric code and a
 * user-facing message, so callers handle one error type. handleException tests the throwable
 * against a fixed order of types: Retrofit HTTP errors, ServerException, Gson, org.json or Android
 * parse errors, connection failure, SSL handshake failure, the two timeout types, then anything
 * else. Codes come from the nested ErrorCode constants, except for ServerException, whose own code
 * and message are copied. The caught throwable is kept as the cause.
 */
package com.altato.fastbrowser.api;

import android.net.ParseException;

import com.google.gson.JsonParseException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

import javax.net.ssl.SSLHandshakeException;

import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONException;

import retrofit2.HttpException;

public class ExceptionHandle {

    /**
     * HTTP status codes; the switch below names four of them, but every status, named or not, ends
     * in the same default message.
     */
    private static final int HTTP_UNAUTHORIZED = 401;
    private static final int HTTP_FORBIDDEN = 403;
    private static final int HTTP_NOT_FOUND = 404;
    private static final int HTTP_REQUEST_TIMEOUT = 408;
    private static final int HTTP_INTERNAL_ERROR = 500;
    private static final int HTTP_BAD_GATEWAY = 502;
    private static final int HTTP_UNAVAILABLE = 503;
    private static final int HTTP_GATEWAY_TIMEOUT = 504;

    public static ResponeThrowable handleException(Throwable e) {
        ResponeThrowable ex;
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            ex = new ResponeThrowable(e, ErrorCode.HTTP_ERROR);
            // Example: a 503 and a 404 both end with code HTTP_ERROR (1003) and the same fixed
            // message, because the four cases fall into default.
            switch (httpException.code()) {
                case HTTP_INTERNAL_ERROR:
                case HTTP_BAD_GATEWAY:
                case HTTP_UNAVAILABLE:
                case HTTP_GATEWAY_TIMEOUT:
                default:
                    ex.message = "\u7f51\u7edc\u9519\u8bef";
                    break;
            }
            return ex;
        } else if (e instanceof ServerException) {
            ServerException resultException = (ServerException) e;
            ex = new ResponeThrowable(resultException, resultException.code);
            ex.message = resultException.message;
            return ex;
        } else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException) {
            // All three parse failure types share PARSE_ERROR (1001) and one message.
            ex = new ResponeThrowable(e, ErrorCode.PARSE_ERROR);
            ex.message = "\u89e3\u6790\u9519\u8bef";
            return ex;
        } else if (e instanceof ConnectException) {
            ex = new ResponeThrowable(e, ErrorCode.NETWORK_ERROR);
            ex.message = "\u7f51\u7edc\u8fde\u63a5\u5931\u8d25\uff0c\u8bf7\u68c0\u6d4b\u7f51\u7edc";
            return ex;
        } else if (e instanceof SSLHandshakeException) {
            ex = new ResponeThrowable(e, ErrorCode.SSL_ERROR);
            ex.message = "\u8bc1\u4e66\u9a8c\u8bc1\u5931\u8d25";
            return ex;
        } else if (e instanceof ConnectTimeoutException) {
            // ConnectTimeoutException and SocketTimeoutException both map to TIMEOUT_ERROR (1006),
            // with the same message as a failed connection.
            ex = new ResponeThrowable(e, ErrorCode.TIMEOUT_ERROR);
            ex.message = "\u7f51\u7edc\u8fde\u63a5\u5931\u8d25\uff0c\u8bf7\u68c0\u6d4b\u7f51\u7edc";
            return ex;
        } else if (e instanceof SocketTimeoutException) {
            ex = new ResponeThrowable(e, ErrorCode.TIMEOUT_ERROR);
            ex.message = "\u7f51\u7edc\u8fde\u63a5\u5931\u8d25\uff0c\u8bf7\u68c0\u6d4b\u7f51\u7edc";
            return ex;
        } else {
            // Anything not matched above gets UNKNOWN (1000) with the connection-failure message;
            // a null e also lands here, since instanceof is false for null.
            ex = new ResponeThrowable(e, ErrorCode.UNKNOWN);
            ex.message = "\u7f51\u7edc\u8fde\u63a5\u5931\u8d25\uff0c\u8bf7\u68c0\u6d4b\u7f51\u7edc";
            return ex;
        }
    }

    /**
     * Values placed in ResponeThrowable.code, which callers can compare against these constants.
     */
    class ErrorCode {

        public static final int UNKNOWN = 1000;
        public static final int PARSE_ERROR = 1001;
        public static final int NETWORK_ERROR = 1002;
        public static final int HTTP_ERROR = 1003;
        public static final int SSL_ERROR = 1005;
        public static final int TIMEOUT_ERROR = 1006;
    }

    /**
     * message is a separate public field, not the Exception detail message, so getMessage() still
     * reports the wrapped cause's text.
     */
    public static class ResponeThrowable extends Exception {
        public int code;
        public String message;

        public ResponeThrowable(Throwable throwable, int code) {
            super(throwable);
            this.code = code;
        }
    }

    /**
     * Carries a server-side code and message that handleException copies as is; as an inner class,
     * an instance needs an enclosing ExceptionHandle.
     */
    public class ServerException extends RuntimeException {
        public int code;
        public String message;
    }
}
