/*
 * Gets and sets clipboard text through App.context, so callers need no Context of their own. Both
 * methods return quietly when no ClipboardManager is available.
 */
package cn.tellazo.fennebex.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import cn.tellazo.fennebex.App;

/**
 * Reads and writes plain text on the system clipboard.
 */
public final class ClipBoardUtils {

    private ClipBoardUtils() {
    }

    /**
     * Text of the first clip item, "" when the clipboard is empty.
     */
    public static String getClipBoardText() {
        ClipboardManager manager = (ClipboardManager) App.context.getSystemService(Context.CLIPBOARD_SERVICE);
        // This check and the empty-clip check below both give "" rather than null, so callers can
        // use the result directly.
        if (manager == null || !manager.hasPrimaryClip()) {
            return "";
        }
        ClipData clip = manager.getPrimaryClip();
        if (clip == null || clip.getItemCount() == 0) {
            return "";
        }
        // coerceToText also turns a non-text item, such as a uri, into text, so the result is not
        // limited to plain-text clips.
        CharSequence text = clip.getItemAt(0).coerceToText(App.context);
        return text == null ? "" : text.toString();
    }

    public static void putStringToClipBoard(String text) {
        ClipboardManager manager = (ClipboardManager) App.context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (manager != null) {
            // Replaces the whole primary clip; "text" is only the clip's label.
            manager.setPrimaryClip(ClipData.newPlainText("text", text));
        }
    }
}
