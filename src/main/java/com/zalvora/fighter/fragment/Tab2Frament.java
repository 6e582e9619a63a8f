/*
 * Shows two lists behind video ads: a horizontal row built from DataModel.getData() and a
 * three-column image grid that three title tabs switch between ImageModel.getDatas, getDatas2 and
 * getDatas3. A tap on either list stores its position in clickPos or imgPos and calls showVideoAd.
 * fragmentAdClose later uses whichever position is set, opening MoreActivity for the row or an
 * ImagePreview of data for the grid, then resets both to -1. type holds the selected tab and data
 * holds the list last loaded for it.
 */
package com.zalvora.fighter.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cc.shinichi.library.ImagePreview;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.zalvora.fighter.R;
import com.zalvora.fighter.activity.MoreActivity;
import com.zalvora.fighter.ad.AdFragment;
import com.zalvora.fighter.adapter.MoreAdapter;
import com.zalvora.fighter.adapter.Tab2Adapter;
import com.zalvora.fighter.decoration.GridSpaceItemDecoration;
import com.zalvora.fighter.entity.DataModel;
import com.zalvora.fighter.entity.ImageModel;

import java.util.ArrayList;
import java.util.List;

public class Tab2Frament extends AdFragment {

    @BindView(R.id.rv1)
    RecyclerView rv1;

    @BindView(R.id.title1)
    TextView title1;

    @BindView(R.id.title2)
    TextView title2;

    @BindView(R.id.title3)
    TextView title3;


    @BindView(R.id.hengxian1)
    ImageView hengxian1;
    @BindView(R.id.hengxian2)
    ImageView hengxian2;
    @BindView(R.id.hengxian3)
    ImageView hengxian3;

    @BindView(R.id.rv2)
    RecyclerView rv2;


    @BindView(R.id.flfeed)
    FrameLayout flfeed;


    Tab2Adapter adapter1;
    MoreAdapter adapter2;
    /**
     * Position of a pending row tap, or -1 when there is none. It is checked before imgPos, so if
     * both were set only the row action would run.
     */
    private int clickPos=-1;
    private int imgPos=-1;
    /**
     * Selected tab, from 1 to 3. loadData leaves data unchanged for any other value.
     */
    private int type=1;
    /**
     * This same list is given to ImagePreview, so it must match what the grid shows for imgPos to
     * open the picture that was tapped.
     */
    private List<String> data=new ArrayList<>();
    @Override
    protected void init() {
        //第一列
        rv1.setLayoutManager(new LinearLayoutManager(mContext,RecyclerView.HORIZONTAL,false));
        adapter1=new Tab2Adapter(DataModel.getData());

        rv1.setAdapter(adapter1);
        adapter1.setOnItemClickListener((adapter,view1,position)->{
            clickPos=position;
            showVideoAd();
        });

        //下面的列
        rv2.setLayoutManager(new GridLayoutManager(mContext,3));
        // Three columns, with both spacing arguments set to 6dp converted to pixels. For example,
        // on a 3x-density screen each becomes 18px.
        rv2.addItemDecoration(new GridSpaceItemDecoration(3, QMUIDisplayHelper.dp2px(mContext,6),QMUIDisplayHelper.dp2px(mContext,6)));
        adapter2=new MoreAdapter();
        rv2.setAdapter(adapter2);
        adapter2.setOnItemClickListener((adapter, view, position) -> {
            imgPos=position;
            showVideoAd();
        });
        // Fills the grid with tab 1 at start, because type starts at 1.
        loadData();
        showFeedAd(flfeed);



    }

    @OnClick({R.id.title1,R.id.title2,R.id.title3})
    public void onClick(View view){
        // Each case gives its own title "#FFFFFF" and the other two "#D1A4EE", shows only its own
        // underline, then sets type and reloads. All three steps have to change together, or the
        // highlighted tab and the grid contents disagree.
        switch (view.getId()){
            case R.id.title1:
                title1.setTextColor(Color.parseColor("#FFFFFF"));
                title2.setTextColor(Color.parseColor("#D1A4EE"));
                title3.setTextColor(Color.parseColor("#D1A4EE"));
                hengxian1.setVisibility(View.VISIBLE);
                hengxian2.setVisibility(View.INVISIBLE);
                hengxian3.setVisibility(View.INVISIBLE);
                type=1;
                loadData();
                break;
            case R.id.title2:
                title1.setTextColor(Color.parseColor("#D1A4EE"));
                title2.setTextColor(Color.parseColor("#FFFFFF"));
                title3.setTextColor(Color.parseColor("#D1A4EE"));
                hengxian1.setVisibility(View.INVISIBLE);
                hengxian2.setVisibility(View.VISIBLE);
                hengxian3.setVisibility(View.INVISIBLE);
                type=2;
                loadData();
                break;
            case R.id.title3:
                title1.setTextColor(Color.parseColor("#D1A4EE"));
                title2.setTextColor(Color.parseColor("#D1A4EE"));
                title3.setTextColor(Color.parseColor("#FFFFFF"));
                hengxian1.setVisibility(View.INVISIBLE);
                hengxian2.setVisibility(View.INVISIBLE);
                hengxian3.setVisibility(View.VISIBLE);
                type=3;
                loadData();
                break;
        }
    }


    @Override
    protected void fragmentAdClose() {
        // Posted to flfeed's queue, so navigation runs on the main thread after the current
        // callback returns.
        flfeed.post(()->{
            if(clickPos!=-1){
                //第一列的点击
                Intent intent=new Intent(mContext,MoreActivity.class);
                intent.putExtra("clickPos",clickPos);
                startActivity(intent);
            }else if(imgPos!=-1){
                //表情点击
                ImagePreview
                        .getInstance()
                        // 上下文
                        .setContext(mContext)
                        // 设置从第几张开始看（索引从0开始）
                        .setIndex(imgPos)
                        // 设置图片集合
                        .setImageList(data)
                        //显示返回按钮
                        .setShowCloseButton(true)
                        //显示下载按钮
                        .setShowDownButton(true)
                        .start();
            }
            // Both positions are cleared after every call. An ad close with nothing pending
            // therefore does nothing, and an old tap cannot act a second time.
            clickPos=-1;
            imgPos=-1;
        });

    }

    /**
     * The outer post picks the list for type. The inner post hands it to adapter2 in a later pass
     * of the queue, and setNewInstance replaces the grid contents with that list.
     */
    private void loadData(){
        flfeed.post(()->{
            switch (type){
                case 1:
                    data=ImageModel.getDatas();
                    break;
                case 2:
                    data=ImageModel.getDatas2();
                    break;
                case 3:
                    data=ImageModel.getDatas3();
                    break;
                default:
                    break;

            }
            flfeed.post(()->{
                adapter2.setNewInstance(data);
            });

        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab2;
    }
}
