/*
 * Formats a byte count as text, using 1024-based units and two decimals.
 */
package cn.tellazo.fennebex.utils;

public class FileSizeUtils {

    /**
     * 转换文件大小
     *
     * @param fileSize 文件长度
     */
    public static String convertFileSize(long fileSize) {
        String size;
        // For example, 1536 gives "1.50 KB" and 1048576 gives "1.00 MB". Values below 1024 stay
        // raw, so 512 gives "512 B".
        if (fileSize >= 1024 * 1024) {
            size = String.format("%.2f MB", fileSize / (1024.0f * 1024.0f));
        } else if (fileSize >= 1024) {
            size = String.format("%.2f KB", fileSize / (1024.0f * 1));
        } else {
            size = fileSize + " B";
        }
        return size;
    }
}
