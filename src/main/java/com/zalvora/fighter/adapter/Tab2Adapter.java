/*
 * Binds each DataModel category into an item_tab2 cell. The title becomes text, and the image
 * string is loaded into the image view by Glide.
 */
package com.zalvora.fighter.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalvora.fighter.R;
import com.zalvora.fighter.entity.DataModel;

import java.util.List;

public class Tab2Adapter extends BaseQuickAdapter<DataModel, BaseViewHolder> {

    public Tab2Adapter(List<DataModel> data) {
        super(R.layout.item_tab2, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, DataModel item) {
        holder.setText(R.id.title, item.getTitle());
        Glide.with(holder.itemView).load(item.getImage()).into((ImageView) holder.getView(R.id.img));
    }
}
