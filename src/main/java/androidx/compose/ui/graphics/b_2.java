/*
 * Thin static calls into the platform graphics API. Most return a BlendMode ordinal, while the
 * rest build a BlendModeColorFilter or a ComposeShader or set a RenderNode flag. Each ordinal is
 * the constant's position in the platform enum, so a returned int only means something when
 * matched against other android.graphics.BlendMode ordinals.
 */
package androidx.compose.ui.graphics;

import android.graphics.ComposeShader;
import android.graphics.RenderNode;
import android.graphics.Shader;

// Platform BlendMode helpers; the int methods return android.graphics.BlendMode ordinals.
public abstract class b_2 {
    public static int A() {
        return android.graphics.BlendMode.LUMINOSITY.ordinal();
    }

    public static int B() {
        return android.graphics.BlendMode.DST.ordinal();
    }

    public static int C() {
        return android.graphics.BlendMode.SRC_OVER.ordinal();
    }

    public static int D() {
        return android.graphics.BlendMode.SRC_IN.ordinal();
    }

    public static int a() {
        return android.graphics.BlendMode.EXCLUSION.ordinal();
    }

    /**
     * Builds a filter that blends the given color int into drawn content with blendMode; the color
     * is passed through unchanged.
     */
    public static android.graphics.BlendModeColorFilter f(int color, android.graphics.BlendMode blendMode) {
        return new android.graphics.BlendModeColorFilter(color, blendMode);
    }

    /**
     * ComposeShader takes its first shader as destination and its second as source, so swapping
     * shaderA and shaderB changes the result for any blend mode that is not symmetric.
     */
    public static ComposeShader h(Shader shaderA, Shader shaderB, android.graphics.BlendMode blendMode) {
        return new ComposeShader(shaderA, shaderB, blendMode);
    }

    public static void i() {
    }

    /**
     * Turns clipping of the node's drawn content to its bounds on or off, as clipToBounds says.
     */
    public static void l(RenderNode node, boolean clipToBounds) {
        node.setClipToBounds(clipToBounds);
    }

    public static int n() {
        return android.graphics.BlendMode.SRC.ordinal();
    }

    public static int p() {
        return android.graphics.BlendMode.DST_IN.ordinal();
    }

    public static int q() {
        return android.graphics.BlendMode.SRC_OUT.ordinal();
    }

    public static int r() {
        return android.graphics.BlendMode.DST_OUT.ordinal();
    }

    public static int s() {
        return android.graphics.BlendMode.SRC_ATOP.ordinal();
    }

    public static int t() {
        return android.graphics.BlendMode.DST_ATOP.ordinal();
    }

    public static int u() {
        return android.graphics.BlendMode.XOR.ordinal();
    }

    public static int v() {
        return android.graphics.BlendMode.PLUS.ordinal();
    }

    public static int w() {
        return android.graphics.BlendMode.MULTIPLY.ordinal();
    }

    public static int x() {
        return android.graphics.BlendMode.HUE.ordinal();
    }

    public static int y() {
        return android.graphics.BlendMode.SATURATION.ordinal();
    }

    public static int z() {
        return android.graphics.BlendMode.COLOR.ordinal();
    }
}
