/*
 * Fills MoreGongSActivity's rv and topBar from R.id.rv and R.id.top_bar in the given root view,
 * cast to their types; a missing view fails here naming the field. unbind clears nothing.
 */
package com.drareren.ueesu.co.activty;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drareren.ueesu.co.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class MoreGongSActivity_ViewBinding implements Unbinder {
    @UiThread
    public MoreGongSActivity_ViewBinding(MoreGongSActivity target, View source) {
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", QMUITopBarLayout.class);
    }

    @Override
    public void unbind() {
    }
}
