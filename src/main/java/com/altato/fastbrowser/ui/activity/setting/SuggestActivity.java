/*
 * Feedback page where the user types a message and the action button posts it to the server. The
 * button starts disabled with an alpha background. SuggestTextWatcher, registered in setupInput,
 * reacts to edits, and SuggestSubmitCallback handles the reply.
 */
package com.altato.fastbrowser.ui.activity.setting;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.altato.fastbrowser.R;
import com.altato.fastbrowser.weight.TitleBar;
import com.altato.laraver.delegates.LaraverDelegate;
import com.altato.laraver.net.RequestBuilder;

/**
 * 反馈类
 */
public class SuggestActivity extends LaraverDelegate {

    @BindView(R.id.count_tv)
    TextView mCountTv;
    @BindView(R.id.action_edittext)
    EditText mActionEditText;
    @BindView(R.id.action_button)
    Button mActionButton;


    /**
     * Set in onBindView and used by onLazyInitView to build the title bar.
     */
    View rootView = null;

    int maxLength = 100;

    @Override
    public Object getLayoutId() {
        return R.layout.activity_suggest_layout;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, @NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);

        new TitleBar(rootView)
                .setTitle("意见反馈")
                .setImageClickListener(new SuggestBackListener(this))
                .getRootView();

        // setupInput needs mActionButton and mActionEditText to be bound already.
        setupInput();
    }

    /**
     * Each call adds another SuggestTextWatcher to the same EditText, so it is meant to run once
     * per view.
     */
    public void setupInput() {
        //禁用按钮
        mActionButton.setEnabled(false);
        mActionButton.setBackgroundResource(R.drawable.button_alpha_bu);
        mActionEditText.addTextChangedListener(new SuggestTextWatcher(this));
    }

    @OnClick(R.id.action_button)
    void clickActionButton() {
        // Reads the current text at tap time and sends it as the user_feedback parameter in a POST
        // to user/feedback.
        RequestBuilder.builder()
                .url("user/feedback")
                .params("user_feedback", mActionEditText.getText().toString())
                .success(new SuggestSubmitCallback(this))
                .build()
                .post();
    }
}
