/*
 * Decorates a basic text field with a full-width Box that aligns its children to the vertical
 * center of the end edge. A gray "Required" hint sits under the editable field while the shared
 * flag is true.
 */
package com.example.parentcontrolwellbeing.ui.screen

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

/**
 * Text field decoration box that shows a "Required" hint at the end while [isHintVisible] is true.
 */
internal class DowntimeScheduleFormScreenDowntimeScheduleFormScreenClosure6x1x1x1x1x2(
    private val isHintVisible: MutableState<Boolean>
) : @Composable (@Composable () -> Unit) -> Unit {
    @Composable
    override fun invoke(innerTextField: @Composable () -> Unit) {
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.CenterEnd
        ) {
            // Reading the MutableState here makes this decoration recompose when the flag changes.
            if (isHintVisible.value) {
                Text(
                    text = "Required",
                    modifier = Modifier.fillMaxWidth(),
                    color = Color.Gray,
                    fontSize = 14.sp,
                    textAlign = TextAlign.End
                )
            }
            // Placed last so the Box draws the editable field above the hint. It is emitted
            // whether or not the hint shows.
            innerTextField()
        }
    }
}
