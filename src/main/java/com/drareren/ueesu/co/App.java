/*
 * Application subclass that stores itself in a static field for app-wide access. At start-up it
 * sets up the local database library, swipe-back activity tracking, the HTTP client and the
 * analytics pre-init. Other code reaches assets and the database directory through getInstance, so
 * that code only works after onCreate has run.
 */
package com.drareren.ueesu.co;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import androidx.multidex.MultiDex;

import com.drareren.ueesu.co.util.HttpConfig;
import com.drareren.ueesu.co.ad.AdConfig;
import com.qmuiteam.qmui.arch.QMUISwipeBackActivityManager;
import com.quexin.pickmedialib.PathUtils;
import com.umeng.commonsdk.UMConfigure;

import org.litepal.LitePal;

public class App extends Application {

    private static App instance;

    public static App getInstance() {
        return instance;
    }

    /**
     * Joins all parts with no separator into one debug log line; null or empty input logs an empty
     * message.
     */
    private void logAll(String... msgs) {
        StringBuilder msg = new StringBuilder();

        if (msgs != null && msgs.length > 0) {
            for (String m : msgs) {
                msg.append(m);
            }
        }

        Log.d("TAG", msg.toString());
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    public String getDatabaseDir() {
        String databasePath = "/data/data/" + instance.getPackageName() + "/databases";
        logAll("getDatabasePath(): ", databasePath, "" + PathUtils.check(databasePath));
        return databasePath;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first so the initializers below, and any later caller of getInstance, see a
        // non-null instance.
        instance = this;

        LitePal.initialize(this);
        QMUISwipeBackActivityManager.init(this);
        HttpConfig.initNetwork(this);
        UMConfigure.preInit(this, AdConfig.umengId, getString(R.string.app_name));
    }
}
