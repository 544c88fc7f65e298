/*
 * Callback run when a download finishes, given a result code and a message.
 */
package cn.tellazo.fennebex.app.common;

public interface DownloadFinishCallBack {
    public void onDownloadFinish(int code, String message);
}
