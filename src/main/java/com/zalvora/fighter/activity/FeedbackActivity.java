/*
 * Shows a feedback form with two radio options and three text fields: description, QQ and phone.
 * The submit handler reads only the three text fields, never the radio selection. If any field has
 * non-blank text it shows a success toast and closes the screen; otherwise it shows a toast and
 * stays open.
 */
package com.zalvora.fighter.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zalvora.fighter.R;
import com.zalvora.fighter.ad.AdActivity;

public class FeedbackActivity extends AdActivity {

    @BindView(com.dyeless.anime.box.R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.rb_question_check)
    RadioButton rbQuestionCheck;
    @BindView(R.id.rg_advice)
    RadioGroup rgAdvice;
    @BindView(R.id.rb_advice_check)
    RadioButton rbAdviceCheck;
    @BindView(R.id.edit_des)
    EditText editDes;
    @BindView(R.id.edit_qq)
    EditText editQq;
    @BindView(R.id.edit_phone)
    EditText editPhone;

    @Override
    protected void init() {
        topBar.setTitle("问题反馈");
        topBar.addLeftImageButton(R.mipmap.icon_white_back, R.id.top_bar_left_image).setOnClickListener(view -> {
            finish();
        });
        rgAdvice.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                // checkedId is the id of the newly checked button. RadioGroup passes -1 when the
                // selection is cleared, and -1 matches neither case.
                switch (checkedId) {
                    case R.id.rb_advice_check:
                        rbAdviceCheck.setChecked(true);
                        break;
                    case R.id.rb_question_check:
                        rbQuestionCheck.setChecked(true);
                        break;
                }

            }
        });
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_feedback;
    }

    @OnClick(R.id.btnSubmit)
    public void onViewClick(View view) {
        // btnSubmit is the only id bound to this method, so the switch has a single case.
        switch (view.getId()) {
            case R.id.btnSubmit:
                String edit_des = editDes.getText().toString();
                String edit_qq = editQq.getText().toString();
                String edit_phone = editPhone.getText().toString();
                // Succeeds if at least one trimmed field is non-empty. For description "  ", QQ ""
                // and phone "123", the phone check passes and the screen closes. If all three are
                // empty or only whitespace, the "未输入内容" toast shows and the activity stays open.
                if (!edit_des.trim().isEmpty()||!edit_qq.trim().isEmpty()||!edit_phone.trim().isEmpty()){

                    Toast.makeText(activity, "提交成功", Toast.LENGTH_SHORT).show();
                    finish();
                }else {
                    Toast.makeText(activity, "未输入内容", Toast.LENGTH_SHORT).show();
                }


                break;
        }
    }
}
