// Stand-in for the PdfViewPager library (not served by any registry here): PDF pages shown in
// zoomable PhotoViews.
package es.voghdev.pdfviewpager.library.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.github.chrisbanes.photoview.PhotoView;

public class PDFPagerAdapter extends BasePDFPagerAdapter {

    public PDFPagerAdapter(Context context, String pdfPath) {
        super(context, pdfPath);
    }

    @Override
    protected ImageView createPageView(Context context) {
        return new PhotoView(context);
    }
}
