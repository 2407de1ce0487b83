package com.altato.fastbrowser.weight;

import static org.junit.Assert.assertEquals;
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

    @Test
    public void downloadGoesToTheDownloadManagerAndTheFinishedFileIsOfferedForInstall() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // As HomeFragment.registerReceiver and HomeWebViewListener.onDownloadRequested do.
        LocalBroadcastManager.getInstance(app).registerReceiver(new MyReceiver(), new IntentFilter("com.example.android.threadsample.BROADCAST"));
        Intent intent = new Intent(app, DownloadService.class);
        intent.setData(Uri.parse("https://www.example.com/files/fastbrowser"));
        DownloadService service = Robolectric.buildIntentService(DownloadService.class, intent).create().get();
        Thread worker = new Thread(() -> service.onHandleIntent(intent));
        worker.start();

        ShadowDownloadManager manager = shadowOf((DownloadManager) app.getSystemService(DownloadManager.class));
        DownloadManager.Request request = null;
        for (int i = 0; i < 500 && request == null; i++) {
            Thread.sleep(10);
            for (long id = 0; id < 5 && request == null; id++) {
                request = manager.getRequest(id);
            }
        }
        ShadowDownloadManager.ShadowRequest queued = shadowOf(request);
        assertEquals(Uri.parse("https://www.example.com/files/fastbrowser"), queued.getUri());
        assertEquals(DownloadManager.Request.NETWORK_WIFI, queued.getAllowedNetworkTypes());
        assertEquals("下载", queued.getTitle().toString());
        File file = new File(app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "fastbrowser.apk");
        assertEquals(Uri.fromFile(file), queued.getDestination());

        file.createNewFile();
        queued.setStatus(DownloadManager.STATUS_SUCCESSFUL);
        worker.join(5000);
        ShadowLooper.idleMainLooper();

        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals("下载成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("content://com.altato.fastbrowser.fileprovider/download/fastbrowser.apk", install.getData().toString());
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }
}
