/*
 * Builds and shows a bottom-anchored share dialog for one web page. ShareDialogBuilder collects
 * the URL, title, description and thumbnail resource, and build() copies them into a ShareDialog.
 * showShareDialog inflates the dialog, wraps the values in a Umeng UMWeb item and wires four
 * buttons: two share the item through ShareAction to the WEIXIN and WEIXIN_CIRCLE platforms, one
 * copies the URL to the clipboard and one closes the dialog. Share results go to a
 * ShareResultListener.
 */
package com.altato.fastbrowser.weight;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.support.annotation.r;
import android.support.v7.widget.AppCompatImageView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.altato.fastbrowser.R;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class ShareDialog {
    private String url = null;
    private String title = null;
    private String description = null;
    private int thumbRes;


    /**
     * Package-private, so outside code gets instances only through ShareDialogBuilder.build(); the
     * values are copied once, so later builder changes do not affect this dialog.
     */
    ShareDialog(ShareDialogBuilder builder){
        this.url = builder.url;
        this.title = builder.title;
        this.description = builder.description;
        this.thumbRes = builder.thumbRes;
    }

    /**
     * Each call creates and shows a new Dialog; the activity is used for inflation, sharing and
     * the clipboard service.
     */
    public void showShareDialog(Activity context) {

        Dialog dialog = new Dialog(context, R.style.BottomDialog);
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_content_normal, null);
        dialog.setContentView(contentView);
        // Inflating with a null parent leaves the view without layout params; setContentView
        // attaches them, so this read must come after it. The width is then forced to the full
        // screen width in pixels.
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = context.getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();

        AppCompatImageView weixin = contentView.findViewById(R.id.weixin);
        AppCompatImageView circle = contentView.findViewById(R.id.circle);
        AppCompatImageView copy = contentView.findViewById(R.id.copy);
        AppCompatImageView close = contentView.findViewById(R.id.close);

        // One share item is built per call and reused by both share buttons.
        UMImage image = new UMImage(context, thumbRes);
        UMWeb web = new UMWeb(url);
        web.setTitle(title);
        web.setThumb(image);
        web.setDescription(description);

        weixin.setOnClickListener((view) -> {

            new ShareAction(context).setPlatform(SHARE_MEDIA.WEIXIN)
                    .withMedia(web)
                    .setCallback(shareListener)
                    .share();
        });
        circle.setOnClickListener((view) -> {
            new ShareAction(context).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                    .withMedia(web)
                    .setCallback(shareListener)
                    .share();
        });

        copy.setOnClickListener((view) -> {
            // Copies only the URL as plain text, not the title or description.
            ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            cm.setText(url);
            Toast.makeText(context, "已复制到粘贴板", Toast.LENGTH_SHORT).show();
        });


        close.setOnClickListener((view) -> {
            dialog.dismiss();
        });
    }

    /**
     * Created at field initialisation, so every ShareDialog gets its own listener that refers back
     * to it.
     */
    private UMShareListener shareListener = new ShareResultListener(this);


    public static class ShareDialogBuilder {
        private String url, title, description;
        private int thumbRes;

        public ShareDialogBuilder() {
        }

        public ShareDialogBuilder setUrl(String url) {
            this.url = url;
            return this;
        }

        public ShareDialogBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public ShareDialogBuilder setDescription(String description) {
            this.description = description;
            return this;
        }

        /**
         * If never called, thumbRes stays 0.
         */
        public ShareDialogBuilder setThumbRes(@r int thumbRes) {
            this.thumbRes = thumbRes;
            return this;
        }

        /**
         * Fields that were never set stay null or 0; build performs no checks.
         */
        public ShareDialog build() {
            return new ShareDialog(this);
        }
    }
}
