/*
 * Shows a remote document in a WebView by loading an online Office viewer page with the document
 * URL as its source. initView configures the WebView and installs a client that, once the page
 * finishes, shows the page's title and hides the loading dialog. initData reads the "title" and
 * "url" intent extras, shows the title, starts the load and then shows the loading dialog. The
 * "finished" callback is what ends the wait that initData starts.
 */
package cn.tellazo.fennebex;

import android.graphics.Color;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.tellazo.base.utils.LogUtils;
import cn.tellazo.fennebex.app.common.MyBaseActivity;
import cn.tellazo.fennebex.databinding.ActivityOnLineFileWebViewBinding;

import java.net.URLEncoder;

public class OnLineOfficeFileWebViewActivity extends MyBaseActivity<ActivityOnLineFileWebViewBinding> {

    /**
     * Viewer page prefix: the encoded document URL is appended as the value of its src query
     * parameter.
     */
    private static final String OFFICE_ONLINE_READER_URL="https://view.officeapps.live.com/op/view.aspx?src=";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_on_line_file_web_view;
    }

    @Override
    protected void initView() {
        WebSettings settings = binding.webView.getSettings();
        //设置是否允许webview使用JS，设置为 true
        settings.setJavaScriptEnabled(true);
        //使用宽视口
        settings.setUseWideViewPort(true);
        //启用或禁用在WebView内访问文件数据
        settings.setAllowFileAccess(true);
        //以概览模式加载页面
        settings.setLoadWithOverviewMode(true);
        //不使用缓存
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        //开启本地DOM存储
        settings.setDomStorageEnabled(true);

        //不使用内置缩放控件
        settings.setBuiltInZoomControls(false);
        //不支持缩放
        settings.setSupportZoom(false);
        // 文字设置百分比调整
        settings.setTextZoom(80);
        //设置是否显示WebView缩放用的控件:布尔值，是否显示缩放控件
        settings.setDisplayZoomControls(false);
        //使用宽视口
        settings.setUseWideViewPort(true);
        //设置WebView是否使用预览模式加载页面
        settings.setLoadWithOverviewMode(true);
        //是否开启本地DOM存储,其存储空间可以通过JavaScript动态的扩张。
        settings.setDomStorageEnabled(true);
        //设置是否支持多窗口。如果设置为true，主程序要实现onCreateWindow(WebView, boolean, boolean, Message)，默认false
        settings.setSupportMultipleWindows(true);

        binding.webView.setWebViewClient(new WebViewClient());
        WebSettings webSettings = binding.webView.getSettings();
        //设置背景颜色 透明
        binding.webView.setBackgroundColor(Color.TRANSPARENT);
        // This client replaces the plain one set above, so it is the one in effect. When loading
        // ends it overwrites any title taken from the intent with the page's own title and hides
        // the loading dialog.
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
               binding.title.setText(view.getTitle());
                dismissLoadingDialog();
            }
        });

        // The back button only closes this activity.
        binding.backBtn.setOnClickListener(view -> finish());
    }

    @Override
    protected void initData() {
        String title = getIntent().getStringExtra("title");
        String url = getIntent().getStringExtra("url");
        LogUtils.d("url ="+url);
        // If there is no title extra, the layout's own text stays until the page title replaces
        // it.
        if (!TextUtils.isEmpty(title)) {
            binding.title.setText(title);
        }

        // With a null or empty url, no page is loaded.
        if (!TextUtils.isEmpty(url)) {
            binding.webView.loadUrl(OFFICE_ONLINE_READER_URL+URLEncoder.encode(url));
        }

        // This runs after loadUrl returns; onPageFinished in the client above dismisses it.
        showLoadingDialog();
    }
}
