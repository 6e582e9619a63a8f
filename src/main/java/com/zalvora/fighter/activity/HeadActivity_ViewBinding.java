/*
 * Binds HeadActivity's topbar and rv from the given view tree, which is the window's decor view by
 * default, and clears both on unbind; it wires no click listeners.
 */
package com.zalvora.fighter.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dyeless.anime.box.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class HeadActivity_ViewBinding implements Unbinder {
    private HeadActivity target;

    public HeadActivity_ViewBinding(HeadActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public HeadActivity_ViewBinding(HeadActivity target, View source) {
        this.target = target;

        // R here is com.dyeless.anime.box.R, while rv's id comes from com.zalvora.fighter.R.
        target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        target.rv = Utils.findRequiredViewAsType(source, com.zalvora.fighter.R.id.rv, "field 'rv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // target is read and nulled first, so a second unbind sees null and throws.
        HeadActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topbar = null;
        target.rv = null;
    }
}
