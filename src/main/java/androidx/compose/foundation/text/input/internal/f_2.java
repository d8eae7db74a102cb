/*
 * Static helper that assigns the given MIME type array to the EditorInfo's contentMimeTypes field,
 * replacing any value already there.
 */
package androidx.compose.foundation.text.input.internal;

import android.view.inputmethod.EditorInfo;

public abstract class f_2 {
    public static void a(EditorInfo editorInfo, String[] mimeTypes) {
        editorInfo.contentMimeTypes = mimeTypes;
    }
}
