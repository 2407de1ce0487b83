/*
 * Sends a GET to a path the test server does not serve, with a loader bound to an AppCompat-themed
 * context. It checks that the loader is the one dialog showing while the request runs. It also
 * checks that the dialog is gone once the request fails and that the success callback left reply
 * null.
 */
package com.altato.laraver.ui.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.ContextThemeWrapper;

import com.altato.fastbrowser.api.TestServer;
import com.altato.laraver.net.RequestBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The loader a request puts up while it runs. */
@RunWith(RobolectricTestRunner.class)
public class LoaderDialogManagerTest {

    /**
     * Set only by the success callback.
     */
    private String reply = null;

    @Test
    public void theLoaderShowsWhileAFailingRequestRunsAndGoesWhenItFails() throws Exception {
        TestServer.apiUrl();
        // The loader dialog is built from this context, so it carries the AppCompat theme.
        final ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                android.support.v7.appcompat.R.style.Theme_AppCompat);

        RequestBuilder.builder().url("home/no_such_path").loader(context)
                .success(response -> reply = response).build().get();
        final Dialog loader = ShadowDialog.getLatestDialog();
        assertTrue(loader.isShowing());
        // Exactly one dialog has been shown, the loader.
        assertEquals(1, ShadowDialog.getShownDialogs().size());

        // Waits until the failed request has dismissed the loader.
        TestServer.await(() -> !loader.isShowing());
        assertFalse(loader.isShowing());
        assertNull(reply);
    }
}
