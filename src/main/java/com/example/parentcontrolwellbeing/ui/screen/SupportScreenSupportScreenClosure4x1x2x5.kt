/*
 * Renders a support contact form as a rounded card holding four text fields: name, email, phone
 * and query. Every field reads its value and error message from the shared formState and sends
 * each edit to its own change function, which takes the state holder. The first three fields move
 * focus forward on the keyboard's Next action, and the query field finishes with Done.
 */
package com.example.parentcontrolwellbeing.ui.screen

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Phone
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

/**
 * Keeps the focus manager and form state so an instance can be passed wherever a composable lambda
 * that takes an AnimatedVisibilityScope is expected.
 */
internal class SupportScreenSupportScreenClosure4x1x2x5(
    private val focusManager: FocusManager,
    private val formState: MutableState<SupportFormState>
) : @Composable (AnimatedVisibilityScope) -> Unit {
    @Composable
    override fun invoke(animatedVisibilityScope: AnimatedVisibilityScope) {
        // Clip comes before background so the fill follows the 20dp rounded corners. The border
        // uses the same shape, and the padding after it keeps the fields inside the outline.
        // spacedBy puts 16dp between consecutive fields.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(20.dp))
                .background(SurfaceCard)
                .border(width = 1.dp, color = BorderDefault, shape = RoundedCornerShape(20.dp))
                .padding(20.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // Reading formState.value here makes the card recompose whenever the holder gets a new
            // SupportFormState, so the shown text and error stay in step with the state.
            SupportTextField(
                value = formState.value.name,
                onValueChange = { onSupportNameChange(formState, it) },
                label = "Full Name",
                placeholder = "e.g. Rahul Sharma",
                leadingIcon = Icons.Default.Person,
                error = formState.value.nameError,
                keyboardOptions = KeyboardOptions(
                    capitalization = KeyboardCapitalization.Words,
                    imeAction = ImeAction.Next
                ),
                keyboardActions = KeyboardActions(onNext = { onSupportFieldNext(focusManager) })
            )
            // KeyboardType.Email asks for an email-style keyboard. Next hands focus on through the
            // same helper the name field uses.
            SupportTextField(
                value = formState.value.email,
                onValueChange = { onSupportEmailChange(formState, it) },
                label = "Email Address",
                placeholder = "e.g. rahul@email.com",
                leadingIcon = Icons.Default.Email,
                error = formState.value.emailError,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Email,
                    imeAction = ImeAction.Next
                ),
                keyboardActions = KeyboardActions(onNext = { onSupportFieldNext(focusManager) })
            )
            // The +91 is given as a separate prefix slot, not written into the value, so
            // formState.value.phone is passed through exactly as stored.
            SupportTextField(
                value = formState.value.phone,
                onValueChange = { onSupportPhoneChange(formState, it) },
                label = "Phone Number",
                placeholder = "10-digit mobile number",
                leadingIcon = Icons.Default.Phone,
                error = formState.value.phoneError,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Number,
                    imeAction = ImeAction.Next
                ),
                keyboardActions = KeyboardActions(onNext = { onSupportFieldNext(focusManager) }),
                prefix = { Text("+91") }
            )
            // The counter is rebuilt from the current query length on each recomposition; for
            // example, a 120-character query shows "120/500". Done calls onSupportFieldDone rather
            // than moving focus, and the field grows from 4 to at most 6 visible lines.
            SupportTextField(
                value = formState.value.query,
                label = "Your Query",
                placeholder = "Describe your issue in detail...",
                error = formState.value.queryError,
                keyboardOptions = KeyboardOptions(
                    capitalization = KeyboardCapitalization.Sentences,
                    imeAction = ImeAction.Done
                ),
                keyboardActions = KeyboardActions(onDone = { onSupportFieldDone(focusManager) }),
                minLines = 4,
                maxLines = 6,
                supportingText = "${formState.value.query.length}/500",
                onValueChange = { onSupportQueryChange(formState, it) }
            )
        }
    }
}
