/*
 * Fixes the setup order for every subclass: set the layout, bind the views, fill the context
 * fields, then call init(). This order lets init use bound views and mContext. The class also
 * offers short success and failure tips.
 */
package com.zalvora.fighter.ad;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

/**
 * Base of every screen: sets the layout, binds the views and calls init().
 * Ad stand-in: no ad SDK is bundled, so banner containers stay empty.
 */
public abstract class AdActivity extends AppCompatActivity {

    protected Activity activity;
    protected Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getContentViewId());
        // Binding has to follow setContentView, because the annotated views are looked up in the
        // inflated layout.
        ButterKnife.bind(this);
        activity = this;
        mContext = this;
        init();
    }

    protected abstract int getContentViewId();

    protected abstract void init();

    protected void showSuccessTip(View view, String tip) {
        showTip(view, QMUITipDialog.Builder.ICON_TYPE_SUCCESS, tip);
    }

    protected void showErrorTip(View view, String tip) {
        showTip(view, QMUITipDialog.Builder.ICON_TYPE_FAIL, tip);
    }

    private void showTip(View view, int iconType, String tip) {
        QMUITipDialog dialog = new QMUITipDialog.Builder(this).setIconType(iconType).setTipWord(tip).create();
        dialog.show();
        // The dismiss is posted on the given view and runs on the main thread 1500 ms after the
        // dialog is shown.
        view.postDelayed(dialog::dismiss, 1500);
    }

    protected void showSecondPageAd_TwoBanner(FrameLayout bannerView, View bannerView2) {
    }
}
