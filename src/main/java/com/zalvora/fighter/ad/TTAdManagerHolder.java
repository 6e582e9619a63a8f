/*
 * Stores one boolean under "notice" in the private "ad_setting" preferences and reads it back with
 * true as the default.
 */
package com.zalvora.fighter.ad;

import android.content.Context;
import android.content.SharedPreferences;

import com.zalvora.fighter.App;

/**
 * Keeps the personalised-recommendation switch; it is open until the user closes it.
 */
public class TTAdManagerHolder {

    /**
     * Needs App.onCreate to have run first, because the preferences are reached through the static
     * application context.
     */
    private static SharedPreferences preferences() {
        return App.getContext().getSharedPreferences("ad_setting", Context.MODE_PRIVATE);
    }

    public static boolean getNoticeState() {
        return preferences().getBoolean("notice", true);
    }

    /**
     * apply() writes to disk in the background, but getNoticeState sees the new value at once.
     */
    public static void updateNotice(boolean open) {
        preferences().edit().putBoolean("notice", open).apply();
    }
}
