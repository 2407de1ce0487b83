/*
 * Goods detail page that supplies its layout, binds nothing in onBindView yet, and asks for a
 * horizontal animator for its transitions.
 */
package com.altato.laraver.browser.detail;

import android.os.Bundle;
import android.support.annotation.ab;
import android.view.View;

import com.altato.laraver.browser.R;
import com.altato.laraver.delegates.LaraverDelegate;

import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

/**
 * 商品详情
 */
public class GoodsDetailDelegate extends LaraverDelegate {
    public static GoodsDetailDelegate newInstance() {
        return new GoodsDetailDelegate();
    }

    @Override
    public Object getLayoutId() {
        return R.layout.delegate_goods_detail;
    }

    @Override
    public void onBindView(@ab Bundle savedInstanceState, View rootView) {

    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        // Replaces the default fragment animator with a horizontal slide for entering and leaving
        // this page.
        return new DefaultHorizontalAnimator();
    }

}
