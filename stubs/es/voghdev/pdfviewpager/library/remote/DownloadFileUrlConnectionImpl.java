// Stand-in for the PdfViewPager library (not served by any registry here): a DownloadFile that
// fetches the URL with HttpURLConnection on a background thread and reports on the given handler.
package es.voghdev.pdfviewpager.library.remote;

import android.os.Handler;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadFileUrlConnectionImpl implements DownloadFile {
    private final Handler mHandler;
    private final Listener mListener;

    public DownloadFileUrlConnectionImpl(Handler handler, Listener listener) {
        mHandler = handler;
        mListener = listener;
    }

    @Override
    public void download(final String url, final String destinationPath) {
        new Thread(() -> {
            File destination = new File(destinationPath);
            File partial = new File(destinationPath + ".part");
            HttpURLConnection connection = null;
            try {
                connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setConnectTimeout(15000);
                connection.setReadTimeout(30000);
                int code = connection.getResponseCode();
                if (code / 100 != 2) {
                    throw new IOException("HTTP " + code + " for " + url);
                }
                final int total = connection.getContentLength();
                File parent = destination.getParentFile();
                if (parent != null) {
                    parent.mkdirs();
                }
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(partial)) {
                    byte[] buffer = new byte[8192];
                    int read;
                    int done = 0;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                        done += read;
                        final int progress = done;
                        mHandler.post(() -> mListener.onProgressUpdate(progress, total));
                    }
                }
                if (destination.exists() && !destination.delete() || !partial.renameTo(destination)) {
                    throw new IOException("cannot write " + destinationPath);
                }
                mHandler.post(() -> mListener.onSuccess(url, destinationPath));
            } catch (final Exception e) {
                partial.delete();
                mHandler.post(() -> mListener.onFailure(e));
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }, "pdf-download").start();
    }
}
