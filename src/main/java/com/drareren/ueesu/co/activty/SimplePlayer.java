/*
 * Plays one video through a NiceVideoPlayer, taking the title and the source string from the
 * "title" and "rawId" extras and starting playback as soon as the views are set up. When the
 * activity is destroyed, the player is released through the NiceVideoPlayerManager singleton. The
 * back action leaves full screen before it closes the screen.
 */
package com.drareren.ueesu.co.activty;

import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.drareren.ueesu.co.R;
import com.drareren.ueesu.co.ad.AdActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.xiao.nicevideoplayer.NiceVideoPlayerManager;
import com.xiao.nicevideoplayer.TxVideoPlayerController;

public class SimplePlayer extends AdActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.video_player)
    NiceVideoPlayer videoPlayer;
    @BindView(R.id.banner_view)
    ViewGroup bannerView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_player;
    }

    @Override
    protected void initViews() {
        initPlayer();
    }

    private void initPlayer() {
        String title = this.getIntent().getStringExtra("title");
        String rawId = this.getIntent().getStringExtra("rawId");
        topBar.setTitle(title);
        topBar.addLeftImageButton(R.mipmap.icon_back, R.id.topbar_left_back)
                .setOnClickListener(this::onBackClicked);
        videoPlayer.setPlayerType(NiceVideoPlayer.TYPE_NATIVE);
        // rawId is passed unchanged as the playback source, and the headers argument is null.
        videoPlayer.setUp(rawId, null);
        TxVideoPlayerController controller = new TxVideoPlayerController(this);
        controller.setTitle(title);
        videoPlayer.setController(controller);
        videoPlayer.start();
    }

    private void onBackClicked(View v) {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Released before super.onDestroy so that playback stops together with this screen.
        NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
        super.onDestroy();
    }

    @Override
    protected void doOnBackPressed() {
        // In full screen, back only returns to the inline player; a second back reaches the base
        // class.
        if (videoPlayer != null && videoPlayer.isFullScreen()) {
            videoPlayer.exitFullScreen();
            return;
        }
        super.doOnBackPressed();
    }
}
