/*
 * Opens a file with an external app through a FileProvider content URI. The path and name are
 * joined, and the URI's MIME type decides the route. Images, PDF, DOCX and plain text are launched
 * directly, and a toast is shown if no activity accepts them. Other types use a MIME type taken
 * from the file extension, and the code checks for a matching activity before launching.
 */
package cn.tellazo.fennebex.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import cn.tellazo.base.utils.LogUtils;
import cn.tellazo.base.utils.ToastUtils;
import cn.tellazo.fennebex.R;

import java.io.File;
import java.util.List;

public class OpenFileUtils {
    public static void openFile(Activity activity, String filePath, String fileName) {
        // A null activity, and likewise a file that does not exist, ends the call with no message.
        if (activity == null) {
            return;
        }
        String fileFullName = filePath +
                File.separator + fileName;
        LogUtils.d("fileFullName ===" + fileFullName);
        File file = new File(fileFullName);
        if (file.exists()) {
            LogUtils.d("file.exists()");
            // The authority is the package name plus ".fileprovider". It has to match the provider
            // declared for this app, or getUriForFile fails.
            Uri fileUri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider",
                    file);
            LogUtils.d("fileType ===" + activity.getContentResolver().getType(fileUri));
            String mimeType = activity.getContentResolver().getType(fileUri).toLowerCase();

            if (mimeType.startsWith("image") || mimeType.equals("application/pdf") ||
                    mimeType.equals("application/vnd.openxmlformats-officedocument.wordprocessingml.document") ||
                    mimeType.equals("text/plain")) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.putExtra(Intent.EXTRA_STREAM, fileUri);
                // The read grant lets the receiving app open the content URI without its own file
                // access.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                intent.setDataAndType(fileUri, activity.getContentResolver().getType(fileUri));
                try {
                    activity.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    ToastUtils.toastMessage(activity.getResources().getString(R.string.noAppCanOpenFile));
                }
            } else {
                // setFlags replaces any earlier flags and leaves only the read grant.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(fileUri, getMimeType(file));
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                // The activities are queried beforehand, so this route shows the toast instead of
                // relying on an exception.
                List<ResolveInfo> resInfoList = activity.getPackageManager()
                        .queryIntentActivities(intent, 0);

                if (resInfoList.size() > 0) {
                    activity.startActivity(intent);
                } else {
                    ToastUtils.toastMessage(activity.getResources().getString(R.string.noAppCanOpenFile));
                }
            }
        }
    }

    /**
     * 获取文件类型
     */
    private static String getMimeType(File file) {
        // The extension comes from the file URI string, so "report.xlsx" yields "xlsx".
        // MimeTypeMap returns null for extensions it does not know.
        String fileExtension = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(file).toString());
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension);
    }
}
