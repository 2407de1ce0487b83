/*
 * Builds a new Gson with default settings on every call, so no instance is shared.
 */
package com.altato.fastbrowser.api;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class GsonProvider {

    public static Gson createGson() {
        return new GsonBuilder().create();
    }

}
