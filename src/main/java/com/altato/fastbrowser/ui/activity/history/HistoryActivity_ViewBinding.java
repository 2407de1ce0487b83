/*
 * Binds HistoryActivity's view fields from a root view and undoes that binding later. The
 * constructor looks up each required view by id, checks its type and assigns it to the matching
 * field, then attaches a DebouncedClearListener to the clear text and keeps that view so unbind
 * can detach it. unbind nulls the stored target first, then every field and the listener.
 */
package com.altato.fastbrowser.ui.activity.history;

import android.support.annotation.an;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.altato.fastbrowser.R;

public class HistoryActivity_ViewBinding implements Unbinder {
    private HistoryActivity target;

    /**
     * Held only so unbind can remove the listener; the target's delete_text field is nulled
     * separately.
     */
    private View deleteView;

    @an
    public HistoryActivity_ViewBinding(final HistoryActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing from source or the view is not of the
        // given class; the string names the field in that error.
        target.radioButton_shuqian = Utils.findRequiredViewAsType(source, R.id.activity_history_rabtn_shuqian, "field 'radioButton_shuqian'", RadioButton.class);
        target.radioButton_lishi = Utils.findRequiredViewAsType(source, R.id.activity_history_rabtn_lishi, "field 'radioButton_lishi'", RadioButton.class);
        target.radioGroup = Utils.findRequiredViewAsType(source, R.id.activity_history_radiogroup, "field 'radioGroup'", RadioGroup.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.activity_history_viewpager, "field 'viewPager'", ViewPager.class);
        target.syncImg = Utils.findRequiredViewAsType(source, R.id.activity_history_sync_img, "field 'syncImg'", ImageView.class);
        target.timeText = Utils.findRequiredViewAsType(source, R.id.activity_history_syncTime_text, "field 'timeText'", TextView.class);
        target.loginText = Utils.findRequiredViewAsType(source, R.id.activity_history_login_text, "field 'loginText'", TextView.class);
        target.title_text = Utils.findRequiredViewAsType(source, R.id.activity_history_title_text, "field 'title_text'", TextView.class);
        view = Utils.findRequiredView(source, R.id.activity_history_delete_text, "field 'delete_text' and method 'onViewClicked'");
        target.delete_text = Utils.castView(view, R.id.activity_history_delete_text, "field 'delete_text'", TextView.class);
        deleteView = view;
        // This debounced listener calls onViewClicked, so the clear text opens the dialog through
        // here.
        view.setOnClickListener(new DebouncedClearListener(this, target));
    }

    @Override
    @android.support.annotation.i
    public void unbind() {
        HistoryActivity target = this.target;
        // Nulling target before the fields makes a second unbind throw instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.radioButton_shuqian = null;
        target.radioButton_lishi = null;
        target.radioGroup = null;
        target.viewPager = null;
        target.syncImg = null;
        target.timeText = null;
        target.loginText = null;
        target.title_text = null;
        target.delete_text = null;

        deleteView.setOnClickListener(null);
        deleteView = null;
    }
}
