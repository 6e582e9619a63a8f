/*
 * Binds a list of drawable resource ids, given at construction, to the image view of item_image.
 * Each Integer is used directly as the resource id.
 */
package com.zalvora.fighter.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalvora.fighter.R;

import java.util.List;

/**
 * One mipmap per item, by resource id.
 */
public class DiyAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    public DiyAdapter(List<Integer> data) {
        super(R.layout.item_image, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, Integer item) {
        holder.setImageResource(R.id.img, item);
    }
}
