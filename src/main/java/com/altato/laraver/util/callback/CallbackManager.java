package com.altato.laraver.util.callback;

import java.util.HashMap;

/**
 * Registry of callbacks by type; a later registration of a type replaces the earlier one.
 */
public class CallbackManager {

    /**
     * Static, so a callback outlives the page that added it until a later one of the same type
     * replaces it.
     */
    private static final HashMap<Object, IGlobalCallback> CALLBACKS = new HashMap<>();

    private static final class Holder {
        private static final CallbackManager INSTANCE = new CallbackManager();
    }

    public static CallbackManager getInstance() {
        return Holder.INSTANCE;
    }

    public void addCallback(Object tag, IGlobalCallback callback) {
        CALLBACKS.put(tag, callback);
    }

    @SuppressWarnings("unchecked")
    public <T> IGlobalCallback<T> getCallback(Object tag) {
        // Null when no callback of this type is registered; T is unchecked and must match what was
        // registered.
        return CALLBACKS.get(tag);
    }
}
