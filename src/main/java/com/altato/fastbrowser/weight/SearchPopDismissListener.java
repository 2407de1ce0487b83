/*
 * Click handler that does nothing but dismiss the SearchEnginePop passed to its constructor,
 * whichever view was clicked.
 */
package com.altato.fastbrowser.weight;

import android.view.View;

class SearchPopDismissListener implements View.OnClickListener {
    final SearchEnginePop pop;

    SearchPopDismissListener(SearchEnginePop searchEnginePop) {
        this.pop = searchEnginePop;
    }


    @Override
    public void onClick(View v) {
        pop.dismiss();
    }
}
