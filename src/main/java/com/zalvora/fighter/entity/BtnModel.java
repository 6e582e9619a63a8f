/*
 * Pairs a label with a mipmap icon id and builds the fixed list of eight avatar categories.
 */
package com.zalvora.fighter.entity;

import com.zalvora.fighter.R;

import java.util.ArrayList;
import java.util.List;

/**
 * An avatar category button. getData() keeps HeadActivity's type order.
 */
public class BtnModel {

    private final String name;
    private final int icon;

    public BtnModel(String name, int icon) {
        this.name = name;
        this.icon = icon;
    }

    /**
     * Builds a new list on each call. A button's position is the type the avatar screen receives,
     * so inserting or reordering entries shifts every later category.
     */
    public static List<BtnModel> getData() {
        List<BtnModel> list = new ArrayList<>();
        list.add(new BtnModel("男生", R.mipmap.head_nan));
        list.add(new BtnModel("女生", R.mipmap.head_nv));
        list.add(new BtnModel("文字", R.mipmap.head_wenzi));
        list.add(new BtnModel("可爱", R.mipmap.head_keai));
        list.add(new BtnModel("情侣", R.mipmap.head_qinglv));
        list.add(new BtnModel("个性", R.mipmap.head_gexing));
        list.add(new BtnModel("精选", R.mipmap.head_jingxuan));
        list.add(new BtnModel("动漫", R.mipmap.head_dongman));
        return list;
    }

    public String getName() {
        return name;
    }

    public int getIcon() {
        return icon;
    }
}
