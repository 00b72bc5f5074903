/*
 * Wires SettingFragment to its layout. It injects topBar and qib_user_notice, and gives five views
 * a DebouncingOnClickListener that forwards to viewClick. The notice view is found once and used
 * for both the field and the listener; the other four views only get listeners.
 */
package com.drareren.ueesu.co.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drareren.ueesu.co.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class SettingFragment_ViewBinding implements Unbinder {
    private SettingFragment target;

    @UiThread
    public SettingFragment_ViewBinding(final SettingFragment target, View view) {
        this.target = target;

        target.topBar = Utils.findRequiredViewAsType(view, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        // findRequiredView throws if the id is absent. castView then checks the type separately,
        // so one lookup serves both the field and the listener.
        View noticeView = Utils.findRequiredView(view, R.id.qib_user_notice, "field 'qib_user_notice' and method 'viewClick'");
        target.qib_user_notice = Utils.castView(noticeView, R.id.qib_user_notice, "field 'qib_user_notice'", ImageView.class);
        // DebouncingOnClickListener lets one click through and drops repeats that arrive before it
        // re-enables, so a quick double tap does not open two screens.
        noticeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                target.viewClick(view2);
            }
        });
        Utils.findRequiredView(view, R.id.qib_fback, "method 'viewClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                target.viewClick(view2);
            }
        });
        Utils.findRequiredView(view, R.id.qib_service, "method 'viewClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                target.viewClick(view2);
            }
        });
        Utils.findRequiredView(view, R.id.qib_private, "method 'viewClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                target.viewClick(view2);
            }
        });
        Utils.findRequiredView(view, R.id.qib_about, "method 'viewClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                target.viewClick(view2);
            }
        });
    }

    @Override
    public void unbind() {
        // Clears only the two fields; the click listeners stay on the views. A second unbind would
        // find target null.
        SettingFragment target = this.target;
        this.target = null;

        target.topBar = null;
        target.qib_user_notice = null;
    }
}
