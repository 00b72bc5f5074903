/*
 * Displays one article either as rewritten HTML in a web view or as a single image, depending on
 * which extras the two static starters put in the intent. initViews reads a Tab3SubModel for HTML
 * text, or a DataModel plus type for asset HTML or an image URL. HTML goes through loadContent,
 * which parses and edits it on a worker thread. The finished page is then posted back through the
 * top bar to the main thread, where the web view is updated.
 */
package com.drareren.ueesu.co.activty;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.drareren.ueesu.co.R;
import com.drareren.ueesu.co.ad.AdActivity;
import com.drareren.ueesu.co.entity.DataModel;
import com.drareren.ueesu.co.entity.Tab3SubModel;
import com.drareren.ueesu.co.util.AssetReader;
import com.drareren.ueesu.co.view.ProgressWebView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class ArticleDetailActivity extends AdActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    @BindView(R.id.webView)
    ProgressWebView webView;

    @BindView(R.id.banner_view)
    ViewGroup bannerView;

    @BindView(R.id.img)
    ImageView img;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_article_detail;
    }

    /**
     * The type value picks the display in initViews. 0 reads HTML from the asset named by
     * model.context, 1 loads model.getContent() as an image, and any other value shows nothing.
     */
    public static void startWithDataModel(Context context, DataModel model, int type) {
        Intent intent = new Intent(context, ArticleDetailActivity.class);
        intent.putExtra("model", model);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * Only the model2 extra is set, so initViews takes the sub-model branch and renders
     * subModel.des as HTML.
     */
    public static void startWithSubModel(Context context, Tab3SubModel model) {
        Intent intent = new Intent(context, ArticleDetailActivity.class);
        intent.putExtra("model2", model);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        topBar.addLeftImageButton(R.mipmap.icon_back, R.id.topbar_left_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The model2 and type extras are checked independently. A launch through startWithSubModel
        // has no "type" extra, so type is -1 and the switch below does nothing.
        Tab3SubModel subModel = (Tab3SubModel) getIntent().getSerializableExtra("model2");
        if (subModel != null) {
            topBar.setTitle(subModel.name);
            String html = subModel.des;
            img.setVisibility(View.GONE);
            loadContent(html);
        }
        int type = getIntent().getIntExtra("type", -1);
        DataModel model = (DataModel) getIntent().getSerializableExtra("model");
        switch (type) {
            case 0:
                topBar.setTitle("详情");
                String html = AssetReader.readAssetTextBuffered(model.context);
                img.setVisibility(View.GONE);
                loadContent(html);
                break;
            case 1:
                topBar.setTitle(model.getTitle());
                img.setVisibility(View.VISIBLE);
                // Glide loads the image from the content value into img asynchronously; mContext
                // comes from the base class.
                Glide.with(mContext).load(model.getContent()).into(img);
                break;
            default:
                break;
        }
    }

    // 在子线程中整理文章HTML, 然后在WebView中显示
    private void loadContent(final String content) {
        // showLoading here is paired with the hideLoading call in the runnable posted after
        // parsing finishes.
        showLoading("加载中...");
        new Thread() {
            @Override
            public void run() {
                super.run();
                // Parsing and all edits happen on this worker thread; only the finished html
                // string is handed back for display.
                Document doc = Jsoup.parse(content);
                Elements elements = doc.getElementsByClass("single-content");
                Elements imgs = doc.getElementsByTag("img");
                // Each img loses its inline style and gets width 100% and height auto, so images
                // scale to the web view width instead of keeping a fixed size.
                for (Element img : imgs) {
                    img.removeAttr("style");
                    img.attr("width", "100%").attr("height", "auto");
                }
                Elements as = doc.getElementsByTag("a");
                // Removing href keeps the link text visible but leaves nothing to follow inside
                // the web view.
                for (Element a : as) {
                    a.removeAttr("href");
                }
                Elements readElements = doc.getElementsByClass("reply-read");
                if (readElements != null) {
                    // Drops every element with class reply-read; on an empty selection remove
                    // changes nothing.
                    readElements.remove();
                }
                // Serialising once here means the UI thread receives a plain string and never
                // touches the Jsoup document.
                final String html = doc.html();
                // post queues the runnable on the main thread, where webView and the loading
                // indicator must be changed.
                topBar.post(new Runnable() {
                    @Override
                    public void run() {
                        hideLoading();
                        // With a null base URL the string is loaded as a standalone page, so
                        // relative links or image paths in it have no base to resolve against.
                        webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
                    }
                });
            }
        }.start();
    }
}
