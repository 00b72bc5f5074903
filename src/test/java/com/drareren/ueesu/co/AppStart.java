/*
 * Builds the launcher activity under Robolectric with native graphics, lets background work post
 * its results, then captures whichever window is on top. The captured tree is measured at 1080 px
 * wide, drawn into a bitmap and saved, and its visible texts are printed depth-first.
 */
package com.drareren.ueesu.co;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drareren.ueesu.co.activty.StartActivity;
import com.drareren.ueesu.co.entity.ApiConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;

import backend.BackendServer;

/**
 * The app's start in its host: the backend stand-in on loopback, the base-URL setting pointed at
 * it, the manifest's launcher activity launched and run; prints the screen that shows with its
 * texts and writes target/screen.png. Run: mvn -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        // Port 0 lets the system pick a free port; baseUrl is set before the activity is built so
        // its first requests reach this server.
        BackendServer backend = BackendServer.start(0);
        ApiConfig.baseUrl = backend.baseUrl();
        Activity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        // Twenty rounds of idling with 50 ms sleeps give about a second for replies from other
        // threads to be posted and run.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        boolean withDialog = dialog != null && dialog.isShowing();
        // A dialog that is still showing is captured instead of the activity window.
        View root = withDialog ? dialog.getWindow().getDecorView() : activity.getWindow().getDecorView();
        System.out.println("Screen: " + activity.getClass().getSimpleName() + (withDialog ? " with a dialog" : ""));
        printTexts(root);
        // Height may reach 1920 but shrinks to the content.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
        // At least 1 px tall, since createBitmap rejects a zero height.
        Bitmap bitmap = Bitmap.createBitmap(root.getMeasuredWidth(), Math.max(1, root.getMeasuredHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("PNG: target/screen.png");
        backend.stop();
    }

    private static void printTexts(View view) {
        // Hidden subtrees are skipped whole, and empty texts are not printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
