/*
 * Runs DownloadService's onHandleIntent on a worker thread and reads the queued request through
 * Robolectric's ShadowDownloadManager. The worker only finishes once the test sets the request's
 * status, so it is joined after each status change. On success the receiver registered for the
 * service's broadcast action shows a toast and starts an install intent for the downloaded file.
 * On failure the test checks only that the worker ends.
 */
package com.altato.fastbrowser.weight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.DownloadManager;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Environment;
import android.support.v4.content.LocalBroadcastManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** A download a page starts: the system DownloadManager fetches it, then the receiver asks to install it. */
@RunWith(RobolectricTestRunner.class)
public class DownloadServiceTest {

    /**
     * The Robolectric application, used as context for the service, the download manager and the
     * receiver.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The current test's handler thread, joined after the request's status is set.
     */
    private Thread worker;

    /** Starts the service as a page's download does and returns the request it queued. */
    private ShadowDownloadManager.ShadowRequest startDownload() throws Exception {
        // As HomeWebViewListener.onDownloadRequested does.
        Intent intent = new Intent(app, DownloadService.class);
        intent.setData(Uri.parse("https://www.example.com/files/fastbrowser"));
        // create gives the service its context without running onHandleIntent, which the worker
        // thread calls directly.
        DownloadService service = Robolectric.buildIntentService(DownloadService.class, intent).create().get();
        worker = new Thread(() -> service.onHandleIntent(intent));
        // Daemon, so a worker still waiting does not keep the JVM alive.
        worker.setDaemon(true);
        worker.start();

        ShadowDownloadManager manager = shadowOf((DownloadManager) app.getSystemService(DownloadManager.class));
        DownloadManager.Request request = null;
        // Polls up to 500 times, 10 ms apart (about 5 s), trying request ids 0 to 4 each time,
        // until the worker has queued its request.
        for (int i = 0; i < 500 && request == null; i++) {
            Thread.sleep(10);
            for (long id = 0; id < 5 && request == null; id++) {
                request = manager.getRequest(id);
            }
        }
        return shadowOf(request);
    }

    @Test
    public void downloadGoesToTheDownloadManagerAndTheFinishedFileIsOfferedForInstall() throws Exception {
        // As HomeFragment.registerReceiver does.
        LocalBroadcastManager.getInstance(app).registerReceiver(new MyReceiver(), new IntentFilter("com.example.android.threadsample.BROADCAST"));
        ShadowDownloadManager.ShadowRequest queued = startDownload();
        assertEquals(Uri.parse("https://www.example.com/files/fastbrowser"), queued.getUri());
        // Wi-Fi only, with a fixed title, saved in the app's external downloads folder as
        // fastbrowser.apk.
        assertEquals(DownloadManager.Request.NETWORK_WIFI, queued.getAllowedNetworkTypes());
        assertEquals("下载", queued.getTitle().toString());
        File file = new File(app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "fastbrowser.apk");
        assertEquals(Uri.fromFile(file), queued.getDestination());

        // The file must exist before success is reported; join waits up to 5 s, then idling the
        // main looper delivers the broadcast.
        file.createNewFile();
        queued.setStatus(DownloadManager.STATUS_SUCCESSFUL);
        worker.join(5000);
        ShadowLooper.idleMainLooper();

        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals("下载成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The install intent points at a FileProvider content URI with the app's authority and a
        // download path, and grants read permission on it.
        assertEquals("content://com.altato.fastbrowser.fileprovider/download/fastbrowser.apk", install.getData().toString());
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    @Test
    public void failedDownloadEndsTheService() throws Exception {
        // A failed status must let the worker end within 5 s.
        startDownload().setStatus(DownloadManager.STATUS_FAILED);
        worker.join(5000);
        assertFalse(worker.isAlive());
    }
}
