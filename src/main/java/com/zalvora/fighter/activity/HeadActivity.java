/*
 * Shows a 2-column grid of images for one category and opens a full-screen preview when one is
 * tapped. startJump passes the category as the "type" extra. init maps types 0–7 to a title and a
 * JSON file under assets, loads it through DataUtil, collects each entry's source URL and shuffles
 * the list. The same list feeds both the grid and the preview, so a tapped position opens the same
 * image. If the storage permission is missing, the tap first shows a dialog and opens the preview
 * only after the permission request reports success.
 */
package com.zalvora.fighter.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cc.shinichi.library.ImagePreview;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hjq.permissions.XXPermissions;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.zalvora.fighter.R;
import com.zalvora.fighter.ad.AdActivity;
import com.zalvora.fighter.adapter.HeadAdapter;
import com.zalvora.fighter.decoration.GridSpaceItemDecoration;
import com.zalvora.fighter.entity.ArticleModel1;
import com.zalvora.fighter.util.DataUtil;
import com.zalvora.fighter.util.MyPermissionsUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class HeadActivity extends AdActivity {

    @BindView(com.dyeless.anime.box.R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.rv)
    RecyclerView rv;
    /**
     * Parsed entries for the chosen category, used only in init to build the URL list.
     */
    private List<ArticleModel1> datas;
    private HeadAdapter mAdapter;

    //0-男 1-女 2-文字 3-可爱 4-情侣 5-个性 6-精选 7-动漫
    public static void startJump(Context context, int type) {
        // The type is stored under the key "type", which init reads back with -1 as the default.
        Intent intent = new Intent(context, HeadActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        topbar.addLeftBackImageButton().setOnClickListener(v -> {
            finish();
        });

        rv.setLayoutManager(new GridLayoutManager(mContext, 2));
        rv.addItemDecoration(new GridSpaceItemDecoration(2, QMUIDisplayHelper.dp2px(mContext, 18), QMUIDisplayHelper.dp2px(mContext, 18)));
        mAdapter = new HeadAdapter();
        rv.setAdapter(mAdapter);

        // Callers must pass 0–7. The switch has no default branch, so -1 or any other value leaves
        // both the title and datas unset.
        switch (getIntent().getIntExtra("type", -1)) {
            case 0:
                topbar.setTitle("潮男头像");
                datas = DataUtil.getTiktokDataFromAssets(mContext, "json/男生.json");
                break;
            case 1:
                topbar.setTitle("女孩头像");
                datas = DataUtil.getTiktokDataFromAssets(mContext, "json/女生.json");
                break;
            case 2:
                topbar.setTitle("文字头像");
                datas = DataUtil.getTiktokDataFromAssets(mContext, "json/文字.json");
                break;
            case 3:
                topbar.setTitle("可爱头像");
                datas = DataUtil.getTiktokDataFromAssets(mContext, "json/可爱.json");
                break;
            case 4:
                topbar.setTitle("情侣头像");
                datas = DataUtil.getTiktokDataFromAssets(mContext, "json/情侣.json");
                break;
            case 5:
                topbar.setTitle("个性头像");
                datas = DataUtil.getTiktokDataFromAssets(mContext, "json/个性.json");
                break;
            case 6:
                topbar.setTitle("精选头像");
                datas = DataUtil.getTiktokDataFromAssets(mContext, "json/精选.json");
                break;
            case 7:
                topbar.setTitle("动漫头像");
                datas = DataUtil.getTiktokDataFromAssets(mContext, "json/动漫.json");
                break;
        }
        // The list is final so the click listener can capture it. The grid and the preview
        // therefore index the same shuffled order.
        final List<String> images = new ArrayList<>();
        for (ArticleModel1 model1 : datas) {
            images.add(model1.getSourceUrl());
        }
        // 打乱排序
        Collections.shuffle(images);
        // The shuffle happens before the adapter gets the list, so grid positions match preview
        // indexes, and each visit to the screen sees a new order.
        mAdapter.setNewInstance(images);

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
                // 先判断有无权限
                if (XXPermissions.isGranted(activity, Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
                    ImagePreview
                            .getInstance()
                            .setContext(mContext)
                            // 设置从第几张开始看（索引从0开始）
                            .setIndex(position)
                            .setImageList(images)
                            // 显示关闭按钮和下载按钮
                            .setShowCloseButton(true)
                            .setShowDownButton(true)
                            .start();
                } else {
                    new QMUIDialog.MessageDialogBuilder(mContext)
                            .setTitle("授权提醒：使用该功能需要以下权限：")
                            .setMessage("存储权限/照片权限说明:用于在保存壁纸场景中读取和写入相册和文件内容")
                            .addAction("否", new QMUIDialogAction.ActionListener() {
                                @Override
                                public void onClick(QMUIDialog dialog, int index) {
                                    dialog.dismiss();
                                }
                            })
                            .addAction("是", new QMUIDialogAction.ActionListener() {
                                @Override
                                public void onClick(QMUIDialog dialog, int index) {
                                    // The preview opens only inside the helper's have-permission
                                    // callback, with the same position and list as the granted
                                    // path.
                                    MyPermissionsUtils.requestPermissionsTurn(activity, () -> {
                                        ImagePreview
                                                .getInstance()
                                                .setContext(mContext)
                                                // 设置从第几张开始看（索引从0开始）
                                                .setIndex(position)
                                                .setImageList(images)
                                                // 显示关闭按钮和下载按钮
                                                .setShowCloseButton(true)
                                                .setShowDownButton(true)
                                                .start();
                                    }, Manifest.permission.MANAGE_EXTERNAL_STORAGE);
                                    // The dialog closes right after the request starts, without
                                    // waiting for the result.
                                    dialog.dismiss();
                                }
                            })
                            .show();
                }

            }
        });
    }

    @Override
    protected int getContentViewId() {
        // The screen inflates activity_more.
        return R.layout.activity_more;
    }
}
