/*
 * Handles clicks in the search engine popup. Each engine row writes a search URL prefix and an
 * icon resource into the static fields of SearchEngineConfig, notifies the popup's listener, then
 * calls updateSelection on the popup. The cancel row and any other id only close the popup, and
 * every click ends with dismiss().
 */
package com.altato.fastbrowser.weight;

import android.view.View;

import com.altato.fastbrowser.R;
import com.altato.fastbrowser.SearchEngineConfig;

class SearchEngineClickListener implements View.OnClickListener {
    final SearchEnginePop pop;

    SearchEngineClickListener(SearchEnginePop searchEnginePop) {
        this.pop = searchEnginePop;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The config fields are written before onEngineSelected, so a listener reading
            // SearchEngineConfig sees the newly chosen engine; updateSelection runs after the
            // listener.
            case R.id.pop_menu_search_360_layout:
                SearchEngineConfig.searchUrl = "https://m.baidu.com/s?word=";
                SearchEngineConfig.iconRes = R.mipmap.icon_se_360;
                if (pop.listener != null) {
                    pop.listener.onEngineSelected();
                }
                pop.updateSelection();
                break;
            case R.id.pop_menu_search_baidu:
                SearchEngineConfig.searchUrl = "https://m.baidu.com/s?word=";
                SearchEngineConfig.iconRes = R.mipmap.icon_se_baidu;
                if (pop.listener != null) {
                    pop.listener.onEngineSelected();
                }
                pop.updateSelection();
                break;
            case R.id.pop_menu_search_cancle:
                // Cancel only closes the popup; dismiss is also called once more after the switch.
                pop.dismiss();
                break;
            case R.id.pop_menu_search_shenma:
                SearchEngineConfig.searchUrl = "https://yz.m.sm.cn/s?from=YOUR_PARTNER_ID&q=";
                SearchEngineConfig.iconRes = R.mipmap.icon_se_shenma;
                if (pop.listener != null) {
                    pop.listener.onEngineSelected();
                }
                pop.updateSelection();
                break;
            case R.id.pop_menu_search_sougou:
                SearchEngineConfig.searchUrl = "https://www.sogou.com/web?query=";
                SearchEngineConfig.iconRes = R.mipmap.icon_se_sougou;
                if (pop.listener != null) {
                    pop.listener.onEngineSelected();
                }
                pop.updateSelection();
                break;
            default:
                break;
        }
        // Reached for every id, so choosing an engine also closes the popup.
        pop.dismiss();
    }
}
