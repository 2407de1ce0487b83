package com.altato.fastbrowser.json.httpjson;

/**
 * The object pages reach as window.messageHandlers. No page method that it serves is named in
 * the app, so it has none yet.
 */
public class JSBridge {
}
