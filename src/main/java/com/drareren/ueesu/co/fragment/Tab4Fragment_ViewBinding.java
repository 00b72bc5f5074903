/*
 * Connects a Tab4Fragment's list and top-bar fields to views found in the inflated layout and
 * clears both on unbind.
 */
package com.drareren.ueesu.co.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drareren.ueesu.co.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class Tab4Fragment_ViewBinding implements Unbinder {
  private Tab4Fragment target;

  @UiThread
  public Tab4Fragment_ViewBinding(Tab4Fragment target, View source) {
    this.target = target;

    // Either lookup throws if its id is missing or names a view of another type.
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
  }

  /**
   * Clears the view fields, so the fragment keeps no views of a destroyed layout.
   */
  @Override
  @CallSuper
  public void unbind() {
    Tab4Fragment target = this.target;
    // Dropping the reference before clearing the fields means this binding holds no fragment once
    // unbind has run.
    this.target = null;

    target.list = null;
    target.topbar = null;
  }
}
