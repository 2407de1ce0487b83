/*
 * Shows one web page in a fragment, with a loading bar, a back icon and a share icon. The URL and
 * title come from the arguments set by newInstance. Both the back icon and the system back step
 * through the page history first and pop the parent delegate when none is left.
 */
package com.altato.fastbrowser.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.OnClick;

import com.altato.fastbrowser.R;
import com.altato.fastbrowser.ui.activity.web.WebViewUtil;
import com.altato.fastbrowser.weight.ShareDialog;
import com.altato.laraver.delegates.LaraverDelegate;
import com.umeng.socialize.utils.ShareBoardlistener;

public class HotPointFragment extends LaraverDelegate{
    @BindView(R.id.mwebview)
    WebViewUtil webview;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.progressBar1)
    ProgressBar pg;
    String url;
    String title;
    com.umeng.socialize.media.UMWeb shareMedia;
    private ShareBoardlistener shareListener = new HotPointShareListener(this);


    @Override
    public Object getLayoutId() {
        return R.layout.fragment_hotpoint;
    }

    public static HotPointFragment newInstance(String url,String title){
        HotPointFragment homePageFragment = new HotPointFragment();
        Bundle args = new Bundle();
        args.putString("url", url);
        args.putString("title",title);
        homePageFragment.setArguments(args);
        return homePageFragment;
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);

    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, @NonNull View rootView) {
        if (getArguments() != null){
            url = getArguments().getString("url");
            title = getArguments().getString("title");
            // Without arguments nothing is loaded, and url and title stay null for sharing.
            webview.loadUrl(url);
        }
        // Set after loadUrl, so the first progress updates go to this client.
        webview.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                pg.setProgress(newProgress);

                // The bar stays visible at every value below 100 and is hidden once loading
                // completes.
                if (newProgress == 100){
                    pg.setVisibility(View.GONE);
                } else {
                    pg.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public boolean onBackPressedSupport() {
        if (webview.canGoBack()) {
            webview.goBack();
        } else {
            getParentDelegate().pop();
        }
        // Always consumes the press, whether it went back in the page or popped the delegate.
        return true;
    }

    @OnClick(R.id.iv_back)
    public void click(){
        if (webview.canGoBack()) {
            webview.goBack();
        } else {
            getParentDelegate().pop();
        }
    }

    @OnClick(R.id.iv_share)
    public void share(){
        // Shares the page loaded from the arguments with its title as both title and description,
        // using the launcher icon as thumbnail.
        new ShareDialog.ShareDialogBuilder()
                .setThumbRes(R.mipmap.ic_launcher)
                .setDescription(title)
                .setTitle(title)
                .setUrl(url)
                .build()
                .showShareDialog(getActivity());
    }
}
