/*
 * Builds the settings screen. init() sets the personalized-recommendation toggle icon from the
 * state stored in TTAdManagerHolder, shows that toggle only for the "xiaomi" and "baidu" channel
 * values, fills the provider line and requests a feed ad into flFeed. viewClick() routes taps to
 * the feedback screen or one of two PrivacyActivity rule pages, or flips the stored notice state
 * while keeping the icon, the stored flag and the toast in step.
 */
package com.zalvora.fighter.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zalvora.fighter.R;
import com.zalvora.fighter.activity.FeedbackActivity;
import com.zalvora.fighter.activity.PrivacyActivity;
import com.zalvora.fighter.ad.AdFragment;
import com.zalvora.fighter.ad.TTAdManagerHolder;

public class SettingFragment extends AdFragment {

    /**
     * Text for the provider line. When it is empty, init hides tvProvider rather than showing a
     * blank line.
     */
    private String provider = "粤ICP备00000000号-1A";

    @BindView(R.id.qib_user_notice)
    ImageView qib_user_notice;

    @BindView(R.id.fl_feed)
    FrameLayout flFeed;

    @BindView(com.dyeless.anime.box.R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.tv_provider)
    TextView tvProvider;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_setting_ui;
    }

    @Override
    protected void init() {
        // The icon must match the stored state each time the screen opens, because viewClick picks
        // the next state from the stored flag and not from the icon.
        if(TTAdManagerHolder.getNoticeState()){
            qib_user_notice.setImageResource(R.mipmap.icon_set_notice_open);
        }else{
            qib_user_notice.setImageResource(R.mipmap.icon_set_notice_close);
        }
        // The channel is read from a string resource. Any other value hides the toggle but leaves
        // its stored state as it is.
        if("xiaomi".equals(getString(R.string.channel))||"baidu".equals(getString(R.string.channel))){
            qib_user_notice.setVisibility(View.VISIBLE);
        }else {
            //其他渠道隐藏个性化推荐
            qib_user_notice.setVisibility(View.GONE);
        }

        if(TextUtils.isEmpty(provider)){
            tvProvider.setVisibility(View.GONE);
        }else {
            tvProvider.setVisibility(View.VISIBLE);
            tvProvider.setText(provider);
        }
        showFeedAd(flFeed);


    }

    /**
     * All four ids share this handler, and the switch on the view id picks the action.
     * PrivacyActivity.showRule gets 0 for the privacy entry and 1 for the user entry.
     */
    @OnClick({R.id.qib_advice, R.id.qib_private,R.id.qib_user,R.id.qib_user_notice})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.qib_advice:
                startActivity(new Intent(getActivity(), FeedbackActivity.class));
                break;
            case R.id.qib_private:
                PrivacyActivity.showRule(getContext(),0);
                break;
            case R.id.qib_user:
                PrivacyActivity.showRule(getContext(),1);
                break;
            case R.id.qib_user_notice:
                // Each tap reads the value the previous tap stored and writes its opposite, so
                // repeated taps alternate between open and closed.
                if(TTAdManagerHolder.getNoticeState()){
                    qib_user_notice.setImageResource(R.mipmap.icon_set_notice_close);
                    TTAdManagerHolder.updateNotice(false);
                    Toast.makeText(getActivity(),"个性化推荐已关闭",Toast.LENGTH_SHORT).show();
                }else {
                    qib_user_notice.setImageResource(R.mipmap.icon_set_notice_open);
                    TTAdManagerHolder.updateNotice(true);
                    Toast.makeText(getActivity(),"个性化推荐已开启",Toast.LENGTH_SHORT).show();
                }

                break;

        }
    }
}
