/*
 * Binds each BtnModel into an item_btn cell: the name goes into the text view and the icon
 * resource into the image view. The list is supplied at construction.
 */
package com.zalvora.fighter.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalvora.fighter.R;
import com.zalvora.fighter.entity.BtnModel;

import java.util.List;

public class BtnAdapter extends BaseQuickAdapter<BtnModel, BaseViewHolder> {

    public BtnAdapter(List<BtnModel> data) {
        super(R.layout.item_btn, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, BtnModel item) {
        holder.setText(R.id.name, item.getName()).setImageResource(R.id.icon, item.getIcon());
    }
}
