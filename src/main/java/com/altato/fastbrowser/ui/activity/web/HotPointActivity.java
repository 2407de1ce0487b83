/*
 * Hosts one HotPointFragment in a FrameLayout built in code with the id delegate_container,
 * passing the starting intent's "url" and "title" extras.
 */
package com.altato.fastbrowser.ui.activity.web;

import android.os.Bundle;
import android.widget.FrameLayout;

import com.altato.fastbrowser.R;
import com.altato.fastbrowser.ui.fragment.HotPointFragment;

import me.yokeyword.fragmentation.SupportActivity;

/**
 * Shows one news article: HotPointFragment with the "url" and "title" extras it was started with.
 */
public class HotPointActivity extends SupportActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final FrameLayout container = new FrameLayout(this);
        container.setId(R.id.delegate_container);
        setContentView(container);
        // After recreation the fragment manager restores the fragment, so a new one is loaded only
        // on first creation; loading again would stack a second copy.
        if (savedInstanceState == null) {
            loadRootFragment(R.id.delegate_container, HotPointFragment.newInstance(
                    getIntent().getStringExtra("url"), getIntent().getStringExtra("title")));
        }
    }
}
