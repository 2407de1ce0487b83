/*
 * Toggles one cart row's selection flag on click and recolours its icon to match, gray when
 * cleared and the app_main colour when set.
 */
package com.altato.laraver.browser.main.cart;

import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.joanzapata.iconify.widget.IconTextView;
import com.altato.laraver.app.LaraverConfig;
import com.altato.laraver.browser.R;
import com.altato.laraver_ui.recycler.MultipleItemEntity;

class SelectClickListener implements View.OnClickListener {
    final ShopCartAdapter adapter;
    final MultipleItemEntity item;
    final IconTextView textView;

    SelectClickListener(ShopCartAdapter adapter, MultipleItemEntity item, IconTextView textView) {
        this.adapter = adapter;
        this.item = item;
        this.textView = textView;
    }

    @Override
    public void onClick(View view) {
        // The current state is read from the item field, not the icon colour, so the field is the
        // source of truth; the toggle changes only this item and icon and does not recompute the
        // adapter total.
        final boolean isSelected = item.getField(ShopCartItemFields.IS_SELECTED);
        if (isSelected) {
            textView.setTextColor(Color.GRAY);
            item.setField(ShopCartItemFields.IS_SELECTED, false);
        } else {
            // The colour is resolved through the application context held by LaraverConfig, not
            // the clicked view's context.
            textView.setTextColor(ContextCompat.getColor(LaraverConfig.getApplicationContext(),
                    R.color.app_main));
            item.setField(ShopCartItemFields.IS_SELECTED, true);
        }
    }

}
