package com.altato.fastbrowser.data;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Loads web images into image views through Glide.
 */
public class ImageLoader {

    /**
     * Created when the class loads; it holds no state, so one instance serves every call.
     */
    private static final ImageLoader INSTANCE = new ImageLoader();

    private ImageLoader() {
    }

    public static ImageLoader getInstance() {
        return INSTANCE;
    }

    public void loadImage(String url, ImageView imageView) {
        // Glide ties the request to the lifecycle of the view's context and cancels it when that
        // context is destroyed.
        Glide.with(imageView.getContext()).load(url).into(imageView);
    }

    /** The placeholder shows while loading and stays when the url fails or is empty. */
    public void loadImage(String url, ImageView imageView, int placeholderRes) {
        Glide.with(imageView.getContext())
                .load(url)
                .apply(new RequestOptions().placeholder(placeholderRes).error(placeholderRes))
                .into(imageView);
    }
}
