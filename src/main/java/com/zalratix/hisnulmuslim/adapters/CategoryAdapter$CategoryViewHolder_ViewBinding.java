/*
 * Fills the three text views of a category row's view holder from the row's view at construction,
 * and clears them again on unbind. Each lookup throws if its id is missing from the layout or is
 * not a TextView. Unbind works once per binding.
 */
package com.zalratix.hisnulmuslim.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalratix.hisnulmuslim.R;

public class CategoryAdapter$CategoryViewHolder_ViewBinding implements Unbinder {
  private CategoryAdapter.CategoryViewHolder target;

  @UiThread
  public CategoryAdapter$CategoryViewHolder_ViewBinding(CategoryAdapter.CategoryViewHolder target,
      View source) {
    this.target = target;

    target.textNumber = Utils.findRequiredViewAsType(source, R.id.textNumber, "field 'textNumber'", TextView.class);
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.textTitle, "field 'textTitle'", TextView.class);
    target.textGroup = Utils.findRequiredViewAsType(source, R.id.textGroup, "field 'textGroup'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CategoryAdapter.CategoryViewHolder target = this.target;
    // A second unbind throws, because the first one nulled the stored target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textNumber = null;
    target.textTitle = null;
    target.textGroup = null;
  }
}
