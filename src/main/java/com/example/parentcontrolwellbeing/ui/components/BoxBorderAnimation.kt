/*
 * Wraps content in a rounded card whose thin border is a sweep gradient turning one full circle
 * every four seconds. AnimatedBorder starts an endless rotation animation, picks a brush, and
 * attaches drawRotatingBorder to the inner surface's draw modifier. That function reads the
 * rotation state on each frame, paints a rotated gradient circle, and then draws the surface on
 * top of it. Setting showBorder to false removes both the 2 dp inset and the drawing step, so the
 * content fills the card plainly.
 */
package com.example.parentcontrolwellbeing.ui.components

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

@Composable
fun AnimatedBorder(
    modifier: Modifier = Modifier,
    showBorder:Boolean = true,
    colors:List<Color> = listOf(),
    content:@Composable () -> Unit,
) {
    // The transition survives recomposition; the float runs linearly from 0 to 360 over 4000 ms
    // and then jumps back to 0, about 90 degrees per second, so at 1000 ms the angle is 90.
    val infiniteTransition = rememberInfiniteTransition()
    // The State itself is passed on rather than its value, so only the draw step reads it and each
    // frame redraws without recomposing this function.
    val rotation = infiniteTransition.animateFloat(
        0f, 360f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 4000, easing = LinearEasing),
            repeatMode = RepeatMode.Restart
        )
    )

    // An empty list falls back to a white-to-gray sweep.
    val brush = if(colors.isEmpty()){ Brush.sweepGradient(listOf(Color.White, Color.Gray)) }else{ Brush.sweepGradient(colors) }

    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(24.dp),
    ) {
        // The 2 dp padding comes before drawWithContent in the chain, and clipToBounds confines
        // the oversized circle to this surface's bounds.
        Surface(
            modifier = Modifier
                .clipToBounds()
                .fillMaxWidth()
                .padding(if (!showBorder) { 0.dp }else{ 2.dp })
                .then((if(showBorder) { Modifier.drawWithContent { drawRotatingBorder(rotation, brush, this) }
                } else { Modifier }))
            ,
            shape = RoundedCornerShape(23.dp),
        ) {
            // Content gets a further 5 dp inset inside the inner surface, aligned to the top-left.
            Box(modifier = Modifier.padding(5.dp), contentAlignment = Alignment.TopStart) {
                content()
            }
        }
    }
}

// Rotating sweep gradient, visible only in the padding around the inner surface (also ComposeCallbackFunction 0)
fun drawRotatingBorder(rotation: State<Float>, brush: Brush, scope: ContentDrawScope) {
    with(scope) {
        // Rotation is about the centre of the drawing area; a radius equal to the width covers
        // that area at every angle only while its height stays within about 1.73 times the width,
        // e.g. 300 wide and up to about 519 tall.
        rotate(rotation.value) {
            drawCircle(
                brush = brush,
                radius = size.width,
                blendMode = BlendMode.SrcIn
            )
        }
        // Content is drawn after the circle, so it sits above the gradient; SrcIn keeps the
        // gradient only where pixels were already painted.
        drawContent()
    }
}
