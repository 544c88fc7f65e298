// Stand-in for the PdfViewPager library (not served by any registry here): a ViewPager over the
// pages of a local PDF file (a PDFPagerAdapter, closed by the caller through getAdapter()).
package es.voghdev.pdfviewpager.library;

import android.content.Context;

import androidx.viewpager.widget.ViewPager;

import es.voghdev.pdfviewpager.library.adapter.PDFPagerAdapter;

public class PDFViewPager extends ViewPager {

    public PDFViewPager(Context context, String pdfPath) {
        super(context);
        setAdapter(new PDFPagerAdapter(context, pdfPath));
    }
}
