/*
 * Fills CloudDelegate's three switch fields from the given root view and clears them again on
 * unbind. Each lookup fails if its id is missing or the view is not a SwitchCompat, so the layout
 * must have all three switches.
 */
package com.altato.fastbrowser.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.SwitchCompat;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.altato.fastbrowser.R;

public class CloudDelegate_ViewBinding implements Unbinder {
    private CloudDelegate target;

    @UiThread
    public CloudDelegate_ViewBinding(CloudDelegate target, View source) {
        this.target = target;

        target.mSwitch1 = Utils.findRequiredViewAsType(source, R.id.switch1, "field 'mSwitch1'", SwitchCompat.class);
        target.mSwitch2 = Utils.findRequiredViewAsType(source, R.id.switch2, "field 'mSwitch2'", SwitchCompat.class);
        target.mSwitch3 = Utils.findRequiredViewAsType(source, R.id.switch3, "field 'mSwitch3'", SwitchCompat.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        // The local copy lets this.target be cleared first while the fields are still nulled
        // through it; a second unbind call then throws.
        CloudDelegate target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSwitch1 = null;
        target.mSwitch2 = null;
        target.mSwitch3 = null;
    }
}
