/*
 * Wraps a platform ColorSpace as a DoubleFunction. Kind 0 forwards the stored space and the input
 * to ColorSpaceVerificationHelper.d, and every other kind forwards them to
 * ColorSpaceVerificationHelper.a.
 */
package androidx.compose.ui.graphics;

import android.graphics.ColorSpace;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;

public final class f_2 implements DoubleFunction {
    // Selects which call invoke() forwards to.
    public final int a;
    public final ColorSpace b;

    public f_2(ColorSpace space, int kind) {
        this.a = kind;
        this.b = space;
    }

    @Override
    public final double invoke(double t) {
        switch (this.a) {
            case 0:
                return ColorSpaceVerificationHelper.d(this.b, t);
            default:
                return ColorSpaceVerificationHelper.a(this.b, t);
        }
    }
}
