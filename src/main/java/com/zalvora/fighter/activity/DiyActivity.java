/*
 * Builds a picture from one background and one icon chosen from two thumbnail grids, and saves it
 * as a PNG. Two tabs switch a 4-column grid between 12 background thumbnails and 24 icon
 * thumbnails. Tapping a thumbnail loads the full-size image with the same number into the bg or
 * icon view inside container. curTab is the shared state: it picks both which list the adapter
 * shows and which view a tap updates. Save renders container to a bitmap and, once the storage
 * permission is held, writes it under a package-named folder on external storage and passes the
 * file to FileUtils.refreshBitmap2System.
 */
package com.zalvora.fighter.activity;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zalvora.fighter.R;
import com.zalvora.fighter.ad.AdActivity;
import com.zalvora.fighter.adapter.DiyAdapter;
import com.zalvora.fighter.decoration.GridSpaceItemDecoration;
import com.zalvora.fighter.util.FileUtils;
import com.zalvora.fighter.util.MyPermissionsUtils;

import java.io.File;
import java.util.ArrayList;

/**
 * AdActivity, or a class above it, supplies init(), getContentViewId(), the activity field, the
 * tip methods and the banner helper used below.
 */
public class DiyActivity extends AdActivity {

    @BindView(com.dyeless.anime.box.R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.tab1)
    ImageView tab1;
    @BindView(R.id.tab2)
    ImageView tab2;
    @BindView(R.id.bg)
    ImageView bg;
    @BindView(R.id.icon)
    ImageView icon;
    @BindView(R.id.container)
    FrameLayout container;
    @BindView(com.dyeless.anime.box.R.id.bannerView)
    FrameLayout bannerView;
    /**
     * Resource ids of the 12 background thumbnails, filled once in init; index i holds sbj(i+1),
     * which a tap maps to bj(i+1).
     */
    private ArrayList<Integer> bgs = new ArrayList<>();
    /**
     * Resource ids of the 24 icon thumbnails; index i holds srw(i+1), which a tap maps to rw(i+1).
     */
    private ArrayList<Integer> icons = new ArrayList<>();


    // 外部存储中以包名命名的图片目录，不存在时创建
    private String getImgDir() {
        // The trailing slash lets the save handler append a bare file name directly to the
        // returned path.
        String downloadPath = Environment.getExternalStorageDirectory().getPath() + "/" + getPackageName() + "/";
        File appDir = new File(downloadPath);
        if (!appDir.exists()) {
            appDir.mkdirs();
        }
        return downloadPath;
    }

    /**
     * 0 means the grid shows backgrounds and taps set bg; 1 means icons and icon. The default of 0
     * must match the adapter being created with bgs.
     */
    private int curTab;
    private DiyAdapter diyAdapter;

