/*
 * Runs the launch sequence. It fetches ad settings from the server, stores them in the static
 * AdConfig fields, and initialises the ad SDK after a short delay. It then either shows a splash
 * ad or goes straight to MainActivity. Control flows from initViews to requestAdConfig, which
 * retries on error, then to prepareSplash, initAdSdk and, when splash ads are enabled,
 * loadSplashAd. Failures and closed ads end in goToMain, which opens the main screen and finishes
 * this one without an exit animation.
 */
package com.drareren.ueesu.co.activty;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.drareren.ueesu.co.R;
import com.drareren.ueesu.co.App;
import com.drareren.ueesu.co.MainActivity;
import com.drareren.ueesu.co.ad.AdActivity;
import com.drareren.ueesu.co.ad.AdConfig;
import com.drareren.ueesu.co.ad.AdPreferences;
import com.drareren.ueesu.co.ad.AdSizeUtils;
import com.drareren.ueesu.co.base.BaseActivity;
import com.drareren.ueesu.co.entity.AdConfigModel;
import com.drareren.ueesu.co.entity.ApiConfig;
import com.rxjava.rxlife.RxLife;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import io.reactivex.rxjava3.observers.DefaultObserver;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.param.RxHttpFormParam;

public class LauncherActivity extends BaseActivity {

    @BindView(R.id.splash_container)
    FrameLayout mSplashContainer;

    @BindView(R.id.tv_record_number)
    TextView tvRecordNumber;

