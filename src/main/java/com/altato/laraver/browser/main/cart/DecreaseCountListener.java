/*
 * Click handler for one cart row's decrease control. When the shown count is above one it posts
 * the row id and a count one lower to shop_cart_count.php, and DecreaseCountCallback changes the
 * view, item and total only after that request succeeds. The fields are package-visible because
 * the callback reads them through this listener.
 */
package com.altato.laraver.browser.main.cart;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import com.altato.laraver.net.RequestBuilder;
import com.altato.laraver.net.callback.ISuccess;
import com.altato.laraver_ui.recycler.MultipleFields;
import com.altato.laraver_ui.recycler.MultipleItemEntity;

class DecreaseCountListener implements View.OnClickListener {
    final ShopCartAdapter adapter;
    final MultipleItemEntity item;
    final AppCompatTextView countView;
    /**
     * Unit price taken off the adapter total for each successful decrease.
     */
    final double price;

    DecreaseCountListener(ShopCartAdapter adapter,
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

        final int count = item.getField(ShopCartItemFields.COUNT);
        final int countNum = Integer.parseInt(countView.getText().toString());

        // A shown count of 1 or less sends nothing, so this button never lowers a row below one;
        // e.g. with 2 stored and shown, 1 is posted, while at 1 the click is ignored.
        if (countNum > 1) {
            final ISuccess success = new DecreaseCountCallback(this);

            RequestBuilder.builder()
                    .url("shop_cart_count.php")
                    .loader(adapter.mContext)
                    .params("id", item.getField(MultipleFields.ID))
                    .params("count", count - 1)
                    .success(success)
                    .build()
                    .execute();
        }
    }
}
