package com.altato.fastbrowser.ui.fragment;

class ListSubscriber implements io.reactivex.Observer {
    final ListFragment fragment;

    ListSubscriber(ListFragment listFragment) {
        fragment = listFragment;
    }

    /**
     * Casts each emission to String; a failed request is handled as a failed answer.
     */
    @Override
    public void onNext(Object o) {
        handleResponse((String) o);
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
    }

    public void handleResponse(String s) {
        fragment.parseData(s);
    }

    @Override
    public void onError(Throwable e) {
        handleResponse(null);
    }

    @Override
    public void onComplete() {
    }
}
