/*
 * Click handler for one cart row's increase control; unlike the decrease side it has no bound
 * check, so every click posts a request.
 */
package com.altato.laraver.browser.main.cart;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import com.altato.laraver.net.RequestBuilder;
import com.altato.laraver.net.callback.ISuccess;
import com.altato.laraver_ui.recycler.MultipleFields;
import com.altato.laraver_ui.recycler.MultipleItemEntity;

class IncreaseCountListener implements View.OnClickListener {
    final ShopCartAdapter adapter;
    final MultipleItemEntity item;
    final AppCompatTextView countView;
    /**
     * Unit price added to the adapter total for each successful increase.
     */
    final double price;

    IncreaseCountListener(ShopCartAdapter adapter,
                          MultipleItemEntity item,
                          AppCompatTextView countView,
                          double price) {
        this.adapter = adapter;
        this.item = item;
        this.countView = countView;
        this.price = price;
    }

    @Override
    public void onClick(View view) {

        // Sends the row's id and its new count, one more than the count stored on the item; the
        // callback stores the new count once the request succeeds.
        final int count = item.getField(ShopCartItemFields.COUNT);

        // The callback keeps this listener to reach its view, item, adapter and price.
        final ISuccess success = new IncreaseCountCallback(this);

        RequestBuilder.builder()
                .url("shop_cart_count.php")
                .loader(adapter.mContext)
                .params("id", item.getField(MultipleFields.ID))
                .params("count", count + 1)
                .success(success)
                .build()
                .execute();
    }
}
