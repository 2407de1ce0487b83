/*
 * Opens a navigator site on tap by passing the URL of the SiteJson in the tapped view's tag to the
 * layout's loadListener, if one is set.
 */
package com.altato.fastbrowser.ui.activity.main.weight;

import android.view.View;

import com.altato.fastbrowser.json.SiteJson;

class NavigatorSiteClickListener implements View.OnClickListener {

    final NavigatorLayout layout;

    NavigatorSiteClickListener(NavigatorLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onClick(View view) {
        // The tag must hold a SiteJson; any other tag type makes this cast throw
        // ClassCastException.
        SiteJson siteJson = (SiteJson) view.getTag();
        if(layout.loadListener != null){
            layout.loadListener.onNavigate(siteJson.getUrl());
        }
    }
}
