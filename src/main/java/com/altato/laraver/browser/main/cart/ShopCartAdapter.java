/*
 * Binds shop cart rows into item_shop_cart views and keeps a cart total. The constructor sums
 * price times count over the given rows into totalPrice. convert fills each row's image, title,
 * description, price and count, colors the select icon from the adapter-wide all-selected flag,
 * and attaches select, minus and plus click listeners that receive this adapter, the row and its
 * views. priceListener and totalPrice are package-visible, open to those listener classes in this
 * package.
 */
package com.altato.laraver.browser.main.cart;

import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.joanzapata.iconify.widget.IconTextView;
import com.altato.laraver.app.Laraver;
import com.altato.laraver.browser.R;
import com.altato.laraver_ui.recycler.MultipleFields;
import com.altato.laraver_ui.recycler.MultipleItemEntity;
import com.altato.laraver_ui.recycler.MultipleRecyclerAdapter;
import com.altato.laraver_ui.recycler.MultipleViewHolder;

import java.util.List;

public final class ShopCartAdapter extends MultipleRecyclerAdapter {
    /**
     * Shared by every row: cache both the source and the resized image on disk, center-crop into
     * the view and show the image without a fade.
     */
    private static final RequestOptions IMAGE_OPTIONS = new RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .centerCrop()
            .dontAnimate();
    /**
     * Copied into each row as it is bound; setAllSelected only changes this field and rebinds
     * nothing, so rows already on screen update on their next bind.
     */
    private boolean isSelectedAll = false;
    CartPriceListener priceListener = null;

    ShopCartAdapter(List<MultipleItemEntity> data) {
        super(data);
        //总价
        for (MultipleItemEntity entity : data) {
            // These reads throw if a row lacks PRICE or COUNT or holds other types.
            final double price = entity.getField(ShopCartItemFields.PRICE);
            final int count = entity.getField(ShopCartItemFields.COUNT);
            // With rows at 12.5 × 2 and 3.0 × 1, totalPrice ends at 28.0; the sum starts from the
            // field's 0 initializer, which runs before this body.
            totalPrice += (price * count);
        }
        // Rows of ITEM_TYPE_SHOP_CART inflate item_shop_cart; convert fills only that type and
        // leaves any other type untouched.
        addItemType(ShopCartConstants.ITEM_TYPE_SHOP_CART, R.layout.item_shop_cart);
    }

    public void setAllSelected(boolean isSelectedAll) {
        this.isSelectedAll = isSelectedAll;
    }

    public void setPriceListener(CartPriceListener priceListener) {
        this.priceListener = priceListener;
    }

    double totalPrice = 0;

    public double getTotalPrice() {
        return totalPrice;
    }

    @Override
    protected void convert(MultipleViewHolder holder, MultipleItemEntity item) {
        super.convert(holder, item);
        switch (holder.getItemViewType()) {
            case ShopCartConstants.ITEM_TYPE_SHOP_CART:
                final int goodsId = item.getField(MultipleFields.ID);
                final String thumb = item.getField(MultipleFields.IMAGE_URL);
                final String title = item.getField(ShopCartItemFields.TITLE);
                final String desc = item.getField(ShopCartItemFields.DESC);
                int count = item.getField(ShopCartItemFields.COUNT);
                double price = item.getField(ShopCartItemFields.PRICE);
                AppCompatImageView mImageView = holder.getView(R.id.image_item_shop_cart);
                AppCompatTextView mTitle = holder.getView(R.id.tv_item_shop_cart_title);
                AppCompatTextView mDesc = holder.getView(R.id.tv_item_shop_cart_desc);
                AppCompatTextView mPrice = holder.getView(R.id.tv_item_shop_cart_price);
                IconTextView mIconMinus = holder.getView(R.id.icon_item_minus);
                IconTextView mIconPlus = holder.getView(R.id.icon_item_plus);
                AppCompatTextView mCount = holder.getView(R.id.tv_item_shop_cart_count);
                IconTextView mIconSelect = holder.getView(R.id.icon_item_shop_cart);
                mTitle.setText(title);
                mDesc.setText(desc);
                mPrice.setText(String.valueOf(price));
                mCount.setText(String.valueOf(count));
                Glide.with(mContext).load(thumb).apply(IMAGE_OPTIONS).into(mImageView);
                // Each bind overwrites the row's selection with isSelectedAll, so the icon color
                // below follows setAllSelected rather than any earlier per-row value.
                item.setField(ShopCartItemFields.IS_SELECTED, isSelectedAll);
                final boolean isSelected = item.getField(ShopCartItemFields.IS_SELECTED);
                if (isSelected) {
                    mIconSelect.setTextColor(ContextCompat.getColor(Laraver.getApplicationContext(), R.color.app_main));
                } else {
                    mIconSelect.setTextColor(Color.GRAY);
                }
                mIconSelect.setOnClickListener(new SelectClickListener(this, item, mIconSelect));
                // The count buttons receive the count label and the row's unit price, the same
                // price the constructor multiplies by count for the total.
                mIconMinus.setOnClickListener(new DecreaseCountListener(this, item, mCount, price));
                mIconPlus.setOnClickListener(new IncreaseCountListener(this, item, mCount, price));
                break;
            default:
                break;
        }
    }
}
