// Stand-in for tap-target-compose (com.psoffritti.taptargetcompose), because that library is not served.
// Only what the app calls: TapTargetCoordinator(showTapTargets, modifier, onComplete, content), its
// TapTargetScope with Modifier.tapTarget(title, description, precedence, tapTargetStyle),
// TextDefinition(text, textStyle, color, fontWeight) and TapTargetStyle.
// As in the library, targets are shown one at a time in order of precedence (0 first); the current one is
// outlined and its title and description are shown in a panel above it (below it where there is no
// room above), in the target's style.
// Tapping the panel moves on to the next target; onComplete is called after the last one. Unlike the
// library, nothing else is blocked: the target and the rest of the screen keep taking taps.
package com.psoffritti.taptargetcompose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt

/** Shows [content]; while [showTapTargets] is true, shows the targets marked in it one after the other. */
@Composable
fun TapTargetCoordinator(
    showTapTargets: Boolean,
    modifier: Modifier = Modifier,
    onComplete: () -> Unit = { },
    state: TapTargetCoordinatorState = remember { TapTargetCoordinatorState() },
    contentAlignment: Alignment = Alignment.Center,
    content: @Composable TapTargetScope.() -> Unit,
) {
    val scope = remember(state) { TapTargetScope(state) }
    var boxCoordinates by remember { mutableStateOf<LayoutCoordinates?>(null) }

    Box(
        contentAlignment = contentAlignment,
        modifier = modifier.onGloballyPositioned { boxCoordinates = it }
    ) {
        scope.content()
        if (showTapTargets) {
            val target = state.currentTarget
            val box = boxCoordinates
            if (target != null && box != null && box.isAttached && target.coordinates.isAttached) {
                TapTargetContent(target, box) {
                    state.currentTargetIndex++
                    if (state.currentTargetIndex >= state.tapTargets.size) {
                        onComplete()
                    }
                }
            }
        }
    }
}

@Composable
private fun BoxScope.TapTargetContent(target: TapTarget, box: LayoutCoordinates, onDone: () -> Unit) {
    val density = LocalDensity.current
    // Where the target lies in this box, read when placing (the target may have moved since composition)
    val origin = { target.coordinates.positionInWindow() - box.positionInWindow() }
    val size = target.coordinates.size
    val style = target.style

    // The target itself, outlined in the highlight color
    Box(
        modifier = Modifier
            .align(Alignment.TopStart)
            .offset { origin().let { IntOffset(it.x.roundToInt(), it.y.roundToInt()) } }
            .size(with(density) { size.width.toDp() }, with(density) { size.height.toDp() })
            .border(2.dp, style.tapTargetHighlightColor, RoundedCornerShape(8.dp))
    )

    // Title and description: above the target where they fit, else below it
    var panelHeight by remember { mutableIntStateOf(0) }
    val gap = with(density) { 8.dp.toPx() }
    Column(
        modifier = Modifier
            .align(Alignment.TopStart)
            .offset {
                val at = origin()
                val y = if (at.y - gap - panelHeight >= 0f) at.y - gap - panelHeight else at.y + size.height + gap
                IntOffset(at.x.roundToInt(), y.roundToInt())
            }
            .onSizeChanged { panelHeight = it.height }
            .widthIn(max = 280.dp)
            .background(
                style.backgroundColor.copy(alpha = style.backgroundAlpha),
                RoundedCornerShape(12.dp)
            )
            .clickable(onClick = onDone)
            .padding(16.dp)
    ) {
        Text(text = target.title.text, style = target.title.style)
        Text(
            text = target.description.text,
            style = target.description.style,
            modifier = Modifier.padding(top = 4.dp)
        )
    }
}

/** The scope from which a tap target is marked, through [Modifier.tapTarget]. */
class TapTargetScope internal constructor(private val state: TapTargetCoordinatorState) {

    /** Marks a composable as the tap target of the given [precedence]. */
    fun Modifier.tapTarget(
        title: TextDefinition,
        description: TextDefinition,
        precedence: Int,
        tapTargetStyle: TapTargetStyle = TapTargetStyle.Default,
    ): Modifier {
        return onGloballyPositioned { layoutCoordinates ->
            val tapTarget = TapTarget(
                precedence = precedence,
                title = title,
                description = description,
                coordinates = layoutCoordinates,
                style = tapTargetStyle,
            )
            // Written only when it changed, so that laying out again does not recompose again
            if (state.tapTargets[precedence] != tapTarget) {
                state.tapTargets[precedence] = tapTarget
            }
        }
    }
}

/** Keeps track of which tap target is being shown. */
class TapTargetCoordinatorState internal constructor() {
    internal val tapTargets = mutableStateMapOf<Int, TapTarget>()
    internal var currentTargetIndex by mutableIntStateOf(0)

    val currentTarget get() = tapTargets[currentTargetIndex]
}

/** A marked target: its texts, where it is laid out and its style. */
data class TapTarget(
    val precedence: Int,
    val title: TextDefinition,
    val description: TextDefinition,
    val coordinates: LayoutCoordinates,
    val style: TapTargetStyle = TapTargetStyle.Default,
)

/** A text block shown for a tap target. */
data class TextDefinition(
    val text: String,
    internal val textStyle: TextStyle = TextStyle.Default,
    internal val color: Color = Color.Unspecified,
    internal val fontWeight: FontWeight? = null,
) {
    val style = textStyle.merge(TextStyle(color = color, fontWeight = fontWeight))
}

/** The look of a tap target: panel color and alpha, and the color the target is outlined in. */
data class TapTargetStyle(
    val backgroundColor: Color = Color.Blue,
    val backgroundAlpha: Float = 1f,
    val tapTargetHighlightColor: Color = Color.White,
) {
    companion object {
        val Default = TapTargetStyle()
    }
}
