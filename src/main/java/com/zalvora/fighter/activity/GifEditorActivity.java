/*
 * Opens a screen that shows picked pictures in one horizontal row. Companion.show packs the list
 * as a serializable extra under "pictures". init reads the same key back, keeps each picture's
 * path in the order given and hands the paths to an image adapter, which loads each one.
 */
package com.zalvora.fighter.activity;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zalvora.fighter.R;
import com.zalvora.fighter.ad.AdActivity;
import com.zalvora.fighter.adapter.MoreAdapter;
import com.zalvora.fighter.entity.GifPicModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The GIF editor: shows the pictures it was given, in order.
 */
public class GifEditorActivity extends AdActivity {

    /**
     * Starts the editor from any Context; the list must be an ArrayList so it can travel as a
     * Serializable extra.
     */
    public static class Companion {
        public static void show(Context context, ArrayList<GifPicModel> pictures, int type) {
            Intent intent = new Intent(context, GifEditorActivity.class);
            intent.putExtra("pictures", pictures);
            context.startActivity(intent);
        }
    }

    @Override
    protected void init() {
        QMUITopBarLayout topbar = findViewById(R.id.topbar);
        topbar.setTitle("GIF");
        topbar.addLeftBackImageButton().setOnClickListener(v -> finish());

        List<String> paths = new ArrayList<>();
        // The cast relies on show() having stored an ArrayList of GifPicModel. An intent without
        // the "pictures" extra gives null here, and the loop then throws NullPointerException.
        for (GifPicModel picture : (ArrayList<GifPicModel>) getIntent().getSerializableExtra("pictures")) {
            paths.add(picture.getPath());
        }
        RecyclerView list = findViewById(R.id.list);
        // Horizontal and not reversed, so the first picture sits at the left and the row keeps the
        // order the caller passed.
        list.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        MoreAdapter adapter = new MoreAdapter();
        list.setAdapter(adapter);
        adapter.setNewInstance(paths);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_gif_editor;
    }
}
