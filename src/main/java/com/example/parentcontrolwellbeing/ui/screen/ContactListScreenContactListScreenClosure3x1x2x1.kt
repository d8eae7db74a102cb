/*
 * Shows the error state as a centred column. It has a bold fixed heading, then the view model's
 * current errorMessage in grey, then a full-width Retry button that calls the view model's
 * retry(). Each value is read from contactViewModel at composition time.
 */
package com.example.parentcontrolwellbeing.ui.screen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.example.parentcontrolwellbeing.ui.viewmodel.GetChildContactListViewModel

internal class ContactListScreenContactListScreenClosure3x1x2x1(private val contactViewModel: GetChildContactListViewModel) :
    @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(columnScope: ColumnScope) {
        // The 32dp padding applies on every side inside the full width, so the children get the
        // parent width minus 64dp; on a 360dp parent they get 296dp.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(32.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = "Something went wrong",
                fontSize = 18.sp,
                color = Color(0xFF1A1A1A),
                fontWeight = FontWeight.Bold
            )
            Spacer(Modifier.height(8.dp))
            // The cast needs errorMessage.value to be a non-null String whenever this block is
            // composed; any other value throws during composition.
            Text(
                text = contactViewModel.errorMessage.value as String,
                fontSize = 14.sp,
                color = Color.Gray,
                textAlign = TextAlign.Center
            )
            Spacer(Modifier.height(24.dp))
            // Because fillMaxWidth sits inside the padded column, the 50dp-high button spans the
            // same inset width as the texts, not the whole screen.
            Button(
                onClick = { contactViewModel.retry() },
                modifier = Modifier.fillMaxWidth().height(50.dp),
                shape = RoundedCornerShape(12.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = Color(0xFF6A11CB)
                )
            ) {
                Text("Retry", fontSize = 14.sp)
            }
        }
    }
}
