// Stand-in for QMUI arch's QMUISwipeBackActivityManager (not served by any registry): keeps the stack of live activities.
package com.qmuiteam.qmui.arch;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class QMUISwipeBackActivityManager {
    private static QMUISwipeBackActivityManager instance;
    private final List<Activity> activities = new ArrayList<>();
    private boolean registered;

    private final Application.ActivityLifecycleCallbacks callbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            activities.add(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            activities.remove(activity);
        }
    };

    private QMUISwipeBackActivityManager() {
    }

    public static void init(Application application) {
        QMUISwipeBackActivityManager manager = getInstance();
        if (!manager.registered) {
            application.registerActivityLifecycleCallbacks(manager.callbacks);
            manager.registered = true;
        }
    }

    public static synchronized QMUISwipeBackActivityManager getInstance() {
        if (instance == null) {
            instance = new QMUISwipeBackActivityManager();
        }
        return instance;
    }

    public Activity getPenultimateActivity(Activity current) {
        int index = activities.indexOf(current);
        return index > 0 ? activities.get(index - 1) : null;
    }
}
