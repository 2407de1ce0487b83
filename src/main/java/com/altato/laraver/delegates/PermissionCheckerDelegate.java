package com.altato.laraver.delegates;

import android.Manifest;

import com.yanzhenjie.permission.AndPermission;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * Runtime permissions for the pages. The answer goes to the page's own
 * {@code @PermissionYes(code)} / {@code @PermissionNo(code)} methods.
 */
public abstract class PermissionCheckerDelegate extends SupportFragment {

    /** 扫描二维码: the camera, answered under code 300. */
    public void startScanWithCheck() {
        AndPermission.with(this)
                .requestCode(300)
                .permission(Manifest.permission.CAMERA)
                .callback(this)
                .start();
    }

    /** 定位: the location, answered under code 400. */
    public void startLocationWithCheck() {
        AndPermission.with(this)
                .requestCode(400)
                .permission(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                .callback(this)
                .start();
    }
}
