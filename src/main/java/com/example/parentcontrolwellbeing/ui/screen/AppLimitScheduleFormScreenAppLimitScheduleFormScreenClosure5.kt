/*
 * Renders the scrollable body of the app-limit schedule form as a composable function of the
 * surrounding inner padding. It shows the app name in edit mode, then an option selector card,
 * then either a per-day customization card or a single downtime card with the default start time.
 * No state is owned here: every MutableState and SnapshotStateMap comes from the caller and is
 * passed on to child closures, so their edits recompose this body.
 */
package com.example.parentcontrolwellbeing.ui.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

internal class AppLimitScheduleFormScreenAppLimitScheduleFormScreenClosure5(
    private val isEditMode: Boolean,
    private val appName: String,
    private val options: List<String>,
    private val selectedOptionState: MutableState<String>,
    private val weekDays: List<String>,
    private val enabledDays: SnapshotStateMap<String, Boolean>,
    private val dayTimeRanges: SnapshotStateMap<String, DayTimeRanges>,
    private val selectedDayForTimeEditState: MutableState<String?>,
    private val tempStartHourState: MutableState<Int>,
    private val tempStartMinuteState: MutableState<Int>,
    private val tempEndHourState: MutableState<Int>,
    private val tempEndMinuteState: MutableState<Int>,
    private val showTimePickerModalState: MutableState<Boolean>,
    private val isDefaultTimeEditState: MutableState<Boolean>,
    private val defaultStartHourState: MutableState<Int>,
    private val defaultStartMinuteState: MutableState<Int>
) : @Composable (PaddingValues) -> Unit {

    @Composable
    override fun invoke(innerPadding: PaddingValues) {
        // Modifier order matters: background precedes verticalScroll so the gray fills the whole
        // viewport, and innerPadding follows the scroll so that padding sits inside the scrolled
        // content; the extra 10 dp then insets every side.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(Color(0xFFF5F5F5))
                .verticalScroll(rememberScrollState())
                .padding(innerPadding)
                .padding(horizontal = 10.dp, vertical = 10.dp)
        ) {
            // In create mode no heading is shown and the form begins at the "Customize Days"
            // label.
            if (isEditMode) {
                Text(
                    text = appName,
                    modifier = Modifier.padding(bottom = 16.dp),
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold
                )
            }

            Text("Customize Days", fontSize = 13.sp, fontWeight = FontWeight.Normal)
            Spacer(modifier = Modifier.height(8.dp))

            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(12.dp),
                colors = CardDefaults.cardColors(containerColor = Color.White),
                elevation = CardDefaults.cardElevation(defaultElevation = 0.dp)
            ) {
                // The child closure is invoked with the Card's column scope as its receiver;
                // whatever it writes into selectedOptionState decides the branch below.
                AppLimitScheduleFormScreenAppLimitScheduleFormScreenClosure5x1x1(options, selectedOptionState)(this)
            }

            Spacer(modifier = Modifier.height(20.dp))

            // Reading the state here makes this body recompose when the option changes; the match
            // is an exact string comparison, so any other value falls through to the downtime
            // branch.
            if (selectedOptionState.value == "Customize") {
                Card(
                    shape = RoundedCornerShape(12.dp),
                    colors = CardDefaults.cardColors(containerColor = Color.White),
                    elevation = CardDefaults.cardElevation(defaultElevation = 0.dp)
                ) {
                    // The temp hour, minute and picker-visibility states passed here are the same
                    // objects the downtime card's click handler writes, so both branches drive one
                    // shared time picker.
                    AppLimitScheduleFormScreenAppLimitScheduleFormScreenClosure5x1x2(
                        weekDays,
                        enabledDays,
                        dayTimeRanges,
                        selectedDayForTimeEditState,
                        tempStartHourState,
                        tempStartMinuteState,
                        tempEndHourState,
                        tempEndMinuteState,
                        showTimePickerModalState
                    )(this)
                }
            } else {
                Text("Downtime", fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
                Spacer(modifier = Modifier.height(8.dp))

                Card(
                    // Opens the time picker prefilled with the default start time
                    modifier = Modifier.clickable {
                        // A new ScreenStateLambda is built and run on every click; only the
                        // start-time temp states are paired with defaults, and the end-time temp
                        // states are not passed in.
                        ScreenStateLambda(isDefaultTimeEditState, tempStartHourState, defaultStartHourState, tempStartMinuteState, defaultStartMinuteState, showTimePickerModalState)()
                    },
                    shape = RoundedCornerShape(12.dp),
                    colors = CardDefaults.cardColors(containerColor = Color.White),
                    elevation = CardDefaults.cardElevation(defaultElevation = 0.dp)
                ) {
                    // Both default-start states are handed over so the card shows the current
                    // default time and updates once the picker changes it.
                    AppLimitScheduleFormScreenAppLimitScheduleFormScreenClosure5x1x4(
                        defaultStartHourState,
                        defaultStartMinuteState
                    )(this)
                }
            }
        }
    }
}
