// Stand-in for the PdfViewPager library (not served by any registry here): pager pages of a PDF file,
// each page rendered to a bitmap with android.graphics.pdf.PdfRenderer and shown in an ImageView. A
// relative path is taken from the app's cache folder (where RemotePDFViewPager downloads to).
package es.voghdev.pdfviewpager.library.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.io.File;
import java.io.IOException;

public class BasePDFPagerAdapter extends PagerAdapter {
    /** Pages are rendered at this multiple of their size in points (1/72 inch). */
    private static final float RENDER_QUALITY = 2f;

    protected final Context context;
    protected final String pdfPath;
    private ParcelFileDescriptor mDescriptor;
    private PdfRenderer mRenderer;

    public BasePDFPagerAdapter(Context context, String pdfPath) {
        this.context = context;
        this.pdfPath = pdfPath;
        File file = new File(pdfPath);
        if (!file.isAbsolute()) {
            file = new File(context.getCacheDir(), pdfPath);
        }
        try {
            mDescriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
            mRenderer = new PdfRenderer(mDescriptor);
        } catch (IOException | RuntimeException e) {
            // An unreadable file gives an adapter without pages.
            close();
        }
    }

    @Override
    public int getCount() {
        return mRenderer == null ? 0 : mRenderer.getPageCount();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    protected ImageView createPageView(Context context) {
        return new ImageView(context);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView view = createPageView(container.getContext());
        view.setBackgroundColor(Color.WHITE);
        view.setImageBitmap(renderPage(position));
        container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }

    private Bitmap renderPage(int position) {
        if (mRenderer == null) {
            return null;
        }
        synchronized (this) {
            try (PdfRenderer.Page page = mRenderer.openPage(position)) {
                Bitmap bitmap = Bitmap.createBitmap((int) (page.getWidth() * RENDER_QUALITY),
                        (int) (page.getHeight() * RENDER_QUALITY), Bitmap.Config.ARGB_8888);
                bitmap.eraseColor(Color.WHITE);
                page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                return bitmap;
            }
        }
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        ImageView view = (ImageView) object;
        container.removeView(view);
        Drawable drawable = view.getDrawable();
        view.setImageDrawable(null);
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            ((BitmapDrawable) drawable).getBitmap().recycle();
        }
    }

    /** Releases the renderer and the file; the adapter has no pages afterwards. */
    public void close() {
        if (mRenderer != null) {
            mRenderer.close();
            mRenderer = null;
        }
        if (mDescriptor != null) {
            try {
                mDescriptor.close();
            } catch (IOException ignored) {
                // nothing more to release
            }
            mDescriptor = null;
        }
    }
}
