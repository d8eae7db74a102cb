/*
 * Renders one cell of a one-time-code entry as an outlined text field that opens the number
 * keyboard and whose text the caller owns. Each edit goes straight back through onValueChange, and
 * the field shows whatever value it is given next. A Backspace press on an already empty cell is
 * consumed and reported through onBackspace, so a parent can move focus to the previous cell with
 * its own FocusRequesters. Font size is chosen from the cell's width, and enabled switches the
 * text and border colours to greys.
 */
package com.example.parentcontrolwellbeing.ui.components

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun OtpBox(
    value: String,
    onValueChange: (String) -> Unit,
    onBackspace: () -> Unit,
    focusRequester: FocusRequester,
    enabled: Boolean = true,
    modifier: Modifier = Modifier
) {
    BoxWithConstraints(modifier = modifier) {
        // Auto-adjust font size based on available width
        val fontSize = when {
            // Branches are checked top down and the first match wins, so a 44.dp cell gets 16.sp
            // and any cell 64.dp or wider gets 24.sp.
            maxWidth < 40.dp -> 14.sp
            maxWidth < 48.dp -> 16.sp
            maxWidth < 56.dp -> 18.sp
            maxWidth < 64.dp -> 20.sp
            else -> 24.sp
        }

        // The new text is forwarded unfiltered, so any limit to one digit is left to the caller.
        OutlinedTextField(
            value = value,
            onValueChange = { newValue ->
                onValueChange(newValue)
            },
            modifier = Modifier
                .height(64.dp)
                .fillMaxWidth()
                .focusRequester(focusRequester)
                .onKeyEvent { keyEvent ->
                    when (keyEvent.key) {
                        Key.Backspace -> {
                            // With text present the handler returns false and the field deletes
                            // the character itself. Only an empty cell hands Backspace to
                            // onBackspace and returns true to consume the key.
                            if (value.isEmpty()) {
                                onBackspace()
                                true
                            } else {
                                false
                            }
                        }
                        else -> false
                    }
                },
            enabled = enabled,
            singleLine = true,
            textStyle = TextStyle(
                fontSize = fontSize,
                textAlign = TextAlign.Center,
                fontWeight = FontWeight.Bold,
                color = if (enabled)
                    MaterialTheme.colorScheme.onSurface
                else
                    Color.Gray
            ),
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number
            ),
            colors = OutlinedTextFieldDefaults.colors(
                disabledTextColor = Color.Gray,
                focusedBorderColor = if (enabled)
                    MaterialTheme.colorScheme.primary
                else
                    Color.LightGray,
                unfocusedBorderColor = if (enabled)
                    Color.LightGray
                else
                    Color.Gray.copy(alpha = 0.3f),
                disabledBorderColor = Color.Gray.copy(alpha = 0.3f)
            )
        )
    }
}
