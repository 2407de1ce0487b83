/*
 * Success callback for the user-info request. It hands a non-null response string to the
 * delegate's bindUserInfo, and a null response is ignored.
 */
package com.altato.fastbrowser.ui.fragment;

import com.altato.laraver.net.callback.ISuccess;

class PersonStringCallback implements ISuccess {
    private final PersonDelegate delegate;

    PersonStringCallback(PersonDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onSuccess(String response) {
        if (response != null) {
            delegate.bindUserInfo(response);
        }
    }
}
