/*
 * Carries one snapshot of a download's progress as an event: the outer class only wraps a
 * DownloadInfo, whose four fields are set once in its constructor and read back through getters,
 * so each update is posted as a new value and never changed afterwards.
 */
package cn.tellazo.fennebex.utils.downloadmanager;

/**
 * Progress of one running download, posted by DownloadManager while the bytes arrive.
 */
public class DownloadStatusEvent {
    /**
     * Public and mutable, unlike the fields inside DownloadInfo, so a receiver reads it directly.
     */
    public DownloadInfo downloadInfo;

    public DownloadStatusEvent(DownloadInfo downloadInfo) {
        this.downloadInfo = downloadInfo;
    }

    /**
     * progress and total are byte counts; fileName is the file's path relative to the files
     * folder.
     */
    public static class DownloadInfo {
        private final String url;
        private final String fileName;
        private final long progress;
        private final long total;

        public DownloadInfo(String url, String fileName, long progress, long total) {
            this.url = url;
            this.fileName = fileName;
            this.progress = progress;
            this.total = total;
        }

        public String getUrl() {
            return url;
        }

        public String getFileName() {
            return fileName;
        }

        public long getProgress() {
            return progress;
        }

        public long getTotal() {
            return total;
        }
    }
}
