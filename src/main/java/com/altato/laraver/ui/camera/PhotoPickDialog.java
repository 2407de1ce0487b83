/*
 * Offers a bottom sheet with take-photo, gallery and cancel choices, and turns each choice into an
 * external activity request through the delegate. The AlertDialog is made in the constructor but
 * only laid out in show(), whose buttons route back to onClick. Taking a photo stores the output
 * file Uri in CameraImageBean before launching the camera, so the handler for REQUEST_TAKE_PHOTO
 * can find the image. A gallery pick returns through REQUEST_PICK_IMAGE, and pickFromGallery can
 * also be called without showing the dialog.
 */
package com.altato.laraver.ui.camera;

import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.blankj.utilcode.util.FileUtils;
import com.altato.laraver.R;
import com.altato.laraver.delegates.PermissionCheckerDelegate;
import com.altato.laraver.util.file.FileUtil;

import java.io.File;

import static com.altato.laraver.ui.camera.CameraRequestCodes.REQUEST_PICK_IMAGE;
import static com.altato.laraver.ui.camera.CameraRequestCodes.REQUEST_TAKE_PHOTO;

public class PhotoPickDialog implements View.OnClickListener {

    private final AlertDialog dialog;
    private final PermissionCheckerDelegate delegate;

    /**
     * The delegate supplies both the Context for the dialog and the startActivityForResult target
     * for every request.
     */
    public PhotoPickDialog(PermissionCheckerDelegate delegate) {
        this.delegate = delegate;
        final AlertDialog.Builder builder = new AlertDialog.Builder(delegate.getContext());
        dialog = builder.create();

    }

    final void show() {
        // show() must come before setContentView, because the dialog installs its own content when
        // first shown and that would replace a layout set earlier.
        dialog.show();
        final Window window = dialog.getWindow();
        if (window != null) {
            window.setContentView(R.layout.dialog_camera_panel);
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.anim_panel_up_from_bottom);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            final WindowManager.LayoutParams params = window.getAttributes();
            //设置横向全屏
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            //设置属性
            params.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            // The flags field is assigned, not combined, so only dimming stays set; 0.5 darkens
            // the screen behind by half.
            params.dimAmount = 0.5f;

            window.setAttributes(params);

            //设置点击事件
            window.findViewById(R.id.photodialog_btn_cancel).setOnClickListener(this);
            window.findViewById(R.id.photodialog_btn_take).setOnClickListener(this);
            window.findViewById(R.id.photodialog_btn_native).setOnClickListener(this);
        }
    }


    private String createImageName(){
        return FileUtil.getFileNameByTime("IMG", "jpg");
    }

    /**
     * 拍照
     */
    private void takePhoto() {
        final String fileName = createImageName();
        final Intent photoIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        //根据文件地址创建文件
        File file = new File(FileUtil.CAMERA_PHOTO_DIR, fileName);

        //根据版本系统选用不用的方式
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // On Android N and later a file Uri may not be handed to another app, so a MediaStore
            // row pointing at the target path is inserted and its content Uri goes to the camera.
            final ContentValues contentValues = new ContentValues(1);
            contentValues.put(MediaStore.Images.Media.DATA, file.getPath());
            final Uri uri = delegate.getContext().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    , contentValues);
            //将真实的路径转换成URI
            Uri realUri = Uri.fromFile(
                    FileUtils.getFileByPath(FileUtil.getRealFilePath(delegate.getContext(), uri))
            );
            // Both branches record a file Uri, so later steps read a plain file path whichever
            // branch ran.
            CameraImageBean.getInstance().setPath(realUri);
            photoIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        } else {
            final Uri fileUri = Uri.fromFile(file);
            CameraImageBean.getInstance().setPath(fileUri);
            photoIntent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
        }
        delegate.startActivityForResult(photoIntent, REQUEST_TAKE_PHOTO);
    }

    /**
     * 从相册中取图片
     */
    public void pickFromGallery() {
        final Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        delegate.startActivityForResult(
                Intent.createChooser(intent, "选择获取图片的方式"),
                REQUEST_PICK_IMAGE
        );

    }


    @Override
    public void onClick(View v) {
        // Each action button closes the dialog right after starting its request; ids other than
        // the three buttons are ignored.
        final int id = v.getId();
        if (id == R.id.photodialog_btn_cancel) {
            dialog.cancel();
        } else if (id == R.id.photodialog_btn_take) {
            takePhoto();
            dialog.cancel();
        } else if (id == R.id.photodialog_btn_native) {
            pickFromGallery();
            dialog.cancel();
        }
    }
}
