/*
 * Adds nothing to RemotePDFViewPager. The constructor passes the url and listener straight
 * through, so downloading, caching and callback timing are all the library's behaviour.
 */
package cn.tellazo.fennebex;

import android.content.Context;

import es.voghdev.pdfviewpager.library.RemotePDFViewPager;
import es.voghdev.pdfviewpager.library.remote.DownloadFile;

/**
 * Pager for a PDF at a url, as the reader screens use it: the file is downloaded into the cache
 * directory under the url's file name without its query string, the name the screens then open
 * with PDFPagerAdapter; progress, success and failure go to the listener on the main thread.
 */
public class MyRemotePDFViewPager extends RemotePDFViewPager {

    public MyRemotePDFViewPager(Context context, String pdfUrl, DownloadFile.Listener listener) {
        super(context, pdfUrl, listener);
    }
}
