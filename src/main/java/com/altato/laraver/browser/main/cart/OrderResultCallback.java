/*
 * Handles the order response by logging the raw body under the ORDER tag and parsing it as JSON to
 * read its integer result field.
 */
package com.altato.laraver.browser.main.cart;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.altato.laraver.net.callback.ISuccess;
import com.altato.laraver.util.log.LogHelper;

class OrderResultCallback implements ISuccess {
    final ShopCartDelegate delegate;

    OrderResultCallback(ShopCartDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onSuccess(String response) {
        LogHelper.debug("ORDER", response);
        final JSONObject resultObj = JSON.parseObject(response);
        // getInteger returns a boxed value, so a body without result throws NullPointerException
        // on unboxing.
        final int orderResult = resultObj.getInteger("result");
    }
}
