/*
 * Static helpers that append fixed runs of vector-path commands to a Compose PathBuilder, plus a
 * few wrappers for modifiers and node setup. Path helpers either start a fresh builder with
 * moveTo, extend a caller-owned builder, or close the current subpath and return
 * builder.getNodes(). Callers chain them on one builder in drawing order, since each relative
 * command is measured from wherever the previous command left the current point. updateNodeState
 * and rememberAndApply write remembered values into a Composer and apply them through
 * ComposeUiNode setters.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;

public abstract class ComposeNodeHelper {

    /**
     * Absolute V, then two relative segments: from (1,1), the arguments (5, 3, -2) visit (1,5),
     * (4,5), then (4,3).
     */
    public static void drawVerticalHorizontalRel(PathBuilder builder, float y, float hRel, float vRel) {
        builder.verticalLineTo(y);
        builder.horizontalLineToRelative(hRel);
        builder.verticalLineToRelative(vRel);
    }

    /**
     * Only the first, relative h depends on the starting point; the L and H that follow are
     * absolute.
     */
    public static void drawHorizontalLineSegment(PathBuilder builder, float hRel, float lineX, float lineY, float toX) {
        builder.horizontalLineToRelative(hRel);
        builder.lineTo(lineX, lineY);
        builder.horizontalLineTo(toX);
    }

    /**
     * close() draws back to the subpath's start, so the final H only fixes where that closing edge
     * begins.
     */
    public static void drawClosedStepRectangle(PathBuilder builder, float hRel, float vTo, float hTo) {
        builder.horizontalLineToRelative(hRel);
        builder.verticalLineTo(vTo);
        builder.horizontalLineTo(hTo);
        builder.close();
    }

    /**
     * After close(), moveTo opens a new subpath, so vRel counts from (moveX, moveY): the arguments
     * (10, 4, 4, 6) end at (4,10).
     */
    public static void drawVerticalMoveSegment(PathBuilder builder, float vTo, float moveX, float moveY, float vRel) {
        builder.verticalLineTo(vTo);
        builder.close();
        builder.moveTo(moveX, moveY);
        builder.verticalLineToRelative(vRel);
    }

    /**
     * Reorders the arguments for NetworkImageKt.roundedBackground; the long j is passed through
     * unchanged.
     */
    public static Modifier roundedBackground(float radiusDp, Modifier modifier, long j) {
        return NetworkImageKt.roundedBackground(modifier, radiusDp, j);
    }

    public static Modifier roundedClip(Modifier modifier, float radiusDp) {
        return NetworkImageKt.roundedClip(modifier, radiusDp);
    }

    /**
     * Returns a fresh builder: (2, 3, 10, 5) moves to (2,3), draws to (10,3), then to (10,8).
     */
    public static PathBuilder startPathHorizontal(float x1, float y1, float x2, float y2Relative) {
        PathBuilder builder = new PathBuilder();
        builder.moveTo(x1, y1);
        builder.horizontalLineTo(x2);
        builder.verticalLineToRelative(y2Relative);
        return builder;
    }

    /**
     * Fresh builder: (1, 1, 2, 3, 0) moves to (1,1), lines to (3,4), then vertically to (3,0).
     */
    public static PathBuilder startPathLine(float x, float y, float relX, float relY, float vTo) {
        PathBuilder builder = new PathBuilder();
        builder.moveTo(x, y);
        builder.lineToRelative(relX, relY);
        builder.verticalLineTo(vTo);
        return builder;
    }

    /**
     * getNodes is read after close(), so the returned list includes the closing command.
     */
    public static List closedVerticalStepNodes(PathBuilder builder, float rel1, float rel2) {
        builder.verticalLineToRelative(rel1);
        builder.horizontalLineToRelative(rel2);
        builder.close();
        return builder.getNodes();
    }

    public static List closedLineStepNodes(PathBuilder builder, float x, float y, float rel) {
        builder.lineTo(x, y);
        builder.horizontalLineToRelative(rel);
        builder.close();
        return builder.getNodes();
    }

    public static List closedLineZigzagNodes(PathBuilder builder, float x, float y, float vRel, float hRel) {
        builder.lineTo(x, y);
        builder.verticalLineToRelative(vRel);
        builder.horizontalLineToRelative(hRel);
        builder.close();
        return builder.getNodes();
    }

    /**
     * Sets the measure policy and the resolved composition locals on the node only on first
     * insertion or when the remembered value differs, then returns the composite-key-hash setter
     * for the caller to apply; the two checks use separate composer parameters.
     */
    public static Function2 updateNodeState(ComposeUiNode.Companion companion, Composer composer, MeasurePolicy measurePolicy, Composer composer2, CompositionLocalMap compositionLocalMap) {
        // Updater.set (inline, JVM name set-impl): apply when inserting or when the value changed
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), measurePolicy)) {
            composer.updateRememberedValue(measurePolicy);
            composer.apply(measurePolicy, companion.getSetMeasurePolicy());
        }
        // Same rule for the composition locals, remembered in composer2's slot.
        if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), compositionLocalMap)) {
            composer2.updateRememberedValue(compositionLocalMap);
            composer2.apply(compositionLocalMap, companion.getSetResolvedCompositionLocals());
        }
        return companion.getSetCompositeKeyHash();
    }

    public static void drawLineStepClosed(PathBuilder builder, float lineX, float lineY, float hRel) {
        builder.lineTo(lineX, lineY);
        builder.horizontalLineToRelative(hRel);
        builder.close();
    }

    public static void drawVerticalLineStep(PathBuilder builder, float vRel1, float lineX, float lineY, float hRel) {
        builder.verticalLineToRelative(vRel1);
        builder.lineToRelative(lineX, lineY);
        builder.horizontalLineToRelative(hRel);
    }

    /**
     * Unlike updateNodeState there is no equality check: the value is remembered and applied on
     * every call, so the caller decides when that is needed; the remembered and applied ints may
     * differ.
     */
    public static void rememberAndApply(Function2 setter, int rememberedValue, Composer composer, int appliedValue) {
        composer.updateRememberedValue(rememberedValue);
        composer.apply(appliedValue, setter);
    }

    /**
     * Returns every node the builder holds so far, not only those appended here, because getNodes
     * reads the whole builder.
     */
    public static List closedHorizontalLineNodes(PathBuilder builder, float hTo, float lineX, float lineY) {
        builder.horizontalLineTo(hTo);
        builder.lineTo(lineX, lineY);
        builder.close();
        return builder.getNodes();
    }

    public static void drawRelativeClosed(PathBuilder builder, float hRel, float vRel1, float vRel2) {
        builder.lineToRelative(hRel, vRel1);
        builder.verticalLineToRelative(vRel2);
        builder.close();
    }

    /**
     * moveTo starts a new subpath without closing the old one; the last command is absolute,
     * drawing from (moveX, moveY) to x = hRel at y = moveY.
     */
    public static void drawHorizontalMoveStep(PathBuilder builder, float hTo, float moveX, float moveY, float hRel) {
        builder.horizontalLineTo(hTo);
        builder.moveTo(moveX, moveY);
        builder.horizontalLineTo(hRel);
    }

    public static List closedVerticalZigNodes(PathBuilder builder, float vTo1, float hRel, float vTo2) {
        builder.verticalLineTo(vTo1);
        builder.horizontalLineToRelative(hRel);
        builder.verticalLineTo(vTo2);
        builder.close();
        return builder.getNodes();
    }

    /**
     * Ends with the pen at (moveX, moveY) on a new, empty subpath, ready for the next helper.
     */
    public static void drawVerticalCloseMove(PathBuilder builder, float vTo, float moveX, float moveY) {
        builder.verticalLineTo(vTo);
        builder.close();
        builder.moveTo(moveX, moveY);
    }

    /**
     * Stair shape: from (0,0), the arguments (2, 3, 2, 0) visit (0,2), (3,2), (3,4), then (0,4).
     */
    public static void drawStairStep(PathBuilder builder, float vRel1, float hRel, float vRel2, float hTo) {
        builder.verticalLineToRelative(vRel1);
        builder.horizontalLineToRelative(hRel);
        builder.verticalLineToRelative(vRel2);
        builder.horizontalLineTo(hTo);
    }

    public static List closedVerticalLineNodes(PathBuilder builder, float vTo, float lineX, float lineY) {
        builder.verticalLineTo(vTo);
        builder.lineTo(lineX, lineY);
        builder.close();
        return builder.getNodes();
    }

    public static void drawVerticalStepEnd(PathBuilder builder, float vRel, float hRel, float vTo) {
        builder.verticalLineToRelative(vRel);
        builder.horizontalLineToRelative(hRel);
        builder.verticalLineTo(vTo);
    }

    /**
     * Three relative steps, then an absolute V and close(): from (0,0), the arguments (2, 2, 2, 0)
     * visit (2,0), (2,2), (4,2), (4,0), then join back to (0,0).
     */
    public static void drawStaircaseClosed(PathBuilder builder, float hRel1, float vRel1, float hRel2, float vTo) {
        builder.horizontalLineToRelative(hRel1);
        builder.verticalLineToRelative(vRel1);
        builder.horizontalLineToRelative(hRel2);
        builder.verticalLineTo(vTo);
        builder.close();
    }

    public static void drawRelativeLineClosed(PathBuilder builder, float relX, float relY, float hTo) {
        builder.lineToRelative(relX, relY);
        builder.horizontalLineTo(hTo);
        builder.close();
    }

    public static void drawStepLineRelative(PathBuilder builder, float hRel1, float vRel1, float relX, float relY) {
        builder.horizontalLineToRelative(hRel1);
        builder.verticalLineToRelative(vRel1);
        builder.lineToRelative(relX, relY);
    }

    /**
     * Closes after a relative h, then moves; any later relative command counts from (moveX,
     * moveY).
     */
    public static void drawHorizontalCloseMove(PathBuilder builder, float hRel, float moveX, float moveY) {
        builder.horizontalLineToRelative(hRel);
        builder.close();
        builder.moveTo(moveX, moveY);
    }

    public static void drawStairClosed(PathBuilder builder, float vTo, float hRel, float vRel, float hTo) {
        builder.verticalLineTo(vTo);
        builder.horizontalLineToRelative(hRel);
        builder.verticalLineToRelative(vRel);
        builder.horizontalLineTo(hTo);
        builder.close();
    }

    public static void drawLineHorizontalClosed(PathBuilder builder, float lineX, float lineY, float hTo) {
        builder.lineTo(lineX, lineY);
        builder.horizontalLineTo(hTo);
        builder.close();
    }

    /**
     * Alternates relative horizontal and absolute vertical steps before closing; unlike
     * drawStaircaseClosed, both vertical steps here are absolute.
     */
    public static void drawStaircaseVerticalClosed(PathBuilder builder, float hRel1, float vTo1, float hRel2, float vTo2) {
        builder.horizontalLineToRelative(hRel1);
        builder.verticalLineTo(vTo1);
        builder.horizontalLineToRelative(hRel2);
        builder.verticalLineTo(vTo2);
        builder.close();
    }
}
