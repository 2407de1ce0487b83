/*
 * Looks up the rl_titlebar layout inside a given view once, then sets the title text and the image
 * click listener on its children.
 */
package com.altato.fastbrowser.weight;

import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.altato.fastbrowser.R;

public class TitleBar {

    private View titleBarLayout;

    private AppCompatTextView titleText;
    private ImageView imageView;



    public TitleBar(View targetView) {
        titleBarLayout = targetView.findViewById(R.id.rl_titlebar);
        titleText = titleBarLayout.findViewById(R.id.title_view);
        imageView = titleBarLayout.findViewById(R.id.imageview);
    }

    /**
     * An empty or null title hides the text view with GONE, so it takes no space; otherwise the
     * text view is shown.
     */
    public TitleBar setTitle(String title) {
        titleText.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        titleText.setText(title);
        return this;
    }

    /**
     * The listener is attached only if the image is visible at call time; a hidden image gets no
     * listener, even if it is shown later.
     */
    public TitleBar setImageClickListener(View.OnClickListener imageClickListener) {
        if (imageView.getVisibility() == View.VISIBLE) {
            imageView.setOnClickListener(imageClickListener);
        }

        return this;
    }
    public View getRootView(){
        return titleBarLayout;
    }

}
