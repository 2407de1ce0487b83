/*
 * Starts one location request; the helper is not kept, so results arrive only through the LOCATION
 * callback.
 */
package com.altato.laraver.ui.location;

import com.altato.laraver.delegates.PermissionCheckerDelegate;

public class LocationLauncher {

    public static void startLocation(PermissionCheckerDelegate delegate) {
        new AmapLocationHelper(delegate);
    }
}
