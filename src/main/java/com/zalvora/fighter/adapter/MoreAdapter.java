/*
 * Loads each string item into the item_image view with Glide, which takes asset URLs, file paths
 * and remote URLs alike. The list is set later through setNewInstance.
 */
package com.zalvora.fighter.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalvora.fighter.R;

/**
 * One image per URL or path.
 */
public class MoreAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public MoreAdapter() {
        super(R.layout.item_image);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        Glide.with(holder.itemView).load(item).into((ImageView) holder.getView(R.id.img));
    }
}
