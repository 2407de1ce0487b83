/*
 * Downloads the file whose URL arrives as the intent's data and reports completion on a local
 * broadcast. Each intent runs on the IntentService worker thread. The last URL segment becomes an
 * .apk name, and a Wi-Fi-only, no-roaming DownloadManager request with a visible notification is
 * queued. The thread then polls the download's status in a loop. Only success sends
 * ACTION_BROADCAST, carrying the download id and the file name. Failure, removal or a query error
 * just ends the loop.
 */
package com.altato.fastbrowser.weight;

import android.app.DownloadManager;
import android.app.IntentService;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.support.v4.content.LocalBroadcastManager;

import java.io.File;

public class DownloadService extends IntentService {

    public static final String ACTION_BROADCAST = "com.example.android.threadsample.BROADCAST";
    public static final String EXTRA_STATUS = "com.example.android.threadsample.STATUS";
    private LocalBroadcastManager localBroadcastManager;

    private String tag="DownloadService";

    public DownloadService() {
        super("DownloadService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        String dataString = intent.getDataString();
        DownloadManager mManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
        DownloadManager.Request request = new DownloadManager.Request(
                Uri.parse(dataString));
        String[] segments = dataString.split("/");


        String mpath = Environment.getDataDirectory().getPath() + "/feiyudown";
        File file = new File(mpath);
        if (!file.exists() && !file.isDirectory()) {
            file.mkdir();
        }

        // split drops trailing empty strings, so both "a/b/app" and "a/b/app/" yield "app", which
        // becomes "app.apk"; a name already ending in .apk is kept as is.
        String fileName = segments[segments.length - 1];
        if (!fileName.endsWith(".apk")) {
            fileName += ".apk";
        }
        // The file lands in this app's external files Downloads directory, the same folder that
        // MyReceiver resolves the "name" extra against.
        request.setDestinationInExternalFilesDir(this,
                Environment.DIRECTORY_DOWNLOADS, fileName);

        //设置只能用wifi下载
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI);
        //通知栏显示
        request.setNotificationVisibility
                (DownloadManager.Request.VISIBILITY_VISIBLE);

        request.setTitle("下载");
        request.setDescription("应用正在下载");

        request.setAllowedOverRoaming(false);

        long downloadId = mManager.enqueue(request);
        // Built before polling so the success case can send it unchanged; the download id travels
        // under EXTRA_STATUS as a long.
        Intent localIntent = new Intent(ACTION_BROADCAST);
        // Puts the status into the Intent
        localIntent.putExtra(EXTRA_STATUS, downloadId);
        localIntent.putExtra("name", fileName);

        DownloadManager.Query query = new DownloadManager.Query();
        query.setFilterById(downloadId);

        boolean downloading = true;
        while (downloading) {
            Cursor c = null;
            try {
                c = mManager.query(query);
                if (c != null && c.moveToFirst()) {
                    int status = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS));
                    // Paused, pending and running all fall through to the same break, leaving
                    // downloading true so the loop queries again.
                    switch (status) {
                        case DownloadManager.STATUS_PAUSED:

                        case DownloadManager.STATUS_PENDING:

                        case DownloadManager.STATUS_RUNNING:
                            break;
                        case DownloadManager.STATUS_SUCCESSFUL:
                            //安装程序

                            localBroadcastManager = LocalBroadcastManager.getInstance(this);

                            localBroadcastManager.sendBroadcast(localIntent);

                            downloading = false;
                            break;
                        case DownloadManager.STATUS_FAILED:
                            downloading = false;
                            break;
                    }
                } else {
                    // The download was removed (e.g. cancelled by the user): nothing left to wait for.
                    downloading = false;
                }
                if (c != null) {
                    c.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
                break;
            }
        }
    }
}
