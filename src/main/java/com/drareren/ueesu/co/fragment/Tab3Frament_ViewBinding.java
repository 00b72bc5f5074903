/*
 * Connects the three view fields of a Tab3Frament to views found in an inflated layout, and clears
 * them again on unbind.
 */
package com.drareren.ueesu.co.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drareren.ueesu.co.R;

public class Tab3Frament_ViewBinding implements Unbinder {
  private Tab3Frament target;

  @UiThread
  public Tab3Frament_ViewBinding(Tab3Frament target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent or the view has another
    // type, so a layout mismatch shows up at bind time rather than as a later null.
    target.rv = Utils.findRequiredViewAsType(source, R.id.f0_rv_1, "field 'rv'", RecyclerView.class);
    target.rv2 = Utils.findRequiredViewAsType(source, R.id.f0_rv_2, "field 'rv2'", RecyclerView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.abc_t_1, "field 'tv1'", TextView.class);
  }

  /**
   * Clears the view fields, so the fragment keeps no views of a destroyed layout.
   */
  @Override
  @CallSuper
  public void unbind() {
    Tab3Frament target = this.target;
    this.target = null;

    target.rv = null;
    target.rv2 = null;
    target.tv1 = null;
  }
}
