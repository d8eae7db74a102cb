/*
 * Renders the support screen's body from state the caller passes into the constructor, and calling
 * the object with the scaffold's padding draws it. A true isSuccess shows only a success view
 * whose back action pops the navigation stack. Otherwise a scrollable column stacks a header, an
 * optional error block and the form. Flipping the shared visible state to true starts the
 * staggered entrance of header and form, and the form state and focus manager are handed on to the
 * form unchanged.
 */
package com.example.parentcontrolwellbeing.ui.screen

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

class SupportScreenBody(
    private val isSuccess: Boolean,
    private val navController: NavController,
    private val errorMessage: String,
    private val visible: MutableState<Boolean>,
    private val focusManager: FocusManager,
    private val formState: MutableState<SupportFormState>
) {
    companion object {
        private fun popBack(controller: NavController) {
            controller.popBackStack()
        }
        /**
         * Each offset function returns a fixed pixel offset whatever full content height
         * slideInVertically passes in. Negative values start the content above its place and
         * positive values start it below.
         */
        private fun constantSixty(initialOffset: Int): Int = 60
        private fun constantMinusTwenty(initialOffset: Int): Int = -20
        private fun constantMinusForty(initialOffset: Int): Int = -40
    }

    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        Box(
            Modifier
                .fillMaxSize()
                .padding(paddingValues),
            contentAlignment = Alignment.TopStart
        ) {
            // The two branches are exclusive, so the form and any error are never drawn together
            // with the success view.
            if (isSuccess) {
                SuccessView(onBack = { popBack(navController) })
            } else {
                val scrollState = rememberScrollState()
                // The scroll modifier comes before the keyboard, navigation-bar and fixed
                // paddings, so those insets apply inside the scrolled content and the bottom
                // fields can still be scrolled above the keyboard.
                Column(
                    Modifier
                        .fillMaxSize()
                        .verticalScroll(scrollState)
                        .imePadding()
                        .navigationBarsPadding()
                        .padding(horizontal = 20.dp, vertical = 8.dp),
                    verticalArrangement = Arrangement.spacedBy(0.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    // The header fades in and slides down from 40 px above over 400 ms once
                    // visible.value becomes true.
                    AnimatedVisibility(
                        visible = visible.value,
                        enter = fadeIn(tween(400)) + slideInVertically(
                            tween(400),
                            initialOffsetY = { x -> constantMinusForty(x) })
                    ) {
                        HeaderContent()
                    }
                    Spacer(Modifier.height(24.dp))
                    // An empty message drops both the error block and its 16 dp spacer, so the
                    // form then sits 24 dp below the header.
                    if (errorMessage.isNotEmpty()) {
                        AnimatedVisibility(
                            visible = true,
                            enter = fadeIn(tween(300)) + slideInVertically(
                                tween(300),
                                initialOffsetY = { x -> constantMinusTwenty(x) })
                        ) {
                            ErrorMessageContent(errorMessage)
                        }
                        Spacer(Modifier.height(16.dp))
                    }
                    // With a 150 ms delay and a 500 ms duration, the form moves during 150–650 ms,
                    // so it starts after the header has begun and ends after the header's 400 ms.
                    // It rises from 60 px below.
                    AnimatedVisibility(
                        visible = visible.value,
                        enter = fadeIn(tween(500, 150)) + slideInVertically(
                            tween(500, delayMillis = 150),
                            initialOffsetY = { x -> constantSixty(x) })
                    ) {
                        FormContent(focusManager, formState)
                    }
                    Spacer(Modifier.height(16.dp))
                }
            }
        }
    }
}
