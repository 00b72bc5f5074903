package com.drareren.ueesu.co.view;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.appcompat.app.AlertDialog;

/**
 * The consent dialog of the first run. Once agreed, it is not shown again.
 */
public class PolicyDialog {
    private static final String PREFS_NAME = "policy";
    private static final String KEY_AGREED = "agreed";

    public interface PolicyCallback {
        void onAgree();

        void onDisagree();
    }

    /**
     * Returns false when consent was given before; otherwise shows the dialog and returns true.
     */
    public static boolean show(Activity activity, PolicyCallback callback) {
        SharedPreferences preferences = activity.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        if (preferences.getBoolean(KEY_AGREED, false)) {
            return false;
        }
        new AlertDialog.Builder(activity)
                .setTitle("用户协议与隐私政策")
                .setMessage("欢迎使用！请您仔细阅读《用户协议》与《隐私政策》，同意后开始使用我们的服务。")
                .setCancelable(false)
                .setPositiveButton("同意", (dialog, which) -> {
                    preferences.edit().putBoolean(KEY_AGREED, true).apply();
                    callback.onAgree();
                })
                .setNegativeButton("不同意", (dialog, which) -> callback.onDisagree())
                .show();
        return true;
    }
}