    /**
     * Counts requests made. It starts at 1 and is incremented before each retry, so errors at
     * counts 1 and 2 retry and the error at count 3 moves on to prepareSplash, for at most three
     * requests.
     */
    private int retryCount = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_launcher;
    }

    @Override
    protected void initViews() {
        // If the system only brought an existing launcher to the front, this instance closes at
        // once instead of running the launch sequence again.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        // Zeroes the static timestamps on AdActivity and sets isColdStart before the config
        // request starts, so values from an earlier launch in the same process are overwritten.
        AdActivity.lastShowTime = 0;
        AdActivity.lastLoadTime = 0;
        AdActivity.isColdStart = true;
        requestAdConfig();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // requestWindowFeature has to run before any content view is set, so both window calls
        // come ahead of super.onCreate.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
    }

    /**
     * Starts MainActivity, removes any splash ad view from the container, then calls the
     * overridden finish. The null check covers a call after the view fields have been cleared by
     * unbind.
     */
    private void goToMain() {
        startActivity(new Intent(this, MainActivity.class));
        if (mSplashContainer != null) {
            mSplashContainer.removeAllViews();
        }
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        // Passing 0 and 0 right after super.finish() removes the close transition, so the launcher
        // leaves without animation.
        overridePendingTransition(0, 0);
    }

    // 初始化友盟
    private void initUmeng() {
        // 初始化SDK基本信息
        UMConfigure.init(this, AdConfig.umengId, getString(R.string.channel), UMConfigure.DEVICE_TYPE_PHONE, "");
        // 设置页面收集模式为自动
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }

    // 初始化穿山甲广告SDK
    private void initAdSdk() {
        if (!AdConfig.skipAd) {// 未关闭广告功能
            // 初始化友盟
            initUmeng();
            Log.i("广告TAG", "开始初始化");
            // Navigation from these callbacks goes through runOnUiThread, so the activity switch
            // happens on the main thread whichever thread the SDK calls back on.
            AdPreferences.initSdk(new TTAdSdk.Callback() {
                @Override
                public void fail(int code, String msg) {
                    Log.i("广告TAG", "初始化失败");
                    // After a failed init, code that reads AdConfig.skipAd afterwards treats ads
                    // as switched off.
                    AdConfig.skipAd = true;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            goToMain();
                        }
                    });
                }

                @Override
                public void success() {
                    Log.i("广告TAG", "初始化成功");
                    if (!AdConfig.skipSplash) {
                        // With splash ads enabled, navigation is left to the listener callbacks
                        // set up in loadSplashAd.
                        loadSplashAd();
                    } else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                goToMain();
                            }
                        });

                    }
                }
            });
        } else {
            // 已去除广告功能, 立即跳转到主页
            goToMain();
        }
    }

    private void loadSplashAd() {
        // The screen size is the accepted size for image splash ads. The express size comes from
        // AdSizeUtils, with its height derived from the screen height.
        int screenWidth = AdSizeUtils.getScreenWidth(this);
        int screenHeight = AdSizeUtils.getScreenHeight(this);
        float expressWidth = AdSizeUtils.getExpressWidth(this);
        float expressHeight = AdSizeUtils.getExpressHeight(this, screenHeight);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AdConfig.getSplashCodeId())
                .setExpressViewAcceptedSize(expressWidth, expressHeight)
                .setImageAcceptedSize(screenWidth, screenHeight)
                .build();
        // Only render and load failures navigate directly. A successful load does nothing by
        // itself, and the screen moves on when the rendered ad is closed.
        AdPreferences.getAdManager().createAdNative(this).loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {

            @Override
            public void onSplashRenderSuccess(CSJSplashAd csjSplashAd) {
                if (csjSplashAd == null) {
                    return;
                }
                // The container becomes visible only after an ad has rendered, so it stays hidden
                // on every failure path.
                mSplashContainer.setVisibility(View.VISIBLE);
                //把SplashView 添加到容器中
                csjSplashAd.showSplashView(mSplashContainer);
                //监听
                csjSplashAd.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
                    @Override
                    public void onSplashAdShow(CSJSplashAd csjSplashAd) {
                        Log.d("广告TAG", "onAdShow");
                    }

                    @Override
                    public void onSplashAdClick(CSJSplashAd csjSplashAd) {
                        Log.d("广告TAG", "onAdClicked");
                    }

                    @Override
                    public void onSplashAdClose(CSJSplashAd csjSplashAd, int closeType) {
                        // closeType is not inspected, so every kind of close leads to goToMain.
                        goToMain();
                    }
                });
            }


            @Override
            public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError csjAdError) {
                goToMain();
            }

            @Override
            public void onSplashLoadSuccess(CSJSplashAd csjSplashAd) {
            }

            @Override
            public void onSplashLoadFail(CSJAdError csjAdError) {
                goToMain();
            }
        }, 3500);
    }

    private void requestAdConfig() {// 请求广告配置接口
        RxHttpFormParam request = RxHttp.postForm(ApiConfig.queryAdIdByPackage);
        // The package name is the fixed prefix plus the channel string resource, so each channel
        // build fetches its own settings; channel oppo, for example, sends
        // com.drareren.ueesu.co.oppo.
        request.add("packageName", "com.drareren.ueesu.co." + App.getInstance().getString(R.string.channel));
        request
                .asClass(AdConfigModel.class)
                .to(RxLife.toMain(this))
                .subscribe(new DefaultObserver<AdConfigModel>() {

                    @Override
                    public void onNext(AdConfigModel model) {
                        // Only a response with code 200 and status 1 updates the ad ids and flags.
                        // Any other response keeps the previous ids and sets skipAd from closeAd
                        // alone.
                        if (model.getCode() == 200 && 1 == model.getStatus()) {
                            AdConfig.setAdAppId(model.getAdAppId());
                            AdConfig.setSplashCodeId(model.getSplashCodeId());
                            AdConfig.setVideoCodeId(model.getVideoCodeId());
                            AdConfig.setDialogCodeId(model.getDialogCodeId());
                            AdConfig.setBannerCodeId(model.getBannerCodeId());
                            AdConfig.setFeedCodeId(model.getFeedCodeId());
                            AdConfig.setBannerCodeId600x150(model.getBannerCodeId_600x150());
                            AdConfig.setSplashCodeIdOther(model.getSplashCodeId_other());
                            String channel = App.getInstance().getString(R.string.channel);
                            // 当前版本与该渠道配置的版本一致时关闭广告
                            switch (channel) {
                                case "baidu":
                                    AdConfig.skipAd = "1.2.4".equalsIgnoreCase(model.getBaidu());
                                    break;
                                case "tecent":
                                    AdConfig.skipAd = "1.2.4".equalsIgnoreCase(model.getTencent());
                                    break;
                                case "oppo":
                                    AdConfig.skipAd = "1.2.4".equalsIgnoreCase(model.getOppo());
                                    break;
                                case "vivo":
                                    AdConfig.skipAd = "1.2.4".equalsIgnoreCase(model.getVivo());
                                    break;
                                case "xiaomi":
                                    AdConfig.skipAd = "1.2.4".equalsIgnoreCase(model.getXiaomi());
                                    break;
                                case "huawei":
                                    AdConfig.skipAd = "1.2.4".equalsIgnoreCase(model.getHuawei());
                                    break;
                                case "honor":
                                    AdConfig.skipAd = "1.2.4".equalsIgnoreCase(model.getHonor());
                                    break;
                                case "three":
                                    AdConfig.skipAd = "1.2.4".equalsIgnoreCase(model.getThree());
                                    break;
                            }
                            // closeAd equal to 1 overrides the channel check, so ads can be
                            // switched off for every channel at once.
                            if (model.getCloseAd() == 1) {
                                AdConfig.skipAd = true;
                            }
                            AdConfig.adMode = model.getVacation();
                            AdConfig.adMode = model.getAdMode();
                            // Splash and video ads are enabled only when their flags are exactly
                            // 1; 0 or any other value sets the matching skip flag.
                            AdConfig.skipSplash = model.getIsShowSplashAd() != 1;
                            AdConfig.skipVideo = model.getIsShowVideoAd() != 1;
                            // A umengId of five characters or fewer is ignored and the current
                            // AdConfig.umengId is kept; an empty record number is likewise ignored
                            // below.
                            if (model.getUmengId() != null && model.getUmengId().length() > 5) {
                                AdConfig.umengId = model.getUmengId();
                            }
                            if (!TextUtils.isEmpty(model.getRecordNumber())) {
                                AdConfig.recordNumber = model.getRecordNumber();
                            }
                        } else {
                            AdConfig.skipAd = 1 == model.getCloseAd();
                        }
                        // prepareSplash runs after both accepted and rejected responses, so the
                        // launch continues either way.
                        prepareSplash();
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (retryCount > 2) {// 3次试验机会
                            prepareSplash();
                        } else {// 重新请求
                            retryCount++;
                            // The retry calls this method again, building a fresh request with the
                            // same parameters and a new observer.
                            requestAdConfig();
                        }
                    }
                });
    }

    private void prepareSplash() {// 准备绘制开屏广告
        // The label shows whatever AdConfig.recordNumber holds, whether it came from this response
        // or was already set.
        if (!TextUtils.isEmpty(AdConfig.recordNumber)) {
            tvRecordNumber.setText(AdConfig.recordNumber);
        }
        if (TextUtils.isEmpty(AdConfig.getSplashCodeId())) {// 开屏广告位ID为空, 不显示广告
            // An empty splash id turns off all ads, not only the splash, because initAdSdk then
            // skips SDK setup and the analytics init and goes straight to goToMain.
            AdConfig.skipAd = true;
        }
        // 延迟0.5秒后初始化广告SDK
        new Handler().postDelayed(() -> initAdSdk(), 500);
    }
}
