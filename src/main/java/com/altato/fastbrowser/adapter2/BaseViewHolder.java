/*
 * Wraps one RecyclerView row view and offers chained setters that find a child view by id and
 * change its text, image, colors, alpha, visibility, links, typeface, progress, tags, checked
 * state or listeners. Every setter goes through findView, which caches each found child per id,
 * and returns the holder so calls can be chained. The holder stores itself as the row view's tag,
 * so code holding only the row can get it back.
 */
package com.altato.fastbrowser.adapter2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.text.util.Linkify;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

public class BaseViewHolder extends RecyclerView.ViewHolder {

      private View itemView;
      /**
       * Filled lazily by findView and never cleared: an id whose view was found is searched in the
       * row tree only once, while an id with no view stores null and is searched again on every
       * call.
       */
      private SparseArray<View> views;
      Context context;

      public BaseViewHolder(View itemView) {
            this(itemView, itemView.getContext());

      }

      public BaseViewHolder(View itemView, Context context) {
            super(itemView);
            com.zhy.autolayout.utils.AutoUtils.auto(itemView);
            this.context = context;
            this.itemView = itemView;
            this.views = new SparseArray<>();
            // Code that has only the row view can get the holder back with getTag; a later setTag
            // on the row view replaces it.
            this.itemView.setTag(this);
      }

      public static BaseViewHolder wrap(View view) {
            return create(view.getContext(), view);
      }

      public static BaseViewHolder create(Context context, View view) {
            return new BaseViewHolder(view, context);
      }

      /**
       * attachToRoot is false so the parent's layout params apply without adding the view, because
       * RecyclerView attaches rows itself.
       */
      public static BaseViewHolder inflate(Context context, ViewGroup parent, int layoutId) {
            View itemView = LayoutInflater.from(context).inflate(layoutId, parent, false);
            return create(context, itemView);
      }

      /**
       * The cast to T is unchecked, so a wrong view type fails with ClassCastException where the
       * caller assigns the result, not here; an id missing from the row returns null, and the
       * setters then throw NullPointerException.
       */
      public <T extends View> T findView(int viewId) {
            View view = this.views.get(viewId);
            if (view == null) {
                  view = this.itemView.findViewById(viewId);
                  this.views.put(viewId, view);
            }

            return (T) view;
      }

      public View getItemView() {
            return this.itemView;
      }

      public BaseViewHolder setText(int viewId, String value) {
            ((TextView) this.findView(viewId)).setText(value);
            return this;
      }

      public BaseViewHolder setImageResource(int viewId, int imageResId) {
            ((ImageView) this.findView(viewId)).setImageResource(imageResId);
            return this;
      }

      public BaseViewHolder setImageBitmap(int viewId, Bitmap imageBitmap) {
            ((ImageView) this.findView(viewId)).setImageBitmap(imageBitmap);
            return this;
      }

      public BaseViewHolder setImageDrawable(int viewId, Drawable drawable) {
            ((ImageView) this.findView(viewId)).setImageDrawable(drawable);
            return this;
      }

      public BaseViewHolder setBackgroundColor(int viewId, int color) {
            this.findView(viewId).setBackgroundColor(color);
            return this;
      }

      public BaseViewHolder setBackgroundResource(int viewId, int backgroundRes) {
            this.findView(viewId).setBackgroundResource(backgroundRes);
            return this;
      }

      public BaseViewHolder setTextColor(int viewId, int textColor) {
            ((TextView) this.findView(viewId)).setTextColor(textColor);
            return this;
      }

      @SuppressLint({"NewApi"})
      public BaseViewHolder setAlpha(int viewId, float value) {
            // Before API 11 View.setAlpha does not exist, so a zero-length AlphaAnimation with
            // fillAfter keeps the view drawn at that alpha instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                  this.findView(viewId).setAlpha(value);
            } else {
                  AlphaAnimation alpha = new AlphaAnimation(value, value);
                  alpha.setDuration(0L);
                  alpha.setFillAfter(true);
                  this.findView(viewId).startAnimation(alpha);
            }

            return this;
      }

      public BaseViewHolder setVisible(int viewId, boolean isVisible) {
            // GONE rather than INVISIBLE, so a hidden view also gives up its space in the layout.
            this.findView(viewId).setVisibility(isVisible ? View.VISIBLE : View.GONE);
            return this;
      }

      public BaseViewHolder linkify(int viewId) {
            TextView view = this.findView(viewId);
            // Only text already in the view is scanned, so call this after setText.
            Linkify.addLinks(view, Linkify.ALL);
            return this;
      }

      public BaseViewHolder setTypeface(Typeface typeface, int... viewIds) {
            for (int viewId : viewIds) {
                  TextView view = this.findView(viewId);
                  view.setTypeface(typeface);
                  // The OR keeps the existing paint flags and adds subpixel text positioning.
                  view.setPaintFlags(view.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
            }

            return this;
      }

      public BaseViewHolder setProgress(int viewId, int progress) {
            ((ProgressBar) this.findView(viewId)).setProgress(progress);
            return this;
      }

      public BaseViewHolder setProgressWithMax(int viewId, int progress, int max) {
            // Max goes first because ProgressBar clamps progress to the current max: with max 100,
            // setting progress 150 first would store 100.
            ProgressBar view = this.findView(viewId);
            view.setMax(max);
            view.setProgress(progress);
            return this;
      }

      public BaseViewHolder setMax(int viewId, int max) {
            ((ProgressBar) this.findView(viewId)).setMax(max);
            return this;
      }

      public BaseViewHolder setTag(int viewId, Object tag) {
            this.findView(viewId).setTag(tag);
            return this;
      }

      public BaseViewHolder setTagWithKey(int viewId, int key, Object tag) {
            // View accepts only a resource id as the key and throws IllegalArgumentException for
            // other keys.
            this.findView(viewId).setTag(key, tag);
            return this;
      }

      public BaseViewHolder setChecked(int viewId, boolean checked) {
            ((Checkable) this.findView(viewId)).setChecked(checked);
            return this;
      }

      public BaseViewHolder setOnClickListener(int viewId, View.OnClickListener listener) {
            this.findView(viewId).setOnClickListener(listener);
            return this;
      }

      public BaseViewHolder setOnTouchListener(int viewId, View.OnTouchListener listener) {
            this.findView(viewId).setOnTouchListener(listener);
            return this;
      }

      public BaseViewHolder setOnLongClickListener(int viewId, View.OnLongClickListener listener) {
            this.findView(viewId).setOnLongClickListener(listener);
            return this;
      }
}
