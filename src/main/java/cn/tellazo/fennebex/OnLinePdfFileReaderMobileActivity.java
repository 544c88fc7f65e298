/*
 * Shows a PDF in a layout with a nested title bar, using a local file under the app's files
 * directory when one exists and otherwise downloading from the "url" extra. initView wires the
 * bar's back button and hides its logo. initData sets the title and chooses the path. A local file
 * goes straight into a PDFViewPager, and isLocalFile is set. A download starts a
 * MyRemotePDFViewPager that reports to this activity as DownloadFile listener. onSuccess attaches
 * a PDFPagerAdapter and shows the pager, and onFailure hides the loading dialog with a toast.
 * onDestroy closes the adapter of whichever path was taken.
 */
package cn.tellazo.fennebex;

import android.text.TextUtils;
import android.view.View;

import cn.tellazo.base.utils.LogUtils;
import cn.tellazo.fennebex.app.common.MyBaseActivity;
import cn.tellazo.fennebex.databinding.ActivityOnLinePfdFileReaderMobileBinding;

import es.voghdev.pdfviewpager.library.PDFViewPager;
import es.voghdev.pdfviewpager.library.adapter.BasePDFPagerAdapter;
import es.voghdev.pdfviewpager.library.adapter.PDFPagerAdapter;
import es.voghdev.pdfviewpager.library.remote.DownloadFile;
import es.voghdev.pdfviewpager.library.util.FileUtil;

import java.io.File;

public class OnLinePdfFileReaderMobileActivity extends MyBaseActivity<ActivityOnLinePfdFileReaderMobileBinding> implements DownloadFile.Listener {

    private String pdfUrl;
    private PDFViewPager pdfViewPager;
    private PDFPagerAdapter adapter;
    /**
     * Created only on the remote path; onSuccess attaches the adapter to it and shows it.
     */
    private MyRemotePDFViewPager remotePDFViewPager;
    /**
     * True only after a local file was found and displayed; onDestroy reads it to decide which
     * adapter to close.
     */
    private boolean isLocalFile = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_on_line_pfd_file_reader_mobile;
    }

    @Override
    protected void initView() {
        binding.titleBar.backBtn.setOnClickListener(view -> finish());
        // GONE removes the logo and its space from the title bar.
        binding.titleBar.imgLogo.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        String title = getIntent().getStringExtra("title");
        pdfUrl = getIntent().getStringExtra("url");
        LogUtils.d("url ="+pdfUrl);
        if (!TextUtils.isEmpty(title)) {
            binding.titleBar.title.setText(title);
        }

        // A non-empty url is required even for a local file; without it nothing is shown.
        if (!TextUtils.isEmpty(pdfUrl)) {
            showLoadingDialog();
            //预览本地文件路径
            String localPath = getIntent().getStringExtra("localPath");
            if (!TextUtils.isEmpty(localPath)) {
                // For example, localPath "docs/a.pdf" resolves to "<filesDir>/docs/a.pdf".
                File file=new File(App.getInstance().getFilesDir()+ File.separator+localPath);
                if (file.exists()&&file.isFile()) {
                    pdfViewPager = new PDFViewPager(this, file.getAbsolutePath());
                    // -1 equals MATCH_PARENT, so the pager fills the container in both directions.
                    binding.llContainer.addView(pdfViewPager, -1, -1);
                    isLocalFile = true;
                    dismissLoadingDialog();
                }else{
                    //预览远程文件
                    remotePDFViewPager = new MyRemotePDFViewPager(this, pdfUrl, this);
                }
            }else{
                //预览远程文件
                remotePDFViewPager = new MyRemotePDFViewPager(this,pdfUrl,this);
            }
        }
    }

    @Override
    public void onSuccess(String url, String destinationPath) {
        // The container is cleared so only the downloaded pager remains.
        binding.llContainer.removeAllViews();
        String name = FileUtil.extractFileNameFromURL(url);
        // This cuts off a query string, for example "report.pdf?t=1" becomes "report.pdf"; names
        // without '?' (index -1) or starting with it (index 0) are kept unchanged.
        if (name.indexOf("?")>0) {
            name = name.substring(0, name.indexOf("?"));
        }
        // The adapter receives only the bare file name, not destinationPath.
        adapter = new PDFPagerAdapter(this,name);
        remotePDFViewPager.setAdapter(adapter);
        binding.llContainer.addView(remotePDFViewPager, -1, -1);
        dismissLoadingDialog();
    }

    @Override
    public void onFailure(Exception e) {
        dismissLoadingDialog();
        toast(getString(R.string.load_file_fail));
    }

    /**
     * Progress is ignored; the loading dialog stays until onSuccess or onFailure.
     */
    @Override
    public void onProgressUpdate(int progress, int total) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (isLocalFile) {
            if (pdfViewPager != null) {
                ((BasePDFPagerAdapter) pdfViewPager.getAdapter()).close();
            }
        }else{
            // On the remote path, the adapter is non-null only once onSuccess has run.
            if (adapter != null) {
                adapter.close();
            }
        }
    }
}
