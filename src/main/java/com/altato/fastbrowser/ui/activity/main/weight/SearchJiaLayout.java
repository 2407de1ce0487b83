/*
 * Shows a read-only search bar. It inflates the same item_search_layout resource into itself and
 * keeps references to the edit field and two icons. The edit field is disabled so it cannot take
 * typing, and no listeners are attached here.
 */
package com.altato.fastbrowser.ui.activity.main.weight;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.altato.fastbrowser.R;

public class SearchJiaLayout extends LinearLayout {
    private Context context;

    private EditText editText;

    private ImageView searchIcon;

    private ImageView zxingIcon;

    public SearchJiaLayout(Context context) {
        super(context);
        init(context);
    }

    public SearchJiaLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SearchJiaLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.item_search_layout, this);
        editText = view.findViewById(R.id.item_search_edit);
        // A disabled EditText neither takes focus nor opens the keyboard.
        editText.setEnabled(false);
        searchIcon = view.findViewById(R.id.item_search_img);
        zxingIcon = view.findViewById(R.id.item_search_zxing_img);

    }

}
