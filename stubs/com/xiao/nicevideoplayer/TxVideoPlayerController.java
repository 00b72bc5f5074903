// Stand-in for NiceVideoPlayer's TxVideoPlayerController (not served by any registry): a title at the top and a full-screen button.
package com.xiao.nicevideoplayer;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.Button;
import android.widget.TextView;

public class TxVideoPlayerController extends NiceVideoPlayerController {
    private final TextView titleView;

    public TxVideoPlayerController(Context context) {
        super(context);
        titleView = new TextView(context);
        titleView.setTextColor(Color.WHITE);
        addView(titleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        Button fullScreen = new Button(context);
        fullScreen.setText("全屏");
        // Only ever calls enterFullScreen, whereas the library's button also calls exitFullScreen
        // when the player is already full screen.
        fullScreen.setOnClickListener(v -> {
            if (niceVideoPlayer != null) {
                niceVideoPlayer.enterFullScreen();
            }
        });
        addView(fullScreen, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
    }

    @Override
    public void setTitle(String title) {
        titleView.setText(title);
    }
}
