/*
 * Binds Tab2Frament's views. The constructor finds both RecyclerViews, the three titles, the three
 * underline images and the feed container by id in the inflated source and writes them into the
 * fragment's fields. The titles also get debounced click listeners that forward to target.onClick,
 * and those views are kept so unbind() can remove the listeners. unbind() nulls every field the
 * constructor set and throws if it is called a second time.
 */
package com.zalvora.fighter.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvora.fighter.R;

public class Tab2Frament_ViewBinding implements Unbinder {
  private Tab2Frament target;

  private View title1View;

  private View title2View;

  private View title3View;

  public Tab2Frament_ViewBinding(final Tab2Frament target, View source) {
    this.target = target;

    View view;
    target.rv1 = Utils.findRequiredViewAsType(source, R.id.rv1, "field 'rv1'", RecyclerView.class);
    target.rv2 = Utils.findRequiredViewAsType(source, R.id.rv2, "field 'rv2'", RecyclerView.class);
    // Each title is both a field and a click target, so a single lookup serves castView and the
    // listener.
    view = Utils.findRequiredView(source, R.id.title1, "field 'title1' and method 'onClick'");
    target.title1 = Utils.castView(view, R.id.title1, "field 'title1'", TextView.class);
    title1View = view;
    // The debouncing listener drops a quick repeat tap, so one tap reloads the grid once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title2, "field 'title2' and method 'onClick'");
    target.title2 = Utils.castView(view, R.id.title2, "field 'title2'", TextView.class);
    title2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title3, "field 'title3' and method 'onClick'");
    target.title3 = Utils.castView(view, R.id.title3, "field 'title3'", TextView.class);
    title3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // findRequiredViewAsType throws if the id is missing or the view is of another type, which
    // aborts binding before init runs.
    target.hengxian1 = Utils.findRequiredViewAsType(source, R.id.hengxian1, "field 'hengxian1'", ImageView.class);
    target.hengxian2 = Utils.findRequiredViewAsType(source, R.id.hengxian2, "field 'hengxian2'", ImageView.class);
    target.hengxian3 = Utils.findRequiredViewAsType(source, R.id.hengxian3, "field 'hengxian3'", ImageView.class);
    target.flfeed = Utils.findRequiredViewAsType(source, R.id.flfeed, "field 'flfeed'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    Tab2Frament target = this.target;
    // Stops a second release, because target is already null after the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv1 = null;
    target.rv2 = null;
    target.title1 = null;
    target.title2 = null;
    target.title3 = null;
    target.hengxian1 = null;
    target.hengxian2 = null;
    target.hengxian3 = null;
    target.flfeed = null;

    // Detaching the title listeners keeps these views from calling onClick on the released
    // fragment.
    title1View.setOnClickListener(null);
    title1View = null;
    title2View.setOnClickListener(null);
    title2View = null;
    title3View.setOnClickListener(null);
    title3View = null;
  }
}
