/*
 * Renders the bottom submit bar of a support form as a composable lambda and holds the submit
 * logic it triggers. The bar is drawn only while isSuccess is false, and it is padded to stay
 * above the navigation bar and the on-screen keyboard. A click runs submitForm. That function
 * clears focus and writes the validated copy back into the shared formState. It then calls
 * UploadQueryViewModel only when all four error fields are null.
 */
package com.example.parentcontrolwellbeing.ui.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.example.parentcontrolwellbeing.ui.viewmodel.UploadQueryViewModel

internal class SupportScreenSupportScreenClosure3(
    private val isSuccess: Boolean,
    private val isLoading: Boolean,
    private val focusManager: FocusManager,
    private val uploadQueryViewModel: UploadQueryViewModel,
    private val formState: MutableState<SupportFormState>,
) : @Composable () -> Unit {

    companion object {
        // Validates the form and uploads the trimmed fields only when no field has an error.
        @JvmStatic
        fun submitForm(
            focusManager: FocusManager,
            uploadQueryViewModel: UploadQueryViewModel,
            formState: MutableState<SupportFormState>,
        ) {
            // Clearing focus first ends editing in the focused field before the values are read.
            focusManager.clearFocus()

            val validated = formState.value.validateForm()
            // Storing the validated copy exposes its error fields to anything reading formState.
            // Without this step, the errors would exist only in the local value.
            formState.value = validated

            // Any single non-null error blocks the upload. For example, nameError null but
            // queryError set gives hasErrors = true, and nothing is sent.
            val hasErrors = listOf(
                validated.nameError,
                validated.emailError,
                validated.phoneError,
                validated.queryError,
            ).any { it != null }

            if (!hasErrors) {
                // Reads formState.value, which now holds the validated copy. Trimming means a
                // query of "  hello " is sent as "hello".
                uploadQueryViewModel.uploadQuery(
                    formState.value.name.trim(),
                    formState.value.phone.trim(),
                    formState.value.email.trim(),
                    formState.value.query.trim(),
                )
            }
        }
    }

    @Composable
    override fun invoke() {
            // Once isSuccess is true the bar is left out entirely, so the form cannot be submitted
            // again from this bar.
            if (!isSuccess) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(Color.White)
                        .navigationBarsPadding()
                        .imePadding()
                        .padding(
                            horizontal = 20.dp,
                            vertical = 12.dp,
                        ),
                ) {
                    // isLoading is passed straight through. The click lambda calls the companion
                    // function with the state this instance captured.
                    SubmitButton(
                        isLoading,
                        {
                            submitForm(focusManager, uploadQueryViewModel, formState)
                        },
                    )
                }
            }
    }
}
