/*
 * Success handler for the content request: it parses the body into sections, stores them on the
 * delegate and attaches a new SectionAdapter. The request is started from onBindView, so the bound
 * RecyclerView is already in place.
 */
package com.altato.laraver.browser.main.sort.content;

import com.altato.laraver.browser.R;
import com.altato.laraver.net.callback.ISuccess;

class SectionResponseCallback implements ISuccess{

    final ContentDelegate delegate;

    SectionResponseCallback(ContentDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onSuccess(String response) {

        delegate.sectionList = new SectionParser().parseSections(response);

        final SectionAdapter adapter = new SectionAdapter(R.layout.item_section_content,
                R.layout.item_section_header,delegate.sectionList);

        delegate.mRecyclerView.setAdapter(adapter);
    }
}
