package com.zalratix.hisnulmuslim;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds the group list of CategoryView. The lookup throws if the id is absent from the
 * layout or is not a RecyclerView.
 */
public class CategoryView_ViewBinding implements Unbinder {
  private CategoryView target;

  @UiThread
  public CategoryView_ViewBinding(CategoryView target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CategoryView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
