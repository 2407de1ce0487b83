/*
 * Shows a strip of site shortcuts. On construction it requests the site list from ApiClient on an
 * io thread and delivers the result on the main thread to NavigatorSitesObserver. addSiteView
 * inflates one equal-width cell per site, with the site's name and icon. Each cell carries its
 * SiteJson as a tag and gets its own NavigatorSiteClickListener tied to this layout. The
 * OnNavigateListener set through setOnLoadlistener is held in a package-private field.
 */
package com.altato.fastbrowser.ui.activity.main.weight;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zhy.autolayout.utils.AutoUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import com.altato.fastbrowser.R;
import com.altato.fastbrowser.api.ApiClient;
import com.altato.fastbrowser.json.SiteJson;

/**
 * 站点导航
 */
public class NavigatorLayout extends LinearLayout {

    private Context context;

    private LinearLayout container;

    OnNavigateListener loadListener;

    public NavigatorLayout(Context context) {
        super(context);
        init(context);
    }

    public NavigatorLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public NavigatorLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.item_navigator_layout, this);
        container = view.findViewById(R.id.item_navigator_linearlayout);
        // The request starts as soon as the view is constructed, including when it is inflated
        // from XML, and each instance makes its own request.
        loadSites();
    }

    private void loadSites() {
        // subscribeOn moves the network call off the main thread, and observeOn brings results
        // back to it. addSiteView needs the main thread because it changes the view tree.
        ApiClient.getInstance().getSites()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NavigatorSitesObserver(this));
    }

    void addSiteView(SiteJson jsonObject) {
        // Inflated without a parent, so the cell has no layout params until the ones below are
        // set.
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_navigation_layout, null);
        AutoUtils.auto(view);
        TextView textView = view.findViewById(R.id.item_home_navigation_text);
        ImageView imageView = view.findViewById(R.id.item_home_navigation_img);
        textView.setText(jsonObject.getName());
        Glide.with(context).load(jsonObject.getIcon()).into(imageView);

        // Width 0 with weight 1 splits the container's width equally among the cells in a
        // horizontal container; with four sites, each cell takes a quarter.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT);
        params.weight = 1;
        view.setLayoutParams(params);

        // The SiteJson stored as the tag lets code handling a click read which site the cell
        // stands for.
        view.setTag(jsonObject);
        view.setOnClickListener(new NavigatorSiteClickListener(this));
        container.addView(view);
    }

    public void setOnLoadlistener(OnNavigateListener listener) {
        this.loadListener = listener;
    }

    public interface OnNavigateListener {

        void onNavigate(String url);
    }

}
