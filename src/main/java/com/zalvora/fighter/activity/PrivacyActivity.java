/*
 * Displays one of two texts from string resources under a titled top bar; showRule picks which one
 * with an int extra.
 */
package com.zalvora.fighter.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zalvora.fighter.R;
import com.zalvora.fighter.ad.AdActivity;

/**
 * Shows the privacy policy (type 0) or the user agreement (type 1).
 */
public class PrivacyActivity extends AdActivity {

    public static void showRule(Context context, int type) {
        Intent intent = new Intent(context, PrivacyActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        // Only the value 1 selects the agreement. A value of 0, a missing extra or any other value
        // shows the privacy policy.
        boolean agreement = getIntent().getIntExtra("type", 0) == 1;
        QMUITopBarLayout topBar = findViewById(R.id.topBar);
        topBar.setTitle(agreement ? "用户协议" : "隐私政策");
        topBar.addLeftImageButton(R.mipmap.icon_white_back, R.id.top_bar_left_image).setOnClickListener(view -> finish());
        TextView content = findViewById(R.id.tv_content);
        // The title and the body are chosen by the same flag, so they always match.
        content.setText(agreement ? R.string.user_agreement : R.string.privacy_policy);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_privacy;
    }
}
