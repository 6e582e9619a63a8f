/*
 * Holds a title and an image URL string. It has a no-argument constructor and setters for code
 * that fills it field by field.
 */
package com.zalvora.fighter.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * A titled image with text. getData() lists the meme categories; each title is a datamodel type in
 * data.db.
 */
public class DataModel {

    private String title;
    private String image;
    private String conten;

    public DataModel() {
    }

    public DataModel(String title, String image) {
        this.title = title;
        this.image = image;
    }

    /**
     * Four categories, each with an asset URL that Glide can load. MoreActivity looks a category
     * up by its index here, so the order is part of the "clickPos" contract.
     */
    public static List<DataModel> getData() {
        List<DataModel> list = new ArrayList<>();
        list.add(new DataModel("熊猫头", "file:///android_asset/img/category1.png"));
        list.add(new DataModel("猫咪", "file:///android_asset/img/category2.png"));
        list.add(new DataModel("狗狗", "file:///android_asset/img/category3.png"));
        list.add(new DataModel("文字", "file:///android_asset/img/category4.png"));
        return list;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setConten(String conten) {
        this.conten = conten;
    }
}
