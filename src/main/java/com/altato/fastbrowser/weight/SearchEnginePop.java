/*
 * Popup listing four search engines plus a cancel entry, with the engine matching
 * SearchEngineConfig.iconRes highlighted. initView inflates the layout and wires the four engine
 * rows and cancel to one shared SearchEngineClickListener. It wires the outer layout to a
 * SearchPopDismissListener, then configures the popup. showFromActivity re-highlights before every
 * show, so the marked engine follows changes made since construction.
 */
package com.altato.fastbrowser.weight;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.app.FragmentActivity;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.altato.fastbrowser.SearchEngineConfig;
import com.altato.fastbrowser.R;

public class SearchEnginePop extends PopupWindow {
    private TextView baiduText,sougouText,shenmaText,text360;
    private Context context;
    public SearchEnginePop(Context context) {
        super(context);
        initView(context);
    }

    public SearchEnginePop(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public SearchEnginePop(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        this.context=context;
        View rootView = LayoutInflater.from(context).inflate(R.layout.pop_menu_searchengine_layout, null);
        baiduText=rootView.findViewById(R.id.pop_menu_search_baidu_text);
         sougouText=rootView.findViewById(R.id.pop_menu_search_sougou_text);
         shenmaText=rootView.findViewById(R.id.pop_menu_search_shenma_text);
         text360=rootView.findViewById(R.id.pop_menu_search_360_text);
        // One listener instance, built with this popup, is shared by all five clickable rows.
        View.OnClickListener clickListener= new SearchEngineClickListener(this);

        rootView.findViewById(R.id.pop_menu_search_baidu).setOnClickListener(clickListener);

        rootView.findViewById(R.id.pop_menu_search_sougou).setOnClickListener(clickListener);
        rootView.findViewById(R.id.pop_menu_search_360_layout).setOnClickListener(clickListener);
        rootView.findViewById(R.id.pop_menu_search_shenma).setOnClickListener(clickListener);
        rootView.findViewById(R.id.pop_menu_search_cancle).setOnClickListener(clickListener);
        // Runs only after the four TextViews are looked up, since highlightEngine uses all of
        // them.
        updateSelection();
        setContentView(rootView);
        setAnimationStyle(R.style.pop_menu_amin);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(false);
        setBackgroundDrawable(new ColorDrawable(0x70000000));
        setOutsideTouchable(true);

        rootView.findViewById(R.id.pop_menu_search_layout).setOnClickListener(new SearchPopDismissListener(this));
    }
    /**
     * Being final, it cannot be overridden, so the call made from the constructor always runs this
     * version.
     */
    final void updateSelection() {
        switch (SearchEngineConfig.iconRes) {
            case R.mipmap.icon_se_baidu:
                highlightEngine(baiduText);
                break;
            case R.mipmap.icon_se_sougou:
                highlightEngine(sougouText);
                break;
            case R.mipmap.icon_se_360:
                highlightEngine(text360);
                break;
            case R.mipmap.icon_se_shenma:
                highlightEngine(shenmaText);
                break;
            // Any other iconRes value falls back to highlighting the Baidu row.
            default:
                highlightEngine(baiduText);
                break;
        }
    }
    /**
     * Resets all four to black before colouring the chosen one with blue_color, so exactly one
     * engine is highlighted.
     */
    private void highlightEngine(TextView selectedView) {
        baiduText.setTextColor(Color.BLACK);
        sougouText.setTextColor(Color.BLACK);
        shenmaText.setTextColor(Color.BLACK);
        text360.setTextColor(Color.BLACK);
        selectedView.setTextColor(context.getResources().getColor(R.color.blue_color));
    }
    public void showFromActivity(FragmentActivity fragmentActivity) {

        // Re-reads SearchEngineConfig.iconRes because the same popup may be shown again after the
        // engine has changed.
        updateSelection();
        showAtLocation(fragmentActivity.getWindow().getDecorView(), Gravity.CENTER,0,0);

    }



     /**
      * May remain null until setListener is called.
      */
     EngineSelectListener listener;

    public void setListener(EngineSelectListener listener) {
        this.listener = listener;
    }

    /**
     * The single callback carries no argument naming the chosen engine.
     */
    public interface EngineSelectListener {
        void onEngineSelected();
    }

}
