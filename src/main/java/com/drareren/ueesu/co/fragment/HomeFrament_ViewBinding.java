/*
 * Injects the three views that HomeFrament declares with @BindView, and clears them again on
 * unbind.
 */
package com.drareren.ueesu.co.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drareren.ueesu.co.R;

public class HomeFrament_ViewBinding implements Unbinder {
    private HomeFrament target;

    @UiThread
    public HomeFrament_ViewBinding(HomeFrament homeFrament, View view) {
        this.target = homeFrament;

        // findRequiredViewAsType throws if the id is missing or the view has a different type. The
        // quoted text names the field in that error.
        homeFrament.rv1 = Utils.findRequiredViewAsType(view, R.id.rv1, "field 'rv1'", RecyclerView.class);
        homeFrament.rv2 = Utils.findRequiredViewAsType(view, R.id.rv2, "field 'rv2'", RecyclerView.class);
        homeFrament.tv1 = Utils.findRequiredViewAsType(view, R.id.tv1, "field 'tv1'", TextView.class);
    }

    @Override
    public void unbind() {
        // target is set to null first, so a second unbind call would find null and fail. Call it
        // only once.
        HomeFrament target = this.target;
        this.target = null;

        target.rv1 = null;
        target.rv2 = null;
        target.tv1 = null;
    }
}
