/*
 * Static lookups that each return the ordinal of one ColorSpace.Named constant, letting callers
 * identify a platform color space by a plain int. An ordinal is the constant's position in the
 * platform enum, so it is only meaningful when matched against other ColorSpace.Named ordinals and
 * not against ids from any other numbering.
 */
package androidx.compose.ui.graphics;

import android.graphics.ColorSpace;

// Ordinals of named platform color spaces.
public abstract class c_2 {
    public static int A() {
        return ColorSpace.Named.PRO_PHOTO_RGB.ordinal();
    }

    public static int C() {
        return ColorSpace.Named.SMPTE_C.ordinal();
    }

    public static int b() {
        return ColorSpace.Named.CIE_XYZ.ordinal();
    }

    public static int k() {
        return ColorSpace.Named.DCI_P3.ordinal();
    }

    public static int n() {
        return ColorSpace.Named.ACES.ordinal();
    }

    public static int o() {
        return ColorSpace.Named.DISPLAY_P3.ordinal();
    }

    public static int q() {
        return ColorSpace.Named.EXTENDED_SRGB.ordinal();
    }

    public static int s() {
        return ColorSpace.Named.LINEAR_EXTENDED_SRGB.ordinal();
    }

    public static int u() {
        return ColorSpace.Named.LINEAR_SRGB.ordinal();
    }

    public static int w() {
        return ColorSpace.Named.NTSC_1953.ordinal();
    }

    public static int y() {
        return ColorSpace.Named.SRGB.ordinal();
    }
}
