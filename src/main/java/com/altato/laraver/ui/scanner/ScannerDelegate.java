/*
 * Scanner page that binds the camera view and three buttons, runs the camera only while resumed,
 * and delivers each decoded text to the ON_SCAN callback before closing. The button listeners read
 * its package-private fields, such as scannerView and flashOn, directly.
 */
package com.altato.laraver.ui.scanner;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.aa;
import android.support.annotation.ab;
import android.view.View;
import android.widget.ImageButton;
import android.widget.Toast;

import com.google.zxing.Result;
import com.altato.laraver.R;
import com.altato.laraver.delegates.LaraverDelegate;
import com.altato.laraver.util.callback.CallbackManager;
import com.altato.laraver.util.callback.CallbackType;
import com.altato.laraver.util.callback.IGlobalCallback;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

/**
 * 二维码扫描
 */

public class ScannerDelegate extends LaraverDelegate implements ZXingScannerView.ResultHandler {
    ScanView scannerView = null;
    ImageButton backButton = null;
    ImageButton flashButton = null;
    ImageButton pickButton = null;
    View emptyView = null;


    /**
     * Whether the flash was last switched on; it starts false and is flipped by FlashClickListener
     * only when hasFlash() is true.
     */
    boolean flashOn = false;

    private final static int REQUEST_CODE = 1;

    @Override
    public Object getLayoutId() {
        return R.layout.layout_scanner;
    }

    /**
     * Besides returning the answer, it shows a long toast each time no flash is found, so callers
     * need not report it.
     */
    public boolean hasFlash() {
        boolean hasFlash = true;
        if (!getContext().getPackageManager()
                .hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {
            Toast.makeText(getContext(), "你的手机没有闪光灯!",
                    Toast.LENGTH_LONG).show();
            hasFlash = false;
        }
        return hasFlash;
    }

    @Override
    public void onBindView(@ab Bundle savedInstanceState, @aa View rootView) {
        // Views are looked up from the inflated layout; onResume and onPause skip the camera while
        // scannerView is still null.
        scannerView = rootView.findViewById(R.id.scanner);
        backButton = rootView.findViewById(R.id.back_img);
        flashButton = rootView.findViewById(R.id.light_img);
        pickButton = rootView.findViewById(R.id.pic_img);
        //扫描产生焦点
        scannerView.setAutoFocus(true);

        //点击事件
        backButton.setOnClickListener(new BackClickListener(this));
        flashButton.setOnClickListener(new FlashClickListener(this));
        pickButton.setOnClickListener(new PicClickListener(this));
    }

    @Override
    public void onLazyInitView(@ab Bundle savedInstanceState) {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Scanning is started when the page resumes and stopped in onPause(), so the camera is
        // released whenever the page is not in front.
        if (scannerView != null) {
            // The handler is registered on every resume, before startCamera, so decoded results
            // come back to this page.
            scannerView.setResultHandler(this);
            scannerView.startCamera();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (scannerView != null) {
            scannerView.stopCamera();
        }
    }

    @Override
    public void handleResult(Result rawResult) {

        @SuppressWarnings("unchecked")
        final IGlobalCallback callback = CallbackManager
                .getInstance()
                .getCallback(CallbackType.ON_SCAN);
        // With no ON_SCAN callback registered the text is dropped, but the page still closes.
        if (callback != null) {
            callback.executeCallback(rawResult.getText());
        }
        // The preview is resumed with this handler and the page is then closed, so one decoded
        // result ends the scan.
        scannerView.resumeCameraPreview(this);
        pop();
    }
}
