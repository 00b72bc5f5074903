/*
 * Shows the privacy policy or the user agreement in a WebView, chosen by the "type" extra: 0
 * selects the policy and any other value the agreement. Each load method posts a form to
 * ApiConfig.getPolicyInfo. On code 200 it loads the returned page path under ApiConfig.baseUrl;
 * any other code, or a request error, loads a bundled HTML asset instead. After each page
 * finishes, the WebViewClient calls two JavaScript functions on the page to insert the company and
 * app names.
 */
package com.drareren.ueesu.co.activty;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.drareren.ueesu.co.R;
import com.drareren.ueesu.co.base.BaseActivity;
import com.drareren.ueesu.co.entity.ApiConfig;
import com.drareren.ueesu.co.entity.ChannelIdConfig;
import com.drareren.ueesu.co.entity.PolicyInfoModel;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.rxjava.rxlife.RxLife;

import io.reactivex.rxjava3.observers.DefaultObserver;

import rxhttp.wrapper.param.RxHttp;

public class PrivacyActivity extends BaseActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.webView)
    WebView webView;

    /**
     * An intent built without this extra opens the privacy policy, because initViews reads 0 as
     * the default.
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, PrivacyActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_privacy;
    }

    @Override
    protected void initViews() {
        int type = getIntent().getIntExtra("type", 0);

        // JavaScript must be on for the evaluateJavascript calls below to run the page's
        // functions.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDefaultTextEncodingName("UTF-8");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Runs for remote and asset pages alike, so it expects both to define setCompany
                // and textModify; the results are ignored.
                webView.evaluateJavascript(String.format("setCompany('%s')", getString(R.string.app_company)), new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String s) {

                    }
                });
                webView.evaluateJavascript(String.format("textModify('%s')", getString(R.string.app_name)), new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String s) {

                    }
                });
            }
        });
        if (type == 0) {
            topBar.setTitle("隐私政策");
            loadPrivacyPolicy();
        } else {
            topBar.setTitle("用户协议");
            loadUserAgreement();
        }
        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClicked);
    }

    private void loadPrivacyPolicy() {
        showLoading("加载中...");
        // The umengid value selects which document the server returns; RxLife.toMain delivers
        // callbacks on the main thread, where the WebView must be used, and ties the request to
        // this activity.
        RxHttp
                .postForm(ApiConfig.getPolicyInfo)
                .add("umengid", "com.drareren.ueesu.co")
                .add("channelId", ChannelIdConfig.getValue())
                .asClass(PolicyInfoModel.class)
                .to(RxLife.toMain(this))
                .subscribe(new DefaultObserver<PolicyInfoModel>() {

                    @Override
                    public void onNext(PolicyInfoModel value) {
                        System.out.println("onNext: " + value);
                        // The loader is not hidden in onNext; onComplete hides it after either
                        // branch.
                        if (value.getCode() == 200) {
                            webView.loadUrl(ApiConfig.baseUrl + value.getObj().getPageUrl());
                        } else {
                            webView.loadUrl("file:///android_asset/privacy_policy.html");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        System.out.println("onError: " + e.getMessage());
                        // An Rx stream that errors never calls onComplete, so the loader must be
                        // hidden here too.
                        hideLoading();
                        webView.loadUrl("file:///android_asset/privacy_policy.html");
                    }

                    @Override
                    public void onComplete() {
                        System.out.println("onComplete");
                        hideLoading();
                    }
                });
    }

    /**
     * This is the same flow as loadPrivacyPolicy, with its own umengid and user_agreement.html as
     * the fallback.
     */
    private void loadUserAgreement() {
        showLoading("加载中...");
        RxHttp
                .postForm(ApiConfig.getPolicyInfo)
                .add("umengid", "com.drareren.ueesu.co.UserRule")
                .add("channelId", ChannelIdConfig.getValue())
                .asClass(PolicyInfoModel.class)
                .to(RxLife.toMain(this))
                .subscribe(new DefaultObserver<PolicyInfoModel>() {
                    @Override
                    public void onNext(PolicyInfoModel value) {
                        System.out.println("onNext: " + value);
                        if (value.getCode() == 200) {
                            webView.loadUrl(ApiConfig.baseUrl + value.getObj().getPageUrl());
                        } else {
                            webView.loadUrl("file:///android_asset/user_agreement.html");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        System.out.println("onError: " + e.getMessage());
                        hideLoading();
                        webView.loadUrl("file:///android_asset/user_agreement.html");
                    }

                    @Override
                    public void onComplete() {
                        System.out.println("onComplete");
                        hideLoading();
                    }
                });
    }

    private void onBackClicked(View v) {
        finish();
    }
}
