// Stand-in for the PdfViewPager library (not served by any registry here): a pager that first
// downloads the PDF at a URL into the app's cache folder, named as the URL's file name without its
// query string, then reports to the listener, which sets a PDFPagerAdapter on that name.
package es.voghdev.pdfviewpager.library;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.viewpager.widget.ViewPager;

import java.io.File;

import es.voghdev.pdfviewpager.library.remote.DownloadFile;
import es.voghdev.pdfviewpager.library.remote.DownloadFileUrlConnectionImpl;
import es.voghdev.pdfviewpager.library.util.FileUtil;

public class RemotePDFViewPager extends ViewPager {

    public RemotePDFViewPager(Context context, String url, DownloadFile.Listener listener) {
        super(context);
        String name = FileUtil.extractFileNameFromURL(url);
        if (name.indexOf('?') > 0) {
            name = name.substring(0, name.indexOf('?'));
        }
        File destination = new File(context.getCacheDir(), name);
        new DownloadFileUrlConnectionImpl(new Handler(Looper.getMainLooper()), listener)
                .download(url, destination.getAbsolutePath());
    }
}
