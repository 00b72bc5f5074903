/*
 * A test screen with four buttons that open a media picker for one picture, up to nine pictures,
 * up to nine videos or up to nine audio files, under request codes 1 to 4. The launcher is
 * registered in onAttach, and its callback turns the request code of a picked result into a
 * message shown as a tip on the top bar. Views are found by id through a map cache that is emptied
 * when the fragment's view is destroyed.
 */
package com.drareren.ueesu.co.fragment;

import android.content.Context;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;

import com.drareren.ueesu.co.base.BaseFragment;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.quexin.pickmedialib.data.MediaPickerResult;
import com.quexin.pickmedialib.entity.MediaPickerParameter;
import com.quexin.pickmedialib.result.contract.MediaPickerContract;

import java.util.HashMap;

import com.drareren.ueesu.co.R;

public final class TestFragment extends BaseFragment {
    /**
     * Raw map from boxed view ids to found views; created on first lookup and emptied in
     * onDestroyView.
     */
    private HashMap viewCache;
    private ActivityResultLauncher<MediaPickerParameter> mediaLauncher;
    
    public static final ActivityResultLauncher getLauncher( TestFragment fragment) {
        return fragment.mediaLauncher;
    }

    public static final void showResultText( TestFragment fragment,  View view,  String text) {
        fragment.showTip(view, text);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_test;
    }

    @Override
    protected void initViews() {
        ((QMUITopBarLayout)this.getCachedView(R.id.test_topbar)).setTitle(R.string.app_name);
        this.getCachedView(R.id.btn_image).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // When the launcher is null no picker opens and the tap is ignored.
                ActivityResultLauncher launcher = getLauncher(TestFragment.this);
                if (launcher != null) {
                    MediaPickerParameter config = new MediaPickerParameter();
                    config.picture();
                    config.requestCode(1);
                    launcher.launch(config);
                }

            }
        });
        this.getCachedView(R.id.btn_images).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick( View it) {
                ActivityResultLauncher launcher = getLauncher(TestFragment.this);
                if (launcher != null) {
                    MediaPickerParameter config = new MediaPickerParameter();
                    config.picture();
                    // max(9) lets the user choose up to nine pictures in one pick, where the first
                    // button takes a single picture.
                    config.max(9);
                    config.requestCode(2);
                    launcher.launch(config);
                }

            }
        });
        this.getCachedView(R.id.btn_video).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick( View it) {
                ActivityResultLauncher launcher = getLauncher(TestFragment.this);
                if (launcher != null) {
                    MediaPickerParameter config = new MediaPickerParameter();
                    config.video();
                    config.max(9);
                    config.requestCode(3);
                    launcher.launch(config);
                }

            }
        });
        this.getCachedView(R.id.btn_audio).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick( View it) {
                ActivityResultLauncher launcher = getLauncher(TestFragment.this);
                if (launcher != null) {
                    MediaPickerParameter config = new MediaPickerParameter();
                    config.audio();
                    config.max(9);
                    config.requestCode(4);
                    launcher.launch(config);
                }

            }
        });
    }

    @Override
    public void onAttach( Context context) {
        super.onAttach(context);
        // Registering in onAttach meets the Activity Result API rule that launchers be registered
        // before the fragment is created, and it happens before initViews wires the buttons.
        this.mediaLauncher = this.registerForActivityResult(new MediaPickerContract(), new ActivityResultCallback<MediaPickerResult>() {
            @Override
            public final void onActivityResult( MediaPickerResult result) {
                // Results where nothing was picked show no tip.
                if (result.isPicked()) {
                    int type = result.getRequestCode();
                    QMUITopBarLayout topBar;
                    String msg;

                    switch (type) {
                        case 1:
                            topBar = (QMUITopBarLayout)getCachedView(R.id.test_topbar);
                            // Request code 1 shows the path of the first picked item.
                            msg = result.getResultData().get(0).getPath();
                        break;
                        case 2:
                            topBar = (QMUITopBarLayout)getCachedView(R.id.test_topbar);
                            // For example, three images picked under code 2 give the message
                            // 选择了3张图片, built from the size of the result list.
                            msg = "选择了" + result.getResultData().size() + "张图片";
                        break;
                        case 3:
                            topBar = (QMUITopBarLayout)getCachedView(R.id.test_topbar);
                            msg = "选择了" + result.getResultData().size() + "个视频";
                            break;
                        case 4:
                            topBar = (QMUITopBarLayout)getCachedView(R.id.test_topbar);
                            msg = "选择了" + result.getResultData().size() + "个音频";
                            break;
                        default:
                            // An unknown request code returns without showing a tip.
                            return;
                    }

                    TestFragment.showResultText(TestFragment.this, topBar, msg);
                }

            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Emptying the cache once the view is gone stops views of the old layout being returned
        // after a new view is created.
        this.clearViewCache();
    }

    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }

    }

    // 按 id 缓存查找到的视图
    public View getCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View)this.viewCache.get(id);
        if (view == null) {
            View rootView = this.getView();
            // With no fragment view, before it exists or after it is gone, the lookup returns null
            // and caches nothing.
            if (rootView == null) {
                return null;
            }

            view = rootView.findViewById(id);
            // A missing id stores null, and since a null entry counts as a miss, the next call
            // searches the layout again.
            this.viewCache.put(id, view);
        }

        return view;
    }
}
