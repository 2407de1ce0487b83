/*
 * Settings screen with a version label and four tappable rows, each opening another page. Row
 * clicks reach onViewClicked through the debounced listeners set up in
 * SettingActivity_ViewBinding. The title bar's back icon pops this page.
 */
package com.altato.fastbrowser.ui.activity.setting;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.altato.fastbrowser.R;
import com.altato.fastbrowser.ui.activity.login.LoginActivity;
import com.altato.fastbrowser.ui.fragment.AboutUsFragment;
import com.altato.fastbrowser.weight.TitleBar;
import com.altato.laraver.delegates.LaraverDelegate;
import com.altato.laraver.util.preference.PreferenceHelper;

/**
 * 设置类
 */
public class SettingActivity extends LaraverDelegate {
    @BindView(R.id.setting_version_text)
    TextView settingVersionText;

    /**
     * Saved in onBindView so onLazyInitView can build the title bar on it.
     */
    View rootView=null;

    @Override
    public Object getLayoutId() {
        return R.layout.activity_setting_layout;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, @NonNull View rootView) {
        this.rootView=rootView;
        // settingVersionText must already be bound here; the text shown is always the fixed string
        // "1.0".
        settingVersionText.setText("1.0");
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        new TitleBar(rootView)
                .setTitle("设置")
                .setImageClickListener(new SettingBackListener(this));
    }

    /**
     * Only these four ids route here; a view with any other id matches no case and nothing
     * happens.
     */
    @OnClick({R.id.setting_crash_layout, R.id.setting_help_layout, R.id.setting_suggest_layout, R.id.setting_aboutUs_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.setting_crash_layout:
                start(new ClearCrashActivity());
                break;
            case R.id.setting_help_layout:
                start(new HelpActivity());
                break;
            case R.id.setting_suggest_layout:
                // Feedback needs a login. An exactly empty TOKEN string opens LoginActivity. Any
                // other value, including null since "".equals(null) is false, opens
                // SuggestActivity.
                String token = PreferenceHelper.getString("TOKEN");
                if ("".equals(token)) {
                    start(new LoginActivity());
                } else {
                    start(new SuggestActivity());
                }
                break;
            case R.id.setting_aboutUs_layout:
                start(new AboutUsFragment());
                break;
        }
    }
}
