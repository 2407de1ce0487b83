/*
 * Builds a bottom navigation bar by inflating its buttons into itself and wiring all five of them
 * to one NavigatorBottomClickListener. That listener forwards each click to the NavigatorListener
 * given through setOnBottomClickListener. The back and next states are shown only by swapping
 * images. The fenpin count text is refreshed from SplitStore only when updateFenpinCount is
 * called.
 */
package com.altato.fastbrowser.ui.activity.main.weight;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.altato.fastbrowser.R;
import com.altato.fastbrowser.SplitStore;

/**
 * 底部导航控件
 */
public class NavigatorBottomLayout extends LinearLayout {

    private Context context;

    private ImageView backImage;

    private ImageView nextImage;

    private ImageView menuImage;

    private ImageView homeImage;

    private RelativeLayout fenpinLayout;

    private TextView fenpinText;

    /**
     * Package-private so NavigatorBottomClickListener can read it at click time. It is null until
     * setOnBottomClickListener is called, and clicks are ignored until then.
     */
    NavigatorListener listener;

    public NavigatorBottomLayout(Context context) {
        super(context);
        init(context);
    }

    public NavigatorBottomLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public NavigatorBottomLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        // Inflating with this as root attaches the resource's views as children of this layout.
        // The resource must contain every id looked up below, because the results are used without
        // null checks.
        View view = LayoutInflater.from(context).inflate(R.layout.item_select_layout, this);
        backImage = view.findViewById(R.id.item_select_back_img);
        nextImage = view.findViewById(R.id.item_select_next_img);
        menuImage = view.findViewById(R.id.item_select_menu_img);
        homeImage = view.findViewById(R.id.item_select_home_img);

        fenpinLayout = view.findViewById(R.id.item_select_fenpin_layout);
        fenpinText = view.findViewById(R.id.item_select_fenpin_text);

        // Home and the fenpin layout are not marked clickable here, but setOnClickListener in
        // bindClickListeners makes any view clickable.
        backImage.setClickable(true);
        nextImage.setClickable(true);
        menuImage.setClickable(true);
        bindClickListeners();
    }

    /**
     * The text is a snapshot of SplitStore.splitOperatorList.size() at the time of the call. It
     * changes only when this method is called again.
     */
    public void updateFenpinCount() {
        // Concatenating with an empty string turns the count into text. setText with a bare int
        // would treat the number as a string resource id.
        fenpinText.setText(""+SplitStore.splitOperatorList.size());
    }

    /**
     * Only the image is swapped. The button stays clickable, so onBackClick still fires when it is
     * shown as disabled.
     */
    public void setBackEnabled(boolean enabled) {
        if (enabled) {
            setBackNormalImage();
        } else {
            setBackDisabledImage();
        }
    }

    /**
     * Only the image is swapped. Clicks still reach onForwardClick when it is shown as disabled.
     */
    public void setNextEnabled(boolean enabled) {
        if (enabled) {
            setNextNormalImage();
        } else {
            setNextDisabledImage();
        }
    }

    private void setBackDisabledImage() {
        backImage.setImageResource(R.mipmap.tab_btn_pre_disabled);
    }

    private void setBackNormalImage() {
        backImage.setImageResource(R.mipmap.tab_btn_pre_normal);
    }

    private void setNextDisabledImage() {
        nextImage.setImageResource(R.mipmap.tab_btn_next_disabled);
    }

    private void setNextNormalImage() {
        nextImage.setImageResource(R.mipmap.tab_btn_next_normal);
    }

    private void bindClickListeners(){
        // One shared instance serves all five views and tells them apart by view id.
        NavigatorBottomClickListener listener = new NavigatorBottomClickListener(this);
        backImage.setOnClickListener(listener);
        nextImage.setOnClickListener(listener);
        menuImage.setOnClickListener(listener);
        homeImage.setOnClickListener(listener);
        fenpinLayout.setOnClickListener(listener);
    }

    /**
     * Replaces any earlier listener; passing null stops click forwarding.
     */
    public void setOnBottomClickListener(NavigatorListener listener){
        this.listener = listener;
    }

    public interface NavigatorListener{

        void onBackClick();

        void onForwardClick();

        void onMenuClick();

        void onHomeClick();

        void onSplitClick();

    }
}
