/*
 * Connects SettingsFragment to its inflated layout. The constructor writes the font text view into
 * the fragment's field and attaches debounced click listeners that forward each of the five
 * buttons to the matching fragment method. It keeps a reference to every button it wires so unbind
 * can remove the listeners later. unbind may run only once, and it clears both the fragment's
 * field and the stored view references.
 */
package com.zalratix.hisnulmuslim.contentfragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalratix.hisnulmuslim.R;

public class SettingsFragment_ViewBinding implements Unbinder {
  private SettingsFragment target;

  /**
   * Stored only so unbind can detach the listeners it set.
   */
  private View plusView;
  private View minusView;
  private View reviewView;
  private View contactView;
  private View shareView;

  @UiThread
  public SettingsFragment_ViewBinding(final SettingsFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup fails at once if the id is absent or the view has the wrong type. The
    // description string names the member in that error.
    target.fontTextSize = Utils.findRequiredViewAsType(source, R.id.txt_fontsize, "field 'fontTextSize'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_plus, "method 'fontPlus'");
    plusView = view;
    // The debouncing listener drops rapid repeat clicks, so one tap triggers fontPlus only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.fontPlus();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_minus, "method 'fontMinus'");
    minusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.fontMinus();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_review, "method 'onReview'");
    reviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onReview();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_contact, "method 'onFeedback'");
    contactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onFeedback();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_share, "method 'onShare'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onShare();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingsFragment target = this.target;
    // The target is cleared right after this check, so a second call to unbind throws instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fontTextSize = null;

    // Removing the listeners drops the views' references to the fragment.
    plusView.setOnClickListener(null);
    plusView = null;
    minusView.setOnClickListener(null);
    minusView = null;
    reviewView.setOnClickListener(null);
    reviewView = null;
    contactView.setOnClickListener(null);
    contactView = null;
    shareView.setOnClickListener(null);
    shareView = null;
  }
}
