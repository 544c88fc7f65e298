// Stand-in for the PdfViewPager library (not served by any registry here): file name helpers.
package es.voghdev.pdfviewpager.library.util;

public final class FileUtil {

    private FileUtil() {
    }

    /** The part of the URL after its last '/' (a query string, if any, stays on). */
    public static String extractFileNameFromURL(String url) {
        return url.substring(url.lastIndexOf('/') + 1);
    }
}
