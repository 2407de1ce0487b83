/*
 * Binds a list of MultipleItemEntity rows to recycler rows. The constructor registers one layout
 * per index item type, and convertItem fills that layout from the entity's fields. When the
 * adapter is attached to a grid, it installs a span lookup that reads each row's SPAN_SIZE field,
 * and any position past the end of the data takes the full width. Images are loaded through Glide
 * with one shared set of request options. Banner rows get a ViewPager whose pages the inner
 * BannerPagerAdapter builds from the row's list of urls.
 */
package com.altato.laraver_ui.recycler;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.altato.laraver.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;

import java.util.List;

/**
 * Multi-type list of {@link MultipleItemEntity} rows: the index types text, image, image with text
 * and banner, each row spanning SPAN_SIZE columns of a grid. Subclasses add their own types and
 * bind them in {@link #convertItem}.
 */
public class MultipleRecyclerAdapter extends BaseMultiItemQuickAdapter<MultipleItemEntity, MultipleViewHolder> {

    /**
     * Shared by every image load, both row images and banner pages: it caches on disk with
     * DiskCacheStrategy.ALL, crops the image to fill the view and shows it without a transition
     * animation.
     */
    private static final RequestOptions RECYCLER_OPTIONS = new RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .centerCrop()
            .dontAnimate();

    /**
     * The switch in convertItem binds exactly these four types. A type registered here but not
     * handled there is given its layout but left unfilled.
     */
    protected MultipleRecyclerAdapter(List<MultipleItemEntity> data) {
        super(data);
        addItemType(ItemType.TEXT, R.layout.item_multiple_text);
        addItemType(ItemType.IMAGE, R.layout.item_multiple_image);
        addItemType(ItemType.TEXT_IMAGE, R.layout.item_multiple_image_text);
        addItemType(ItemType.BANNER, R.layout.item_multiple_banner);
    }

    /**
     * Runs the converter's convert() once, at creation, and uses the list it returns as the
     * adapter's data.
     */
    public static MultipleRecyclerAdapter create(DataConverter converter) {
        return new MultipleRecyclerAdapter(converter.convert());
    }

    /**
     * Makes the base adapter build MultipleViewHolder rows, the type that convert and convertItem
     * take.
     */
    @Override
    protected MultipleViewHolder createBaseViewHolder(View view) {
        return MultipleViewHolder.create(view);
    }

    /** Each data row spans the columns its SPAN_SIZE field gives; other rows span the grid. */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        final RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = (GridLayoutManager) manager;
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Positions past the data take the whole width from getSpanCount instead of
                    // reading past the end of getData(). For example, position 10 in a list of 10
                    // rows falls here.
                    if (position >= getData().size()) {
                        return gridManager.getSpanCount();
                    }
                    // Goes through the public getSpanSize method, so a subclass that overrides it
                    // changes every row's span.
                    return MultipleRecyclerAdapter.this.getSpanSize(gridManager, position);
                }
            });
        }
    }

    /**
     * Reads the span from the row's SPAN_SIZE field. On a 4-column grid, a row holding 4 fills a
     * line and a row holding 1 takes a quarter of it.
     */
    public int getSpanSize(GridLayoutManager gridLayoutManager, int position) {
        return getData().get(position).getField(MultipleFields.SPAN_SIZE);
    }

    @Override
    protected void convert(MultipleViewHolder holder, MultipleItemEntity entity) {
        // Delegates so that subclasses override convertItem and can call super for the four index
        // types.
        convertItem(holder, entity);
    }

    protected void convertItem(MultipleViewHolder holder, MultipleItemEntity entity) {
        final String text;
        final String imageUrl;
        // Picks the binding by the holder's view type, which is the item type that chose the
        // layout.
        switch (holder.getItemViewType()) {
            case ItemType.TEXT:
                text = entity.getField(MultipleFields.TEXT);
                holder.setText(R.id.text_single, text);
                break;
            case ItemType.IMAGE:
                imageUrl = entity.getField(MultipleFields.IMAGE_URL);
                loadImage(imageUrl, (ImageView) holder.getView(R.id.img_single));
                break;
            case ItemType.TEXT_IMAGE:
                text = entity.getField(MultipleFields.TEXT);
                imageUrl = entity.getField(MultipleFields.IMAGE_URL);
                loadImage(imageUrl, (ImageView) holder.getView(R.id.img_multiple));
                holder.setText(R.id.tv_multiple, text);
                break;
            case ItemType.BANNER:
                final List<String> banners = entity.getField(MultipleFields.BANNERS);
                final ViewPager pager = holder.getView(R.id.banner_recycler_item);
                // Sets the pager adapter only on the holder's first bind. Later binds of the same
                // holder keep the pages it already has.
                if (pager.getAdapter() == null) {
                    pager.setAdapter(new BannerPagerAdapter(banners));
                }
                break;
            default:
                break;
        }
    }

    private void loadImage(String url, ImageView view) {
        // Loads with the base adapter's mContext and the shared options, for both list rows and
        // banner pages.
        Glide.with(mContext)
                .load(url)
                .apply(RECYCLER_OPTIONS)
                .into(view);
    }

    /**
     * The banner row's pages, one image per banner url.
     */
    private final class BannerPagerAdapter extends PagerAdapter {

        /**
         * The list the entity holds; the page count follows its size.
         */
        private final List<String> banners;

        BannerPagerAdapter(List<String> banners) {
            this.banners = banners;
        }

        @Override
        public int getCount() {
            return banners.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as the key, so a page matches its key
            // by identity.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Each page is a new ImageView that fills the pager. It is added to the container
            // before its image starts loading.
            final ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            loadImage(banners.get(position), imageView);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the view that instantiateItem returned as the page's key.
            container.removeView((View) object);
        }
    }
}
