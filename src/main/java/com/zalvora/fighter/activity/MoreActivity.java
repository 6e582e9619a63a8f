/*
 * Shows one meme category as a three-column grid. The title comes from DataModel.getData() at the
 * index in the "clickPos" extra. That title labels the top bar and is also the key passed to
 * SQLdm.queryMemeType. The returned list feeds both the grid and the full-screen preview.
 */
package com.zalvora.fighter.activity;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cc.shinichi.library.ImagePreview;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zalvora.fighter.R;
import com.zalvora.fighter.ad.AdActivity;
import com.zalvora.fighter.adapter.MoreAdapter;
import com.zalvora.fighter.decoration.GridSpaceItemDecoration;
import com.zalvora.fighter.entity.DataModel;
import com.zalvora.fighter.util.SQLdm;

import java.util.List;

/**
 * The memes of the category at the "clickPos" extra, from data.db.
 */
public class MoreActivity extends AdActivity {

    @Override
    protected void init() {
        QMUITopBarLayout topbar = findViewById(R.id.topbar);
        topbar.addLeftBackImageButton().setOnClickListener(v -> finish());
        // A missing extra defaults to 0, the first category. An index outside the four categories
        // throws IndexOutOfBoundsException.
        String title = DataModel.getData().get(getIntent().getIntExtra("clickPos", 0)).getTitle();
        topbar.setTitle(title);

        RecyclerView rv = findViewById(R.id.rv);
        rv.setLayoutManager(new GridLayoutManager(mContext, 3));
        // Six dp between rows and between columns. With three spans, each cell gives up the same
        // width, so the columns stay equal.
        rv.addItemDecoration(new GridSpaceItemDecoration(3, QMUIDisplayHelper.dp2px(mContext, 6), QMUIDisplayHelper.dp2px(mContext, 6)));
        MoreAdapter adapter = new MoreAdapter();
        rv.setAdapter(adapter);
        // The query goes by title text. The list is kept in a local so that the click listener
        // previews exactly the entries the grid shows.
        List<String> images = SQLdm.queryMemeType(title);
        adapter.setNewInstance(images);
        // The preview gets the whole category list and the tapped position, so it opens on the
        // tapped meme.
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> ImagePreview
                .getInstance()
                .setContext(mContext)
                .setIndex(position)
                .setImageList(images)
                .setShowCloseButton(true)
                .setShowDownButton(true)
                .start());
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_more;
    }
}