    @Override
    protected void init() {
        topbar.setTitle("DIY");
        topbar.addLeftImageButton(R.mipmap.icon_back_white, R.id.qmui_topbar_item_left_back).setOnClickListener(view -> finish());
        topbar.addRightTextButton("保存", R.id.topbar_right_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The bitmap is captured before the permission request, so the saved image is what
                // container showed when Save was tapped.
                Bitmap bitmap = createBitmapFromView(container);
                if (bitmap == null) {
                    showErrorTip(topbar, "保存失败");
                    return;
                }
                MyPermissionsUtils.requestPermissionsTurn(activity, new MyPermissionsUtils.HavePermissionListener() {
                    @Override
                    public void havePermission() {
                        // The name is a millisecond timestamp plus ".png", so separate saves get
                        // separate files unless two fall in the same millisecond.
                        String fileName = System.currentTimeMillis() + ".png";
                        String filePath = getImgDir() + fileName;
                        FileUtils.saveBitmap(filePath, bitmap);
                        FileUtils.refreshBitmap2System(DiyActivity.this, new File(filePath), fileName);
                        showSuccessTip(topbar, "保存成功");
                    }
                }, Manifest.permission.MANAGE_EXTERNAL_STORAGE);
            }
        });
        // bg
        for (int i = 1; i < 13; i++) {
            // Names below 10 are zero-padded: i = 3 gives "sbj03" and i = 12 gives "sbj12".
            // getIdentifier returns 0 when no resource has that name.
            if (i < 10) {
                bgs.add(getResources().getIdentifier("sbj0" + i, "mipmap", getPackageName()));
            } else {
                bgs.add(getResources().getIdentifier("sbj" + i, "mipmap", getPackageName()));
            }
        }
        // icon
        for (int i = 1; i < 25; i++) {
            if (i < 10) {
                icons.add(getResources().getIdentifier("srw0" + i, "mipmap", getPackageName()));
            } else {
                icons.add(getResources().getIdentifier("srw" + i, "mipmap", getPackageName()));
            }
        }
        // list
        list.setLayoutManager(new GridLayoutManager(this, 4));
        list.addItemDecoration(new GridSpaceItemDecoration(4, QMUIDisplayHelper.dp2px(this, 12), QMUIDisplayHelper.dp2px(this, 12)));
        // The adapter starts on bgs to match curTab's initial value of 0.
        diyAdapter = new DiyAdapter(bgs);
        list.setAdapter(diyAdapter);
        diyAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
                // Positions are zero-based and resource numbers one-based. Position 0 loads "bj01"
                // or "rw01", and position 10 gives number 11, which loads "bj11" or "rw11". This
                // relies on each list being in thumbnail-number order.
                int number = position + 1;
                if (curTab == 0) {
                    if (number < 10) {
                        bg.setImageResource(getResources().getIdentifier("bj0" + number, "mipmap", getPackageName()));
                    } else {
                        bg.setImageResource(getResources().getIdentifier("bj" + number, "mipmap", getPackageName()));
                    }
                } else {
                    if (number < 10) {
                        icon.setImageResource(getResources().getIdentifier("rw0" + number, "mipmap", getPackageName()));
                    } else {
                        icon.setImageResource(getResources().getIdentifier("rw" + number, "mipmap", getPackageName()));
                    }
                }
            }
        });
        // bannerView
        showSecondPageAd_TwoBanner(bannerView, findViewById(R.id.bannerView2));
    }

    @OnClick({R.id.tab1, R.id.tab2})
    public void onClick(View view) {
        // Each case acts only when the tab actually changes. It swaps the two tab images, updates
        // curTab and hands the matching list to the adapter, so repeat taps on the current tab do
        // nothing.
        switch (view.getId()) {
            case R.id.tab1:
                if (curTab != 0) {
                    tab1.setImageResource(R.mipmap.diy_tab1_sel);
                    tab2.setImageResource(R.mipmap.diy_tab2_nor);
                    curTab = 0;
                    diyAdapter.setNewInstance(bgs);
                }
                break;
            case R.id.tab2:
                if (curTab != 1) {
                    tab1.setImageResource(R.mipmap.diy_tab1_nor);
                    tab2.setImageResource(R.mipmap.diy_tab2_sel);
                    curTab = 1;
                    diyAdapter.setNewInstance(icons);
                }
                break;
        }
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_diy_ui;
    }


    /**
     * An ImageView holding a BitmapDrawable returns that drawable's bitmap as is. Any other view,
     * including the FrameLayout container, is drawn into a new bitmap the size of the view's
     * current layout.
     */
    public Bitmap createBitmapFromView(View view) {
        if (view instanceof ImageView) {
            Drawable drawable = ((ImageView) view).getDrawable();
            if (drawable instanceof BitmapDrawable) {
                return ((BitmapDrawable) drawable).getBitmap();
            }
        }
        view.clearFocus();
        // ARGB_8888 uses 4 bytes per pixel, so a 1080 x 1080 container needs about 4.7 MB.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        if (bitmap != null) {
            Canvas canvas = new Canvas(bitmap);
            canvas.drawColor(Color.TRANSPARENT);
            view.draw(canvas);
            // Detaches the canvas so that only the returned bitmap is left holding the pixels.
            canvas.setBitmap(null);
        }
        return bitmap;
    }
}
