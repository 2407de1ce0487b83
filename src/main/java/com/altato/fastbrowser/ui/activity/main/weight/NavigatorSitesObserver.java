/*
 * Receives the menu-site list from an RxJava stream and asks the layout to add one site view per
 * entry, in list order. Only onNext does work; subscription, error and completion events are
 * ignored.
 */
package com.altato.fastbrowser.ui.activity.main.weight;

import com.altato.fastbrowser.json.BaseJson;
import com.altato.fastbrowser.json.SiteJson;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

class NavigatorSitesObserver implements Observer {

    final NavigatorLayout layout;

    NavigatorSitesObserver(NavigatorLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object o) {
        // Only the raw BaseJson type is checked at runtime; the element type of the list is
        // assumed, not verified.
        loadSites((BaseJson<ArrayList<SiteJson>>) o);
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }

    //加载菜单网站
    public void loadSites(BaseJson<ArrayList<SiteJson>> data) {
        // Only an errno equal to the string "0" leads to views being added; any other code, or a
        // null rst list, leaves the layout untouched. A second emission calls addSiteView for
        // every entry again.
        if (data.getErrno().equals("0")) {
            ArrayList<SiteJson> siteJsons = data.getRst();
            if (siteJsons != null) {
                for (int i = 0; i < siteJsons.size(); i++) {
                    layout.addSiteView(siteJsons.get(i));
                }
            }
        }
    }
}
