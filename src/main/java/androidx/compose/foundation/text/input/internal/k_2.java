/*
 * Static bridges to Android text APIs: one builds a GraphemeClusterSegmentFinder over the given
 * text and paint, one casts an object to SegmentFinder, and one does nothing.
 */
package androidx.compose.foundation.text.input.internal;

import android.text.GraphemeClusterSegmentFinder;
import android.text.SegmentFinder;
import android.text.TextPaint;

public abstract class k_2 {
    public static GraphemeClusterSegmentFinder i(CharSequence charSequence, TextPaint textPaint) {
        return new GraphemeClusterSegmentFinder(charSequence, textPaint);
    }

    /**
     * Throws ClassCastException unless obj is a SegmentFinder or null.
     */
    public static SegmentFinder j(Object obj) {
        return (SegmentFinder) obj;
    }

    public static void s() {
    }
}
