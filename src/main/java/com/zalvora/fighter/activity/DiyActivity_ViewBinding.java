/*
 * Connects DiyActivity's annotated fields to their views and its tab clicks to onClick. The
 * constructor looks up each required view in source, by default the window's decor view, so it
 * must run after the content view is set, and it stores the views into the target's fields. tab1
 * and tab2 get debouncing listeners that forward to target.onClick. unbind nulls every field,
 * detaches both listeners, and can run only once.
 */
package com.zalvora.fighter.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zalvora.fighter.R;

public class DiyActivity_ViewBinding implements Unbinder {
    private DiyActivity target;

    /**
     * These hold the clickable views so that unbind can remove their listeners after the target
     * fields are nulled.
     */
    private View tab1View;
    private View tab2View;

    public DiyActivity_ViewBinding(DiyActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public DiyActivity_ViewBinding(final DiyActivity target, View source) {
        this.target = target;

        View view;
        target.topbar = Utils.findRequiredViewAsType(source, com.dyeless.anime.box.R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
        // A single lookup serves both the field and the click binding, which is why the error text
        // names both.
        view = Utils.findRequiredView(source, R.id.tab1, "field 'tab1' and method 'onClick'");
        target.tab1 = Utils.castView(view, R.id.tab1, "field 'tab1'", ImageView.class);
        tab1View = view;
        // ButterKnife's debouncing listener filters rapid repeat clicks before forwarding the view
        // to target.onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tab2, "field 'tab2' and method 'onClick'");
        target.tab2 = Utils.castView(view, R.id.tab2, "field 'tab2'", ImageView.class);
        tab2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.bg = Utils.findRequiredViewAsType(source, R.id.bg, "field 'bg'", ImageView.class);
        target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
        target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
        target.bannerView = Utils.findRequiredViewAsType(source, com.dyeless.anime.box.R.id.bannerView, "field 'bannerView'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        DiyActivity target = this.target;
        // target is nulled first, so a second unbind finds null and throws instead of clearing
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topbar = null;
        target.list = null;
        target.tab1 = null;
        target.tab2 = null;
        target.bg = null;
        target.icon = null;
        target.container = null;
        target.bannerView = null;

        // Removing the listeners drops their references to the activity held through the captured
        // target.
        tab1View.setOnClickListener(null);
        tab1View = null;
        tab2View.setOnClickListener(null);
        tab2View = null;
    }
}
