/*
 * Shows the goods of one category as sections in a two-column staggered grid. The factory stores
 * the category id in the arguments, and onCreate reads it back. onBindView then sets the layout
 * manager and starts the request. The response callback parses the sections, keeps them in
 * sectionList and sets the adapter.
 */
package com.altato.laraver.browser.main.sort.content;

import android.os.Bundle;
import android.support.annotation.aa;
import android.support.annotation.ab;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.altato.laraver.browser.R;
import com.altato.laraver.delegates.LaraverDelegate;
import com.altato.laraver.net.RequestBuilder;

import java.util.List;

public class ContentDelegate extends LaraverDelegate{

    private static final String CONTENT_ID_ARG = "CONTENT_ID";
     /**
      * Keeps -1 when no arguments were set, and the request is then sent with contentId=-1.
      */
     private int contentId = -1;


    /**
     * Written by SectionResponseCallback, which is why it is package-visible.
     */
    List<SectionBean> sectionList = null;

    /**
     * Package-visible so the generated binding can assign it and the response callback can set its
     * adapter.
     */
    @BindView(R.id.rv_list_content) RecyclerView mRecyclerView = null;

    @Override
    public void onCreate(@ab Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Bundle args = getArguments();

        if(args != null){
            contentId = args.getInt(CONTENT_ID_ARG);
        }
    }


    /**
     * The id travels in the arguments Bundle rather than a constructor, so it is read back in onCreate
     * before the view is bound.
     */
    public static ContentDelegate newInstance(int contentId){
        final Bundle args = new Bundle();
        args.putInt(CONTENT_ID_ARG,contentId);
        final ContentDelegate delegate = new ContentDelegate();
        delegate.setArguments(args);
        return delegate;
    }

    @Override
    public Object getLayoutId() {
        return R.layout.delegate_list_content;
    }

    private void fetchContent(){
        RequestBuilder.builder()
                .url("sort_content_list.php?contentId="+contentId)
                .success(new SectionResponseCallback(this))
                .build()
                .get();
    }

    @Override
    public void onBindView(@ab Bundle savedInstanceState, @aa View rootView) {
        //RecyclerView创建需要纬度
        final StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2,
                StaggeredGridLayoutManager.VERTICAL);
        // The layout manager is set before fetchContent, so the adapter attached on success has
        // one to lay out with.
        mRecyclerView.setLayoutManager(manager);
        fetchContent();
    }
}
