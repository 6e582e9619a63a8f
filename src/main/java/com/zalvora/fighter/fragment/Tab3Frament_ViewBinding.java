/*
 * Finds Tab3Frament's list, DIY button, top bar and feed container by id in the inflated source
 * and assigns them to the fragment's fields. No listeners are attached here, because the fragment
 * sets its own click handlers in init(). unbind() nulls the four fields and throws if it is called
 * twice.
 */
package com.zalvora.fighter.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zalvora.fighter.R;

public class Tab3Frament_ViewBinding implements Unbinder {
  private Tab3Frament target;

  public Tab3Frament_ViewBinding(Tab3Frament target, View source) {
    this.target = target;

    target.rv1 = Utils.findRequiredViewAsType(source, R.id.rv1, "field 'rv1'", RecyclerView.class);
    target.qibDiy = Utils.findRequiredViewAsType(source, R.id.qib_diy, "field 'qibDiy'", QMUIAlphaImageButton.class);
    target.topBar = Utils.findRequiredViewAsType(source, com.dyeless.anime.box.R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
    target.flFeed = Utils.findRequiredViewAsType(source, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    Tab3Frament target = this.target;
    // After the first unbind, target is null, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv1 = null;
    target.qibDiy = null;
    target.topBar = null;
    target.flFeed = null;
  }
}
