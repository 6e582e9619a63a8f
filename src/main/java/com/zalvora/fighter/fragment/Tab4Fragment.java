/*
 * Sets the top bar title and adds a right-hand text button that launches the media picker for
 * pictures with request code 1. init() also registers the picker's result callback, which checks
 * whether a pick was made.
 */
package com.zalvora.fighter.fragment;

import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.quexin.pickmedialib.PickerMediaContract;
import com.quexin.pickmedialib.PickerMediaParameter;
import com.quexin.pickmedialib.PickerMediaResutl;
import com.zalvora.fighter.R;
import com.zalvora.fighter.ad.AdFragment;

public class Tab4Fragment extends AdFragment {

    @BindView(R.id.list)
    RecyclerView list;

    @BindView(com.dyeless.anime.box.R.id.topbar)
    QMUITopBarLayout topbar;
    private ActivityResultLauncher<PickerMediaParameter> pickerMedia;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab4;
    }

    @Override
    protected void init() {
        topbar.setTitle("语录");
        topbar.addRightTextButton("选择", R.id.topbar_right_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // pickerMedia is assigned further down in init. A click cannot arrive before init
                // returns, so the field is set by the time this runs.
                pickerMedia.launch(
                        new PickerMediaParameter().picture().requestCode(1));
            }
        });
        pickerMedia = registerForActivityResult(new PickerMediaContract(), new ActivityResultCallback<PickerMediaResutl>() {
            @Override
            public void onActivityResult(PickerMediaResutl result) {
                // Only a completed pick reaches this branch.
                if (result.isPicker()) {
                    result.getRequestCode();
                }
            }
        });
    }

    @Override
    protected void fragmentAdClose() {

    }
}
