/*
 * A titled tab whose top-bar button launches a media picker for one picture with request code 1;
 * onAdClosed has an empty body, so an ad closing leads nowhere from this screen.
 */
package com.drareren.ueesu.co.fragment;

import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.drareren.ueesu.co.R;
import com.drareren.ueesu.co.ad.AdFragment;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.quexin.pickmedialib.data.MediaPickerResult;
import com.quexin.pickmedialib.entity.MediaPickerParameter;
import com.quexin.pickmedialib.result.contract.MediaPickerContract;

public class Tab4Fragment extends AdFragment {
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;

    /**
     * Assigned in initViews after the button listener is set; the listener reads it only on a tap,
     * by which time it holds the registered launcher.
     */
    private ActivityResultLauncher<MediaPickerParameter> mediaLauncher;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_s4;
    }

    @Override
    protected void onAdClosed() {

    }

    @Override
    protected void initViews() {
        topbar.setTitle("语录");
        topbar.addRightTextButton("选择", R.id.btn_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MediaPickerParameter config = new MediaPickerParameter();
                // picture() limits the picker to images, and requestCode(1) tags the request so
                // the result carries that code back.
                config.picture();
                config.requestCode(1);
                mediaLauncher.launch(config);

            }
        });

        mediaLauncher = registerForActivityResult(new MediaPickerContract(), new ActivityResultCallback<MediaPickerResult>() {
            @Override
            public void onActivityResult(MediaPickerResult result) {
                if (result.isPicked()) {
                    result.getRequestCode();
                }
            }
        });
    }
}
