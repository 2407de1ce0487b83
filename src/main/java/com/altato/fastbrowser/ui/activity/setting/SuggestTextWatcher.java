package com.altato.fastbrowser.ui.activity.setting;

import android.text.Editable;
import android.text.TextWatcher;

import com.altato.fastbrowser.R;

/**
 * Shows the typed length against maxLength, and enables the send button only while there is text.
 */
class SuggestTextWatcher implements TextWatcher {

    final SuggestActivity activity;

    SuggestTextWatcher(SuggestActivity activity) {
        this.activity = activity;
    }

    /**
     * Only the settled text matters here, so the two earlier hooks stay empty.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs after every edit. For example, 12 characters with maxLength 200 show "12/200".
        activity.mCountTv.setText(s.length() + "/" + activity.maxLength);
        // A single character is enough to enable the button; whitespace also counts.
        if (s.length() > 0) {
            activity.mActionButton.setEnabled(true);
            activity.mActionButton.setBackgroundResource(R.drawable.button_bu);
        } else {
            // An empty text disables the button again with the faded background.
            activity.mActionButton.setEnabled(false);
            activity.mActionButton.setBackgroundResource(R.drawable.button_alpha_bu);
        }
    }
}
