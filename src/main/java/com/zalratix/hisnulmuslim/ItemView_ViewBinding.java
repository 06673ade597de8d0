package com.zalratix.hisnulmuslim;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds the dua list of ItemView. The lookup throws if the id is absent from the
 * layout or is not a LinearLayout.
 */
public class ItemView_ViewBinding implements Unbinder {
  private ItemView target;

  @UiThread
  public ItemView_ViewBinding(ItemView target, View source) {
    this.target = target;

    target.duaList = Utils.findRequiredViewAsType(source, R.id.duaList, "field 'duaList'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.duaList = null;
  }
}
