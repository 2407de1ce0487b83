package com.altato.fastbrowser.ui.fragment;

class ListSubscriber implements io.reactivex.ac {
    final ListFragment fragment;

    ListSubscriber(ListFragment listFragment) {
        fragment = listFragment;
    }

    /**
     * Casts each emission to String; errors are swallowed, so a failed request shows nothing.
     */
    @Override
    public void onNext(Object o) {
        handleResponse((String) o);
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.b disposable) {
    }

    public void handleResponse(String s) {
        ListFragment.access$1000(fragment, s);
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
