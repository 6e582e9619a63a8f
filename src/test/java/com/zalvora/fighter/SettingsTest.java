/*
 * Drives MainActivity's quote and settings tabs, and FeedbackActivity, through clicks under
 * Robolectric. Each click is followed by idle(), so that posted work and the click debounce finish
 * before anything is checked. started() reads the next intent the activity fired. Robolectric's
 * shadows provide the picker result, the toasts and the drawable ids. The recommendation test
 * reopens the settings tab in a new MainActivity to show that the switch's state outlasts the
 * activity.
 */
package com.zalvora.fighter;

import static com.zalvora.fighter.TestSupport.idle;
import static com.zalvora.fighter.TestSupport.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.zalvora.fighter.activity.FeedbackActivity;
import com.zalvora.fighter.activity.MainActivity;
import com.zalvora.fighter.activity.PrivacyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * Builds a new MainActivity on every call, so any state it shows must have outlasted the
     * earlier instance. The tab click switches the content, and idle() lets that switch land.
     */
    private static MainActivity openTab(int tabId) {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        activity.findViewById(tabId).performClick();
        idle();
        return activity;
    }

    /**
     * Reads the drawable resource id through the shadow, since a Drawable does not expose the
     * resource it came from.
     */
    private static int noticeIcon(Activity activity) {
        return shadowOf(((ImageView) activity.findViewById(R.id.qib_user_notice)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void quotesTabPicksAPicture() {
        MainActivity activity = openTab(R.id.tab_quote);
        assertEquals("语录", TestSupport.title(activity, R.id.topbar));
        activity.findViewById(R.id.topbar_right_btn).performClick();
        Intent pick = started(activity);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("image/*", pick.getType());
        // Feeds a picked image back as the answer to the pick intent. The test checks only that
        // handling it does not throw while idle() runs.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("file:///sdcard/a.png")));
        idle();
    }

    @Test
    public void recommendationSwitchFlipsAndIsKept() {
        MainActivity activity = openTab(R.id.tab_setting);
        View notice = activity.findViewById(R.id.qib_user_notice);
        assertEquals(View.VISIBLE, notice.getVisibility());
        assertEquals(R.mipmap.icon_set_notice_open, noticeIcon(activity));

        // The first click switches recommendations off: the icon, the toast and a new activity all
        // show the closed state.
        notice.performClick();
        idle();
        assertEquals(R.mipmap.icon_set_notice_close, noticeIcon(activity));
        assertEquals("个性化推荐已关闭", ShadowToast.getTextOfLatestToast());
        assertEquals(R.mipmap.icon_set_notice_close, noticeIcon(openTab(R.id.tab_setting)));

        // The click goes to the first activity's view again; turning the switch back on shows that
        // it toggles rather than only switching off.
        notice.performClick();
        idle();
        assertEquals(R.mipmap.icon_set_notice_open, noticeIcon(activity));
        assertEquals("个性化推荐已开启", ShadowToast.getTextOfLatestToast());
        assertEquals(R.mipmap.icon_set_notice_open, noticeIcon(openTab(R.id.tab_setting)));
    }

    @Test
    public void settingButtonsOpenTheRulesAndFeedback() {
        MainActivity activity = openTab(R.id.tab_setting);
        assertEquals("粤ICP备00000000号-1A", ((TextView) activity.findViewById(R.id.tv_provider)).getText());
        // Parallel arrays: index i pairs a button with the title and text its rules screen must
        // show, and i is also the type extra the intent carries.
        int[] buttons = {R.id.qib_private, R.id.qib_user};
        String[] titles = {"隐私政策", "用户协议"};
        int[] texts = {R.string.privacy_policy, R.string.user_agreement};
        for (int i = 0; i < 2; i++) {
            activity.findViewById(buttons[i]).performClick();
            Intent intent = started(activity);
            assertEquals(i, intent.getIntExtra("type", -1));
            // The recorded intent is replayed into a PrivacyActivity built here, because
            // Robolectric records started activities without launching them.
            PrivacyActivity rule = Robolectric.buildActivity(PrivacyActivity.class, intent).setup().get();
            assertEquals(titles[i], TestSupport.title(rule, R.id.topBar));
            assertEquals(activity.getString(texts[i]), ((TextView) rule.findViewById(R.id.tv_content)).getText().toString());
        }
        activity.findViewById(R.id.qib_advice).performClick();
        assertEquals(FeedbackActivity.class.getName(), started(activity).getComponent().getClassName());
    }

    @Test
    public void feedbackNeedsSomeText() {
        FeedbackActivity activity = Robolectric.setupActivity(FeedbackActivity.class);
        activity.findViewById(R.id.rb_question_check).performClick();
        assertTrue(((RadioButton) activity.findViewById(R.id.rb_question_check)).isChecked());
        // Checking advice unchecks question, so the two buttons act as one group.
        activity.findViewById(R.id.rb_advice_check).performClick();
        assertTrue(((RadioButton) activity.findViewById(R.id.rb_advice_check)).isChecked());
        assertFalse(((RadioButton) activity.findViewById(R.id.rb_question_check)).isChecked());

        ((EditText) activity.findViewById(R.id.edit_des)).setText("   ");
        activity.findViewById(R.id.btnSubmit).performClick();
        idle();
        assertEquals("未输入内容", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        ((EditText) activity.findViewById(R.id.edit_phone)).setText("13800000000");
        activity.findViewById(R.id.btnSubmit).performClick();
        idle();
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }
}
