// Stand-in for NiceVideoPlayer's NiceVideoPlayer (not served by any registry): a FrameLayout that plays its URL with android.media.MediaPlayer on a TextureView.
package com.xiao.nicevideoplayer;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Surface;
import android.view.TextureView;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import java.util.Map;

public class NiceVideoPlayer extends FrameLayout {
    public static final int TYPE_IJK = 111;
    public static final int TYPE_NATIVE = 222;
    private static final String TAG = "NiceVideoPlayer";

    private int playerType = TYPE_IJK;
    private String url;
    private Map<String, String> headers;
    private NiceVideoPlayerController controller;
    private TextureView textureView;
    private Surface surface;
    private MediaPlayer mediaPlayer;
    private boolean error;
    private boolean fullScreen;

    public NiceVideoPlayer(Context context) {
        this(context, null);
    }

    public NiceVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Stored but never read, so TYPE_IJK and TYPE_NATIVE play alike here, whereas NiceVideoPlayer
     * builds an IjkPlayer for TYPE_IJK.
     */
    public void setPlayerType(int playerType) {
        this.playerType = playerType;
    }

    public void setUp(String url, Map<String, String> headers) {
        this.url = url;
        this.headers = headers;
    }

    public void setController(NiceVideoPlayerController controller) {
        if (this.controller != null) {
            removeView(this.controller);
        }
        this.controller = controller;
        controller.setNiceVideoPlayer(this);
        addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Always releases any player and starts over, whereas NiceVideoPlayer starts only from its
     * idle state and reports play states to the controller, which this stub never does.
     */
    public void start() {
        NiceVideoPlayerManager.instance().setCurrentNiceVideoPlayer(this);
        release();
        addTextureView();
        error = false;
        try {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setOnPreparedListener(MediaPlayer::start);
            mediaPlayer.setOnErrorListener((mp, what, extra) -> {
                Log.e(TAG, "playback error " + what + "/" + extra + " for " + url);
                error = true;
                return true;
            });
            if (surface != null) {
                mediaPlayer.setSurface(surface);
            }
            mediaPlayer.setDataSource(getContext(), Uri.parse(url), headers);
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            Log.e(TAG, "cannot play " + url, e);
            error = true;
        }
    }

    public boolean isFullScreen() {
        return fullScreen;
    }

    /**
     * Only hides the action bar and sets FLAG_FULLSCREEN, leaving the view in its parent and the
     * orientation unchanged, whereas NiceVideoPlayer moves itself into the activity's content view
     * in landscape.
     */
    public void enterFullScreen() {
        if (fullScreen) {
            return;
        }
        setFullScreenWindow(true);
        fullScreen = true;
    }

    public boolean exitFullScreen() {
        if (!fullScreen) {
            return false;
        }
        setFullScreenWindow(false);
        fullScreen = false;
        return true;
    }

    public void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    private void addTextureView() {
        if (textureView != null) {
            return;
        }
        textureView = new TextureView(getContext());
        textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
                surface = new Surface(texture);
                if (mediaPlayer != null) {
                    mediaPlayer.setSurface(surface);
                }
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
                if (mediaPlayer != null) {
                    mediaPlayer.setSurface(null);
                }
                surface.release();
                surface = null;
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture texture) {
            }
        });
        addView(textureView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    private void setFullScreenWindow(boolean full) {
        Context context = getContext();
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (!(context instanceof Activity)) {
            return;
        }
        Activity activity = (Activity) context;
        ActionBar supportBar = activity instanceof AppCompatActivity
                ? ((AppCompatActivity) activity).getSupportActionBar() : null;
        android.app.ActionBar frameworkBar = supportBar == null ? activity.getActionBar() : null;
        if (full) {
            if (supportBar != null) {
                supportBar.hide();
            }
            if (frameworkBar != null) {
                frameworkBar.hide();
            }
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            if (supportBar != null) {
                supportBar.show();
            }
            if (frameworkBar != null) {
                frameworkBar.show();
            }
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }
}
