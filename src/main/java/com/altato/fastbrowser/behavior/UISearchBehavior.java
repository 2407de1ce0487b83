/*
 * CoordinatorLayout behavior that moves a search bar view to follow the vertical translation of
 * the header with id id_weibo_header. On layout it finds a LinearLayout three levels inside the
 * parent's first child and records its first child as the view whose height bounds the movement.
 * When the header moves, the child is pinned with a white background once the header has moved up
 * by that height, reset at zero, and otherwise moved with the header while its search box shrinks
 * in proportion. An optional SearchLayout given once through setSearchLayout gets the same
 * translation and backgrounds.
 */
package com.altato.fastbrowser.behavior;

import android.content.Context;
import android.graphics.Color;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.altato.fastbrowser.App;
import com.altato.fastbrowser.R;
import com.altato.fastbrowser.data.DisplayUtil;
import com.altato.fastbrowser.ui.activity.main.weight.NestedLinearLayout;
import com.altato.fastbrowser.ui.activity.main.weight.SearchLayout;

public class UISearchBehavior extends CoordinatorLayout.Behavior<View> {
    /**
     * Pixels of height the search box loses per pixel the header has moved: a header at -200 gives
     * 200 × 0.03 = 6.
     */
    private final float scaleFactor = 0.03f;

    private View searchView;
    private SearchLayout searchLayout;

    /**
     * Stays 0 here, so both translation bounds equal minus the search view's measured height.
     */
    private int offset = 0;

    LinearLayout headerLayout;

    public void setSearchLayout(SearchLayout s) {
        // Only the first non-null layout is kept; later calls are ignored.
        if (searchLayout == null) {
            searchLayout = s;
        }
    }

    private int headerHeight;

    public UISearchBehavior() {
        super();
    }


    public UISearchBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface OnSearchListener {
        void onSearch();
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        // first layout the child
        parent.onLayoutChild(child, layoutDirection);

        // The casts expect a FrameLayout holding a NestedLinearLayout holding a LinearLayout; any
        // other arrangement throws ClassCastException.
        this.headerLayout = (LinearLayout) ((NestedLinearLayout)((FrameLayout) parent.getChildAt(0)).getChildAt(0)).getChildAt(0);

        searchView = this.headerLayout.getChildAt(0);
        // Full search box height, DisplayUtil.dp2px of 40, from which applySearchStyle subtracts
        // the shrink.
        searchHeight = DisplayUtil.dp2px(40.0F);
        Log.e("高度", child.getMeasuredHeight() + ":" + searchHeight);
        headerHeight = headerLayout.getMeasuredHeight();
        // True tells CoordinatorLayout the child is already laid out, so its default layout is
        // skipped.
        return true;
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        return isWeiboHeader(dependency);
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        updateHeaderTranslation(parent, child, dependency);
        return false;
    }

    private void updateHeaderTranslation(CoordinatorLayout parent, View child, View dependency) {
        float min = getMinTranslation(); //最小偏移量
        int max = getMaxTranslation();

        Log.e("header滚动", dependency.getTranslationY() + ":" + min);

        // With a 120 px search view: y of -120 or less pins the child at -120; y of exactly 0
        // resets it; any other y, such as -60, moves it to -60 and shrinks the box.
        float y = dependency.getTranslationY();
        //这里的总体思路就是只修改child的Y就行了
        if (y <= min) {
            Log.e("相等吗", "true");

            //滚动到最上方,固定住
            child.setBackgroundColor(Color.WHITE);
            child.setTranslationY(max);

            if (searchLayout != null) {
                searchLayout.setBackgroundColor(Color.WHITE);
                searchLayout.setTranslationY(max);
                searchLayout.setNeedTrans(false);
            }
        } else if (y == 0) {
            //完全展开状态
            child.setTranslationY(0);

            if (searchLayout != null) {
                searchLayout.setTranslationY(0);
                searchLayout.setNeedTrans(true);
            }
        } else {
            //位移是0和min中间的值
            child.setTranslationY(y);

            if (searchLayout != null) {
                searchLayout.setBackgroundColor(Color.TRANSPARENT);
                searchLayout.setTranslationY(y);
            }

            // Only this case resizes the box, so the pinned and expanded cases keep the height it
            // last got.
            applySearchStyle(child, dependency, searchLayout);
        }
    }

    private int searchHeight = 0;
    private int initialOffset = 18;

    private void applySearchStyle(View child, View dependency, View searchLayout) {
        child.setBackgroundColor(Color.TRANSPARENT);
        // searchLayout is null until setSearchLayout has been called; then only the child shrinks.
        if (searchLayout != null) {
            searchLayout.setBackgroundColor(Color.TRANSPARENT);
        }

        // Without an item_search_layout view in the child, only the backgrounds change.
        View childSearchLayout = child.findViewById(R.id.item_search_layout);
        View searchSearchLayout = searchLayout == null ? null : searchLayout.findViewById(R.id.item_search_layout);
        if (childSearchLayout != null) {
            //用比例来缩放
            float transY = dependency.getTranslationY();
            double d = Math.abs(transY) * scaleFactor;

            LinearLayout.LayoutParams childLayoutParams = (LinearLayout.LayoutParams) childSearchLayout.getLayoutParams();
            // With searchHeight 120 and the header at -60, d is 1.8, truncated to 1, so the height
            // becomes 119.
            childLayoutParams.height = Math.abs(searchHeight) - (int) d;
            childSearchLayout.setBackgroundDrawable(App.getInstance().getResources().getDrawable(R.drawable.bg_searchlayout));
            childSearchLayout.setLayoutParams(childLayoutParams);

            if (searchSearchLayout != null) {
                LinearLayout.LayoutParams searchLayoutParams = (LinearLayout.LayoutParams) searchSearchLayout.getLayoutParams();
                searchLayoutParams.height = Math.abs(searchHeight) - (int) d;
                searchSearchLayout.setBackgroundDrawable(App.getInstance().getResources().getDrawable(R.drawable.bg_searchlayout));
                searchSearchLayout.setLayoutParams(searchLayoutParams);
            }


            int min = getMinTranslation();

            //当dependency向上滚动为负数,这里是负数
            float x = DisplayUtil.dp2px(5.0F) / Math.abs(min);
            Log.e("x:abs", x + ":" + Math.abs((x * transY)));
        }
    }

    private int getMinTranslation() {
        // Reads searchView, so onLayoutChild must have run first.
        return -searchView.getMeasuredHeight() + offset;
    }

    private int getMaxTranslation() {
        return -searchView.getMeasuredHeight() + offset;
    }

    private boolean isWeiboHeader(View view) {
        return view != null && view.getId() == R.id.id_weibo_header;
    }
}
