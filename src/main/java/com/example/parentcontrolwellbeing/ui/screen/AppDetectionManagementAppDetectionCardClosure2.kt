/*
 * Draws one app row inside a card: the app icon, its name above a grey description, and a shrunken
 * switch at the right edge. The switch gets its checked value from the shared MutableState through
 * isCardChecked. On a change it first writes the new value back through setCardChecked and then
 * calls onToggle, so both the state and the caller see the same value.
 */
package com.example.parentcontrolwellbeing.ui.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The state is held by the caller and passed in, so the switch position survives as long as the
 * caller keeps that MutableState.
 */
internal class AppDetectionManagementAppDetectionCardClosure2(
    private val app: AppDetectionItem,
    private val onToggle: (Boolean) -> Unit,
    private val state: MutableState<Boolean>,
) : @Composable (ColumnScope) -> Unit {

    @Composable
    override fun invoke(card: ColumnScope) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 14.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The app name doubles as the content description, so screen readers announce which
            // app the icon belongs to.
            Image(
                painter = painterResource(app.appIcon),
                contentDescription = app.appName,
                modifier = Modifier.size(36.dp),
                contentScale = ContentScale.Fit,
            )

            Spacer(modifier = Modifier.width(14.dp))

            // A weight of 1f gives this column whatever width is left after the 36dp icon, the
            // 14dp spacer and the switch, so the switch stays pinned to the right edge.
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = app.appName,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium,
                    color = Color.Black,
                )
                Spacer(modifier = Modifier.height(2.dp))
                Text(
                    text = app.description,
                    fontSize = 13.sp,
                    color = Color.Gray,
                )
            }

            // Modifier.scale only changes how the switch is drawn, to 80%, while layout still
            // reserves its full-size bounds.
            Box(modifier = Modifier.scale(0.8f)) {
                // The state is written before onToggle runs, so code in the callback that reads
                // the state already sees the new value.
                Switch(
                    checked = isCardChecked(state),
                    onCheckedChange = { checked ->
                        setCardChecked(state, checked)
                        onToggle(checked)
                    },
                    colors = SwitchDefaults.colors(
                        checkedThumbColor = Color.White,
                        checkedTrackColor = Color(0xFF1A73E8),
                        uncheckedThumbColor = Color.White,
                        uncheckedTrackColor = Color.LightGray,
                    ),
                )
            }
        }
    }
}
