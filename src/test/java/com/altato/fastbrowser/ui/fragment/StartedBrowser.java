package com.altato.fastbrowser.ui.fragment;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.altato.fastbrowser.MainActivity;
import com.altato.fastbrowser.R;
import com.altato.fastbrowser.SearchEngineConfig;
import com.altato.fastbrowser.SplitStore;
import com.altato.fastbrowser.json.SpliteOpertor;
import com.altato.fastbrowser.api.TestServer;
import com.altato.fastbrowser.weight.ProgressWebView;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.SupportHelper;

/**
 * The browser started as a user starts it, with the server stand-in running, and the steps a user
 * takes on its home page.
 */
public abstract class StartedBrowser {

    ActivityController<MainActivity> controller;
    protected MainActivity activity;

    @BeforeClass
    public static void server() throws Exception {
        // The server is started once per test class, before any activity asks for its URL.
        TestServer.apiUrl();
    }

    @Before
    public void start() throws Exception {
        // The engine is reset before each start, so a change made by an earlier test does not
        // reach this browser.
        SearchEngineConfig.searchUrl = "https://m.baidu.com/s?word=";
        SearchEngineConfig.iconRes = R.mipmap.icon_se_baidu;
        // Butterknife's debounce switch is static: a test elsewhere in this JVM that ended
        // between a tap and the next loop leaves every debounced button off.
        Field debounce = DebouncingOnClickListener.class.getDeclaredField("enabled");
        debounce.setAccessible(true);
        // The field is static, so no instance is given.
        debounce.setBoolean(null, true);
        // setup() takes the activity through create, start and resume.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // Runs the work that startup posted before the test's first step.
        ShadowLooper.idleMainLooper();
    }

    @After
    public void stop() throws Exception {
        // Destroying the activity lets its fragments and receivers go before the static state is
        // reset.
        controller.pause().stop().destroy();
        // LocalBroadcastManager keeps the first test's application for good; the home page's
        // receiver must not pin it for later test classes.
        Field broadcasts = LocalBroadcastManager.class.getDeclaredField("mInstance");
        broadcasts.setAccessible(true);
        // With the static instance null, the next getInstance builds a new manager for the current
        // application.
        broadcasts.set(null, null);
        // Later test classes in this JVM find the tabs and the engine as a fresh start has them.
        SplitStore.splitOperatorList.clear();
        // A fresh start has one MAIN tab at index 0.
        SplitStore.splitOperatorList.add(new SpliteOpertor(SpliteOpertor.MAIN));
        SplitStore.currentIndex = 0;
        SearchEngineConfig.searchUrl = "https://m.baidu.com/s?word=";
        SearchEngineConfig.iconRes = R.mipmap.icon_se_baidu;
    }

    HomeFragment home() {
        return SupportHelper.findFragment(activity.getSupportFragmentManager(), HomeFragment.class);
    }

    /** The page view on the home page, whatever WebView the last search made. */
    protected ProgressWebView web() {
        ViewGroup parent = home().getView().findViewById(R.id.home_fragment);
        // Searches from the last child backwards, so the most recently added WebView wins. Returns
        // null when there is none.
        for (int i = parent.getChildCount() - 1; i >= 0; i--) {
            if (parent.getChildAt(i) instanceof ProgressWebView) {
                return (ProgressWebView) parent.getChildAt(i);
            }
        }
        return null;
    }

    void click(int id) {
        home().getView().findViewById(id).performClick();
        // Runs the work the click posted to the main looper.
        ShadowLooper.idleMainLooper();
    }

    /** A view of the address bar (the home page's own, not the one inside the main page). */
    protected <T extends View> T bar(int id) {
        return home().getView().findViewById(R.id.activity_home_searchlayout).findViewById(id);
    }

    /** Taps the address bar and types, as the keyboard does. */
    EditText type(String text) {
        // The edit field is reached only after the address bar is tapped.
        bar(R.id.item_search_text).performClick();
        EditText edit = bar(R.id.item_search_edit);
        edit.setText(text);
        ShadowLooper.idleMainLooper();
        return edit;
    }

    void searchKey(EditText edit) {
        // The same action the keyboard's search key sends.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ShadowLooper.idleMainLooper();
    }

    static void settle() {
        // Moves the clock 300 ms, so delayed tasks such as transitions and debounce resets run as
        // well as pending ones.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    /** The rows a list shows, laid out as on screen. */
    static List<String> rows(RecyclerView list) {
        settle();
        // Lays the list out at 480×800 only when nothing is laid out yet, so a list the page
        // already laid out stays as it is.
        if (list.getChildCount() == 0) {
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 480, 800);
        }
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(allText(list.getChildAt(i)));
        }
        return texts;
    }

    /**
     * Joins every TextView's text in depth-first order with no separator; views without text add
     * nothing.
     */
    static String allText(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder text = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                text.append(allText(((ViewGroup) view).getChildAt(i)));
            }
        }
        return text.toString();
    }

    RecyclerView searchList() {
        return home().getView().findViewById(R.id.web_search_recyclerView);
    }

    static PopupWindow popup() {
        // The popup the application showed most recently, whichever page opened it.
        return shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    GridView popupGrid() {
        return popup().getContentView().findViewById(R.id.pop_menu_gridView);
    }
}
