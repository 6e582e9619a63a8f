/*
 * Shows a horizontal two-row staggered grid of BtnModel entries plus a DIY button, with each
 * action gated behind a video ad. A tap stores a code in clickPos and calls showVideoAd, and
 * fragmentAdClose turns that code into HeadActivity.startJump with the list position or a
 * DiyActivity start, then clears it. onAttach also registers a media picker whose result keeps
 * only picked paths that still exist and opens GifEditorActivity on them.
 */
package com.zalvora.fighter.fragment;

import android.content.Context;
import android.content.Intent;
import android.widget.FrameLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.quexin.pickmedialib.MediaModel;
import com.quexin.pickmedialib.PickerMediaContract;
import com.quexin.pickmedialib.PickerMediaParameter;
import com.zalvora.fighter.R;
import com.zalvora.fighter.activity.DiyActivity;
import com.zalvora.fighter.activity.GifEditorActivity;
import com.zalvora.fighter.activity.HeadActivity;
import com.zalvora.fighter.ad.AdFragment;
import com.zalvora.fighter.adapter.BtnAdapter;
import com.zalvora.fighter.entity.BtnModel;
import com.zalvora.fighter.entity.GifPicModel;

import java.io.File;
import java.util.ArrayList;

public class Tab3Frament extends AdFragment {

    @BindView(R.id.rv1)
    RecyclerView rv1;

    @BindView(R.id.qib_diy)
    QMUIAlphaImageButton qibDiy;

    private BtnAdapter btnAdapter;
    private ActivityResultLauncher<PickerMediaParameter> pickerMedia;

    @BindView(R.id.fl_feed)
    FrameLayout flFeed;
    @BindView(com.dyeless.anime.box.R.id.topBar)
    QMUITopBarLayout topBar;

    /**
     * Pending action code: -1 means none, 10 means the DIY button, and any other value is a list
     * position.
     */
    private int clickPos=-1;
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        pickerMedia = registerForActivityResult(new PickerMediaContract(), result -> {
            // Cancelled picks are ignored. Each path still on disk becomes a GifPicModel stamped
            // with the current time, and missing files are skipped. If none remain, the editor
            // still opens with an empty list at index 0.
            if (result.isPicker()) {
                ArrayList<GifPicModel> models = new ArrayList<>();
                for (MediaModel data : result.getResultData()) {
                    if (new File(data.getPath()).exists()) {
                        models.add(new GifPicModel(data.getPath(), System.currentTimeMillis()));
                    }
                }
                //跳转到编辑
                GifEditorActivity.Companion.show(mContext, models, 0);
            }
        });
    }

    @Override
    protected void init() {
        topBar.setTitle("头像");
        // Two rows that scroll horizontally.
        rv1.setLayoutManager(new StaggeredGridLayoutManager(2,RecyclerView.HORIZONTAL));
        btnAdapter=new BtnAdapter(BtnModel.getData());
        rv1.setAdapter(btnAdapter);
        btnAdapter.setOnItemClickListener((adapter, view, position) -> {
            clickPos=position;
            showVideoAd();
        });
        qibDiy.setOnClickListener(view->{
            // 10 marks the DIY button. List positions must stay below 10, or tapping position 10
            // would open DiyActivity instead.
            clickPos=10;
            showVideoAd();
        });
        showFeedAd(flFeed);
    }

    @Override
    protected void fragmentAdClose() {
        // Posted so navigation runs after the current callback finishes. clickPos is reset
        // whichever branch runs.
        flFeed.post(()->{
            if(clickPos!=-1){
                if(clickPos!=10){
                    HeadActivity.startJump(mContext,clickPos);
                }else{
                    startActivity(new Intent(mContext,DiyActivity.class));
                }
            }
            clickPos=-1;
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab3;
    }
}
