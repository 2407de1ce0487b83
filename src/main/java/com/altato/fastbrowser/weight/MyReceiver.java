/*
 * Reacts to a finished download by showing a toast and launching the system installer for the APK
 * named by the "name" extra, which DownloadService puts on its broadcast. The file is resolved
 * inside this app's external Downloads directory and checked to stay within it. It is handed over
 * as a FileProvider content URI on API 24 and up, or as a file URI below that.
 */
package com.altato.fastbrowser.weight;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.widget.Toast;

import java.io.File;
import java.io.IOException;

public class MyReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Toast.makeText(context, "下载成功", Toast.LENGTH_SHORT).show();
        String status = intent.getStringExtra(DownloadService.EXTRA_STATUS);
        long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
        String name = intent.getStringExtra("name");

        Intent install = new Intent(Intent.ACTION_VIEW);
        // Needed because the Context given to a receiver is not an Activity.
        install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        File downloadDir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        File apkFile = new File(downloadDir.getPath() + "/" + name);
        if (!isInDirectory(downloadDir, apkFile)) {
            return;
        }
        if (Build.VERSION.SDK_INT >= 24) {
            install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // FileProvider only serves this authority if it matches a provider declared for the
            // app, and the read grant lets the installer open the content URI.
            Uri contentUri = FileProvider.getUriForFile(context, "com.altato.fastbrowser.fileprovider", apkFile);
            install.setDataAndType(contentUri, "application/vnd.android.package-archive");
        } else {
            install.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
        }
        context.startActivity(install);
    }

    private static boolean isInDirectory(File dir, File file) {
        try {
            // The trailing separator stops a file in a sibling folder whose name merely starts
            // with the same letters from passing. A name like ../a.apk resolves outside the folder
            // and returns false.
            String base = dir.getCanonicalPath() + File.separator;
            return file.getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            return false;
        }
    }
}
