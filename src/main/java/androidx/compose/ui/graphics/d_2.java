/*
 * Mixes ColorSpace.Named ordinals with two helpers that read the value range of component 0 of an
 * RGB color space and one that sets a View's focusable mode.
 */
package androidx.compose.ui.graphics;

import android.graphics.ColorSpace;
import android.view.View;

public abstract class d_2 {
    public static int B() {
        return ColorSpace.Named.CIE_LAB.ordinal();
    }

    public static float b(ColorSpace.Rgb rgb) {
        return rgb.getMinValue(0);
    }

    public static int c() {
        return ColorSpace.Named.ACESCG.ordinal();
    }

    /**
     * The int goes straight to View.setFocusable, so it must be one of View's focusable constants
     * rather than a boolean flag.
     */
    public static void l(int focusable, View view) {
        view.setFocusable(focusable);
    }

    public static float q(ColorSpace.Rgb rgb) {
        return rgb.getMaxValue(0);
    }

    public static int r() {
        return ColorSpace.Named.BT2020.ordinal();
    }

    public static int v() {
        return ColorSpace.Named.ADOBE_RGB.ordinal();
    }

    public static int y() {
        return ColorSpace.Named.BT709.ordinal();
    }
}
