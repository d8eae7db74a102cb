/*
 * Draws the top bar of the app limit schedule form and turns a tap on Done into a save. The class
 * holds the form's values passed in from the screen and, when invoked as a composable, shows a
 * back arrow that pops the navigation stack and a Done button. At tap time the button reads the
 * shared hour, minute and repeat-option states, builds a repeat mode and hands everything to the
 * view model. The edit flag picks both the title and whether updateAppLimit or addNewAppLimit is
 * called. The view model's isLoading value disables the button and swaps its label for a spinner.
 */
package com.example.parentcontrolwellbeing.ui.screen

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.example.parentcontrolwellbeing.ui.viewmodel.AddAppLimitViewModel

/**
 * The three MutableState fields are shared with the form body. Reading their value inside onClick
 * picks up whatever the user last chose, not what they held when this object was built. appLimitId
 * is used only in edit mode.
 */
internal class AppLimitScheduleFormScreenAppLimitScheduleFormScreenClosure4(
    private val isEditMode: Boolean,
    private val navController: NavController,
    private val addAppLimitViewModel: AddAppLimitViewModel,
    private val appLimitId: Int,
    private val packageName: String,
    private val appName: String,
    private val childId: Int,
    private val parentId: Int,
    private val childDeviceToken: String,
    private val defaultStartHourDelegate: MutableState<Int>,
    private val defaultStartMinuteDelegate: MutableState<Int>,
    private val selectedOptionDelegate: MutableState<String>,
) : @Composable () -> Unit {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    override fun invoke() {
        // Zero top and bottom window insets stop the bar from adding its own system-bar padding,
        // which leaves that spacing to the enclosing layout.
        TopAppBar(
            windowInsets = WindowInsets(top = 0.dp, bottom = 0.dp),
            title = {
                Text(
                    text = if (isEditMode) "Edit AppLimit" else "AppLimit Schedule",
                    color = Color.Black,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold
                )
            },
            navigationIcon = {
                IconButton(
                    onClick = {
                        navController.popBackStack()
                    }
                ) {
                    Icon(Icons.Default.ArrowBack, contentDescription = null)
                }
            },
            actions = {
                TextButton(
                    onClick = {
                        val endTimeInMillis = convertTimeToMilliseconds(defaultStartHourDelegate.value, defaultStartMinuteDelegate.value)
                        // Map the selected repeat option to the schedule mode
                        val repeatMode = when (selectedOptionDelegate.value) {
                            "Every day" -> "DAILY"
                            "Monday to Friday" -> "WEEKDAY"
                            "Saturday and Sunday" -> "WEEKEND"
                            else -> "DAILY"
                        }
                        if (isEditMode) {
                            // Edit mode sends appLimitId along with the same fields as create
                            // mode, so the existing limit is the one changed. For example, "Monday
                            // to Friday" arrives here as "WEEKDAY", and the picked hour and minute
                            // arrive as endTimeInMillis after convertTimeToMilliseconds.
                            addAppLimitViewModel.updateAppLimit(
                                appLimitId,
                                packageName,
                                repeatMode,
                                appName,
                                childId,
                                parentId,
                                endTimeInMillis,
                                childDeviceToken
                            )
                        } else {
                            // Create mode has no id to send. Any option label other than the three
                            // known ones has already fallen back to "DAILY" by this point.
                            addAppLimitViewModel.addNewAppLimit(
                                packageName,
                                repeatMode,
                                appName,
                                childId,
                                parentId,
                                endTimeInMillis,
                                childDeviceToken
                            )
                        }
                    },
                    enabled = !addAppLimitViewModel.isLoading.value) {
                    // The same isLoading value also sets enabled above, so the button cannot start
                    // a second save while the spinner is showing.
                    if (addAppLimitViewModel.isLoading.value) {
                        CircularProgressIndicator(
                            modifier = Modifier.size(20.dp), color = Color.Black, strokeWidth = 2.dp
                        )
                    } else {
                        Text(text = "Done", color = Color.Black)
                    }
                }
            },
            colors = TopAppBarDefaults.topAppBarColors(
                containerColor = Color(0xFFF7F7F7),
                titleContentColor = Color.Black,
                navigationIconContentColor = Color.Black
            )
        )
    }
}
