/*
 * Shows HTML in a WebView on a portrait screen with a title bar. The title, plus either ready HTML
 * content or a content type, comes from the launching intent. Content is rendered at once;
 * otherwise the type is sent to HtmlContentPresent and the reply arrives in onGetContentSuccess.
 * Both paths wrap the body in a full HTML document and load it as base64 data.
 */
package com.fennebex.acetatecolors.mobile;

import android.text.TextUtils;
import android.util.Base64;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.tellazo.fennebex.R;
import cn.tellazo.fennebex.app.common.MyBasePortraitActivity;
import cn.tellazo.fennebex.app.common.entity.MultiNameEntity;
import cn.tellazo.fennebex.app.mvp.BasePresent;
import cn.tellazo.fennebex.databinding.ActivityWebViewPortraitBinding;
import cn.tellazo.fennebex.login.contract.HtmlContentContract;
import cn.tellazo.fennebex.login.mode.entity.HtmlContentResponseEntity;
import cn.tellazo.fennebex.login.present.HtmlContentPresent;

public class WebViewActivity extends MyBasePortraitActivity<ActivityWebViewPortraitBinding> implements HtmlContentContract.View {
    private String mTitle;
    private String mType;
    private String mContent;
    private HtmlContentPresent mPresent;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_view_portrait;
    }

    @Override
    protected void initView() {
        // The presenter is registered as a lifecycle observer, and mPresent itself is only
        // assigned when setPresent receives it.
        getLifecycle().addObserver(new HtmlContentPresent(this));
        mTitle = getIntent().getStringExtra("title");
        mType = getIntent().getStringExtra("type");
        mContent = getIntent().getStringExtra("content");

        setCommonTitleBarItemClick(binding.titleBar);
        binding.titleBar.title.setText(!TextUtils.isEmpty(mTitle) ? mTitle : "");

        WebSettings webSettings = binding.webView.getSettings();
        // 支持Js
        webSettings.setJavaScriptEnabled(true);


        webSettings.setUseWideViewPort(true);
        webSettings.setAllowFileAccess(true); //设置可以访问文件
        webSettings.setLoadWithOverviewMode(true);/*将图片调整到适合webView的大小*/
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setDomStorageEnabled(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setSupportZoom(false);
        // Page text renders at 80 percent of its normal size.
        webSettings.setTextZoom(80);
        webSettings.setDisplayZoomControls(false);

        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setSupportMultipleWindows(true);
        binding.webView.getSettings();
        binding.webView.setBackgroundColor(0);
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Once a page finishes loading, its own document title replaces the title taken
                // from the intent.
                binding.titleBar.title.setText(view.getTitle());
            }
        });
    }

    @Override
    protected void initData() {

        if (!TextUtils.isEmpty(mContent)) {
            // Ready content takes precedence over the type, and the type request is made only when
            // content is empty. The HTML bytes come from the platform default charset and are
            // base64 encoded without padding.
            String base64 = Base64.encodeToString(setWebVIewImage(mContent).getBytes(), Base64.NO_PADDING);
            binding.webView.loadData(base64, "text/html", "base64");
        } else {
            if (!TextUtils.isEmpty(mType)) {
                mPresent.getHtmlContent(mType);
            }
        }
    }

    public String setWebVIewImage(String bodyHTML) {
        bodyHTML = webViewBreak(bodyHTML);
        // String.valueOf turns a null title into the text null before htmlEncode escapes it, and
        // the viewport meta and styles cap images and tables at the screen width.
        String head = "<head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <title>" + TextUtils.htmlEncode(String.valueOf(mTitle)) +
                "</title><style>img{max-width: 100%; width:auto; height:auto;}</style><style>table{max-width: 100%; width:auto; height:auto;}</style></head>";
        String html = "<html>" + head +
                "<body><p>" + bodyHTML + "</p></body></html>";
        return html;
    }

    public String webViewBreak(String data) {
        // Paragraphs get break-all word breaking only when the text is longer than 8 characters
        // and contains both an opening and a closing p tag; for example, <p>ab</p> (9 characters)
        // is rewritten while <p>a</p> (8 characters) is returned unchanged.
        if (data.length() > 8 && data.contains("<p>")&&data.contains("</p>")) {
            return data.replaceAll("<p>", "<p style=\"word-break:break-all\">");
        } else {
            return data;
        }
    }

    @Override
    public void setPresent(BasePresent present) {
        // Presenters of any other type are ignored and leave mPresent unchanged.
        if (present instanceof HtmlContentPresent) {
            mPresent = (HtmlContentPresent) present;
        }
    }


    @Override
    public void onError(int type, String error) {
        toast(error);
    }

    @Override
    public void onGetContentSuccess(HtmlContentResponseEntity entity) {

        // The localized name of data.value is used as the HTML body, and a null at any level of
        // the entity or an empty localized text leaves the WebView untouched.
        if (entity != null && entity.data != null && entity.data.value != null && !TextUtils.isEmpty(MultiNameEntity.getLocalName(entity.data.value))) {
            String base64 = Base64.encodeToString(setWebVIewImage(MultiNameEntity.getLocalName(entity.data.value)).getBytes(), Base64.NO_PADDING);
            binding.webView.loadData(base64, "text/html", "base64");
        }
    }
}
