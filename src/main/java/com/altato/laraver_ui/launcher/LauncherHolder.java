/*
 * Shows one banner page as an image view whose background is the drawable resource id the banner
 * passes in.
 */
package com.altato.laraver_ui.launcher;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;

import com.bigkoo.convenientbanner.holder.Holder;

/**
 * One full-screen launcher image.
 */
public class LauncherHolder implements Holder<Integer> {

    private AppCompatImageView mImageView = null;

    @Override
    public View createView(Context context) {
        mImageView = new AppCompatImageView(context);
        return mImageView;
    }

    @Override
    public void UpdateUI(Context context, int position, Integer data) {
        // Uses the view made by createView, so createView must run first on this holder.
        mImageView.setBackgroundResource(data);
    }
}
