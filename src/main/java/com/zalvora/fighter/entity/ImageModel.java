/*
 * Supplies the three meme sets as lists of asset URLs.
 */
package com.zalvora.fighter.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * The three meme sets of the meme tab.
 */
public class ImageModel {

    private static List<String> memeSet(int set) {
        List<String> list = new ArrayList<>();
        for (int i = 1; i <= 3; i++) {
            list.add("file:///android_asset/img/meme" + set + "_" + i + ".png");
        }
        return list;
    }

    public static List<String> getDatas() {
        return memeSet(1);
    }

    public static List<String> getDatas2() {
        return memeSet(2);
    }

    public static List<String> getDatas3() {
        return memeSet(3);
    }
}
