/*
 * Finds Tab4Fragment's RecyclerView and top bar by id in the inflated source and assigns them to
 * the fragment's fields. unbind() clears both and throws if it is called a second time.
 */
package com.zalvora.fighter.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zalvora.fighter.R;

public class Tab4Fragment_ViewBinding implements Unbinder {
  private Tab4Fragment target;

  public Tab4Fragment_ViewBinding(Tab4Fragment target, View source) {
    this.target = target;

    // Throws if the view is absent or of another type, so a layout mismatch shows up when binding.
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.topbar = Utils.findRequiredViewAsType(source, com.dyeless.anime.box.R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
  }

  @Override
  public void unbind() {
    Tab4Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first means any later unbind call hits the check above.
    this.target = null;

    target.list = null;
    target.topbar = null;
  }
}
