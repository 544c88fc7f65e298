// Stand-in for the PdfViewPager library (not served by any registry here): downloads a URL to a
// file and reports progress, success and failure to a Listener.
package es.voghdev.pdfviewpager.library.remote;

public interface DownloadFile {

    void download(String url, String destinationPath);

    interface Listener {
        void onSuccess(String url, String destinationPath);

        void onFailure(Exception e);

        void onProgressUpdate(int progress, int total);
    }
}
