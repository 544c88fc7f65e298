/*
 * Shows HTML in a WebView under a title bar, using the title, type and content extras from the
 * launching Intent. initView reads those extras, configures the WebView and wires the back button.
 * initData then renders the content extra directly. If content is empty and a type is given, it
 * instead asks the presenter for HTML, which arrives in onGetContentSuccess. Both paths wrap the
 * body with setWebVIewImage and load it as base64.
 */
package cn.tellazo.fennebex;

import android.text.TextUtils;
import android.util.Base64;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.tellazo.fennebex.app.common.MyBaseActivity;
import cn.tellazo.fennebex.app.common.entity.MultiNameEntity;
import cn.tellazo.fennebex.app.mvp.BasePresent;
import cn.tellazo.fennebex.databinding.ActivityWebViewBinding;
import cn.tellazo.fennebex.login.contract.HtmlContentContract;
import cn.tellazo.fennebex.login.mode.entity.HtmlContentResponseEntity;
import cn.tellazo.fennebex.login.present.HtmlContentPresent;

/**
 * Web
 *
 */
public class WebViewActivity extends MyBaseActivity<ActivityWebViewBinding> implements HtmlContentContract.View{


    /**
     * Title extra: shown at start, escaped into the page's <title>, and replaced by the WebView's
     * reported title once a page finishes.
     */
    private String mTitle;
    /**
     * Type extra, used only when content is empty, as the key handed to the presenter's fetch.
     */
    private String mType;
    /**
     * HTML body extra; when it is non-empty it wins over type and no request is made.
     */
    private String mContent;
    /**
     * Assigned only in setPresent, and only to an HtmlContentPresent; initData calls it when
     * content is empty and type is set, so setPresent must have run by then.
     */
    private HtmlContentPresent mPresent;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_view;
    }

    @Override
    protected void initView() {
        // The presenter is only registered as a lifecycle observer here; the reference kept in
        // mPresent comes back through setPresent, not from this line.
        getLifecycle().addObserver(new HtmlContentPresent(this));
        mTitle = getIntent().getStringExtra("title");
        mType = getIntent().getStringExtra("type");
        mContent = getIntent().getStringExtra("content");
        // A null or empty title extra shows as empty text.
        binding.title.setText(!TextUtils.isEmpty(mTitle) ? mTitle : "");

        WebSettings webSettings = binding.webView.getSettings();
        // 设置可以访问文件
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setAllowFileAccess(true);
        //是否随着放大显示
        webSettings.setLoadWithOverviewMode(true);

        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);//缓存，载入的页面都不缓存，每次都重新在网上下载
        webSettings.setDomStorageEnabled(true); //开启本地DOM存储
        webSettings.setBuiltInZoomControls(false); //不显示缩放工具
        webSettings.setSupportZoom(false);//不支持缩放
        // Draws page text at 80 percent of its normal size.
        webSettings.setTextZoom(80);
        webSettings.setDisplayZoomControls(false);

        //setUseWideViewPort方法设置webview推荐使用的窗口，使html界面自适应屏幕
        webSettings.setUseWideViewPort(true);
        //setLoadWithOverviewMode方法是设置webview加载的页面的模式，也设置为true
        webSettings.setLoadWithOverviewMode(true);

        //是否应启用其对Javascript中window.open()的支持
        webSettings.setDomStorageEnabled(true);
        webSettings.setSupportMultipleWindows(true);

        binding.webView.getSettings();


        // Zero is fully transparent ARGB, so whatever lies behind the WebView in the layout shows
        // through.
        binding.webView.setBackgroundColor(0); // 设置背景色

        // After each page load the title bar shows the document title; for pages built by
        // setWebVIewImage that title comes from mTitle.
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                binding.title.setText(view.getTitle());
            }
        });
        binding.backBtn.setOnClickListener(view -> finish());
    }

    @Override
    protected void initData() {
        if(!TextUtils.isEmpty(mContent)){
            // The wrapped HTML is base64-encoded so that loadData with the base64 flag cannot
            // misread characters such as '#' or '%'; getBytes uses the default charset.
            String content = Base64.encodeToString(setWebVIewImage(mContent).getBytes(),Base64.NO_PADDING);
            binding.webView.loadData( content,"text/html", "base64");
        }else if(!TextUtils.isEmpty(mType)){
            // The reply arrives later in onGetContentSuccess, or in onError on failure.
            mPresent.getHtmlContent(mType);
        }

    }

    /**
     * Builds a full page. The body, after webViewBreak, goes inside one <p>, and the head adds a
     * no-zoom viewport, the HTML-escaped title and CSS that keeps images and tables within the
     * screen width. Example: the title "A&B" becomes <title>A&amp;B</title>.
     */
    public String setWebVIewImage(String bodyHTML){
        bodyHTML = webViewBreak(bodyHTML);
        String head = "<head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> " +
                "<title>"+(mTitle != null ? TextUtils.htmlEncode(mTitle) : "")+"</title>" +
                "<style>img{max-width: 100%; width:auto; height:auto;}</style>" +
                "<style>table{max-width: 100%; width:auto; height:auto;}</style>" +
                "</head>";
        return "<html>" + head + "<body><p>" + bodyHTML + "</p></body></html>";
    }

    /**
     * Adds word-break:break-all to each bare <p> tag so that long unbroken text wraps. This runs
     * only when data is longer than 8 characters and contains both <p> and </p>. Example:
     * "<p>hi</p>" (9 chars) becomes "<p style="word-break:break-all">hi</p>", while a tag like <p
     * class=x> is left as is. Both callers pass only non-empty strings.
     */
    public String webViewBreak(String data){
        String newData = data;
        if(data.length()>8&&data.contains("<p>")&&data.contains("</p>")){
            newData = data.replaceAll("<p>","<p style=\"word-break:break-all\">");
        }
        return newData;
    }
    @Override
    public void setPresent(BasePresent present) {
        // Any other presenter type is ignored and leaves mPresent unchanged.
        if (present instanceof HtmlContentPresent) {
            mPresent = (HtmlContentPresent) present;
        }
    }

    /**
     * Shows the error text as a toast; the method argument is not used.
     */
    @Override
    public void onError(int method, String error) {toast(error);
    }

    @Override
    public void onGetContentSuccess(HtmlContentResponseEntity htmlContentResponseEntity) {
        // Every link down to value is null-checked and the localized text must be non-empty;
        // otherwise nothing loads and the WebView keeps its current page.
        if (htmlContentResponseEntity != null
                && htmlContentResponseEntity.data != null
                && htmlContentResponseEntity.data.value != null
                && !TextUtils.isEmpty(MultiNameEntity.getLocalName(htmlContentResponseEntity.data.value))) {
            // Same wrapping and base64 path as initData, applied to the localized value.
            String content = Base64.encodeToString(setWebVIewImage(MultiNameEntity.getLocalName(htmlContentResponseEntity.data.value)).getBytes(),Base64.NO_PADDING);

            binding.webView.loadData(content,"text/html", "base64");
        }
    }
}
