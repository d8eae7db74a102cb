/*
 * Draws the body of an invite dialog: a title, a single-line email field and two full-width
 * buttons, stacked and centred in a white rounded column. The email text lives in a MutableState
 * owned by the caller. Each keystroke goes through onEmailChanged into that state, and
 * recomposition then shows the new value. The invite button reads the same state when clicked and
 * passes it to onInvite, while the dismiss button calls onDismiss directly. The class itself is
 * the content lambda, so it can be passed wherever a `@Composable () -> Unit` is expected.
 */
package com.example.parentcontrolwellbeing.ui.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Keeps no text of its own; what the field shows and what gets sent is always whatever the
 * caller's emailState holds at that moment.
 */
internal class FamilyMembersScreenInviteDialogClosure(
    private val emailState: MutableState<String>,
    private val onInvite: (String) -> Unit,
    private val onDismiss: () -> Unit
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Background comes before padding, so the 24 dp padding sits inside the white shape.
        // fillMaxWidth(0.85f) takes 85% of the available width, for example 340 dp of a 400 dp
        // window.
        Column(
            modifier = Modifier
                .fillMaxWidth(0.85f)
                .background(Color.White, RoundedCornerShape(20.0f.dp))
                .padding(24.0f.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center
        ) {
            Text(
                text = "Invite family members",
                color = Color(0xFF333333),
                fontSize = 18.sp,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center
            )

            Spacer(modifier = Modifier.height(20.0f.dp))

            // The field is controlled: it only shows emailState.value, so without the write-back
            // in onValueChange each keystroke would be dropped on the next recomposition.
            TextField(
                value = emailState.value,
                onValueChange = { onEmailChanged(emailState, it) },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(48.0f.dp),
                textStyle = LocalTextStyle.current.copy(
                    color = Color(0xFF333333),
                    fontSize = 14.sp
                ),
                placeholder = ComposableSingletons.FamilyMembersScreenKt.`lambda-4`,
                singleLine = true,
                shape = RoundedCornerShape(12.0f.dp),
                colors = TextFieldDefaults.colors(
                    focusedTextColor = Color(0xFF333333),
                    unfocusedTextColor = Color(0xFF333333),
                    focusedContainerColor = Color(0xFFF5F5F5),
                    unfocusedContainerColor = Color(0xFFF5F5F5),
                    focusedIndicatorColor = Color.Transparent,
                    unfocusedIndicatorColor = Color.Transparent
                )
            )

            Spacer(modifier = Modifier.height(20.0f.dp))

            // The state is read inside the click handler rather than at composition, so the latest
            // typed text is what gets sent.
            Button(
                onClick = {
                    onInviteClicked(emailState, onInvite)
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(48.0f.dp),
                shape = RoundedCornerShape(24.0f.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = Color(0xFF5B5FFF)
                ),
                content = ComposableSingletons.FamilyMembersScreenKt.`lambda-5`
            )

            Spacer(modifier = Modifier.height(12.0f.dp))

            // A transparent container, grey text and zero elevation make this button look like a
            // plain text link while keeping the 48 dp height of the invite button.
            Button(
                onClick = onDismiss,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(48.0f.dp),
                shape = RoundedCornerShape(24.0f.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = Color.Transparent,
                    contentColor = Color(0xFFB0B0B0)
                ),
                elevation = ButtonDefaults.buttonElevation(defaultElevation = 0.dp),
                content = ComposableSingletons.FamilyMembersScreenKt.`lambda-6`
            )
        }
    }

    companion object {
        // Blank input is ignored; only a non-blank address is passed on.
        private fun onInviteClicked(emailState: MutableState<String>, onInvite: (String) -> Unit) {
            if (!emailState.value.isBlank()) {
                onInvite(emailState.value)
            }
        }

        @JvmStatic // also HomeStateCallbackDispatcher 27
        fun onEmailChanged(emailState: MutableState<String>, it: String) {
            emailState.value = it
        }
    }
}
