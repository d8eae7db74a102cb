/*
 * Returns a composable lambda that captures the given NavController and draws a text button with
 * an arrow icon and a label; each click pops one entry off that controller's back stack.
 */
package com.example.parentcontrolwellbeing.ui.screen

import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import com.example.parentcontrolwellbeing.R

// Navigation icon of the screen's top bar: clicking it pops the back stack.
internal fun ListOfSelfiePhotosScreenListOfSelfiePhotosScreenClosure3x1(
    navController: NavController
): @Composable () -> Unit = {
    TextButton(onClick = { navController.popBackStack() }) {
        // The icon's content description and the label below both use the back_button string.
        Icon(
            painter = painterResource(id = R.drawable.baseline_arrow_back_ios_24),
            contentDescription = stringResource(id = R.string.back_button)
        )
        Text(stringResource(id = R.string.back_button))
    }
}
