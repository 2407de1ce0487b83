package com.altato.fastbrowser;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.altato.fastbrowser.api.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Not a test: starts the browser (MainActivity) with the server stand-in running in-process (or
 * the one named by fastbrowser.server), prints what the screen shows once the server has answered,
 * then opens a typed address and prints again. README: mvn -o -q test -Dtest=ShowBrowser
 */
@RunWith(RobolectricTestRunner.class)
public class ShowBrowser {

    @Test
    public void show() throws Exception {
        System.out.println("== server " + TestServer.apiUrl());
        // setup() runs create, start, resume and the first layout, so the views exist.
        final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        final MainActivity activity = controller.get();
        final ViewGroup strip = activity.findViewById(R.id.item_navigator_linearlayout);
        // The strip fills only after the server answers; printing earlier would show it empty.
        TestServer.await(() -> strip.getChildCount() > 0);
        print("started", activity);
        final View bar = activity.findViewById(R.id.activity_home_searchlayout);
        bar.findViewById(R.id.item_search_text).performClick();
        final EditText edit = bar.findViewById(R.id.item_search_edit);
        edit.setText("example.com");
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Runs the main-thread work the search posted, so the opened page shows in the print.
        shadowOf(Looper.getMainLooper()).idle();
        print("after opening example.com", activity);
        // Takes the activity down through its lifecycle before the run ends.
        controller.pause().stop().destroy();
        System.out.println("== destroyed");
    }

    private static void print(String when, MainActivity activity) {
        System.out.println("== " + when);
        print(activity.findViewById(android.R.id.content), "");
    }

    /** Prints the visible views under view, one a line, with their ids and texts. */
    public static void print(View view, String indent) {
        // isShown is false when the view or any parent is hidden, so hidden subtrees are skipped.
        if (!view.isShown()) {
            return;
        }
        final StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        // Ids made at run time have no name.
        if (view.getId() > 0 && (view.getId() >>> 24) != 0) {
            // getResourceEntryName throws for an id with no resource; e.g. 0x7f0a0012 >>> 24 is
            // 0x7f and is named, a generated id like 5 gives 0 and is not.
            line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
        }
        if (view instanceof TextView) {
            line.append(" \"").append(((TextView) view).getText().toString().replace("\n", "\\n")).append('"');
        }
        if (view instanceof WebView) {
            line.append(" loaded ").append(shadowOf((WebView) view).getLastLoadedUrl());
        }
        if (view instanceof ViewPager && ((ViewPager) view).getAdapter() != null) {
            // Printed 1-based: item 0 of 3 pages shows as "page 1/3".
            line.append(" page ").append(((ViewPager) view).getCurrentItem() + 1).append('/')
                    .append(((ViewPager) view).getAdapter().getCount());
        }
        System.out.println(line);
        // A WebView's children are not walked; its last loaded url stands for its content.
        if (view instanceof ViewGroup && !(view instanceof WebView)) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
