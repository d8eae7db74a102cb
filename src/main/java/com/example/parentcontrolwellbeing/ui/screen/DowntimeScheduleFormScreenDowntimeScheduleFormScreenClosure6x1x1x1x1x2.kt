package com.example.parentcontrolwellbeing.ui.screen

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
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
) : Function3<Function2<Composer, Int, Unit>, Composer, Int, Unit> {
    @Composable
    override fun invoke(innerTextField: Function2<Composer, Int, Unit>, composer: Composer, changed: Int) {
        var dirty = changed
        if (changed and 0x6 == 0) dirty = dirty or if (composer.changedInstance(innerTextField)) 0x4 else 0x2
        if (dirty and 0x13 == 0x12 && composer.skipping) { composer.skipToGroupEnd(); return }

        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.CenterEnd
        ) {
            if (isHintVisible.value) {
                Text(
                    text = "Required",
                    modifier = Modifier.fillMaxWidth(),
                    color = Color.Gray,
                    fontSize = 14.sp,
                    textAlign = TextAlign.End
                )
            }
            innerTextField(composer, dirty and 0xe)
        }
    }
}
