// Stand-in for NiceVideoPlayer's NiceVideoPlayerController (not served by any registry): the base of the overlay drawn on top of a player.
package com.xiao.nicevideoplayer;

import android.content.Context;
import android.widget.FrameLayout;

public abstract class NiceVideoPlayerController extends FrameLayout {
    protected NiceVideoPlayer niceVideoPlayer;

    public NiceVideoPlayerController(Context context) {
        super(context);
    }

    public void setNiceVideoPlayer(NiceVideoPlayer player) {
        niceVideoPlayer = player;
    }

    public abstract void setTitle(String title);
}
