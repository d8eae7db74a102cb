/*
 * Builds the Compose form for adding or editing a per-app usage limit, with a schedule choice,
 * per-day time ranges and a default time that opens a wheel picker in a modal bottom sheet. The
 * screen owns all form state as remembered MutableState values and passes the same objects to the
 * top bar, body and sheet builders, so a write in one is seen by the others on the next
 * recomposition. Helper functions fill the shared picker state and raise the sheet flag, and the
 * sheet reports snapped times back through callbacks. Two LaunchedEffect blocks watch the view
 * model's result and error state to show toasts and leave the screen.
 */
package com.example.parentcontrolwellbeing.ui.screen

import android.annotation.SuppressLint
import android.os.Build
import android.widget.Toast
import androidx.annotation.RequiresApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Scaffold
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController
import com.commandiron.wheel_picker_compose.WheelTimePicker
import com.example.parentcontrolwellbeing.data.local.SharedPreferencesHelper
import com.example.parentcontrolwellbeing.ui.viewmodel.AddAppLimitViewModel
import java.time.LocalTime

/**
 * Edit mode is signalled only by existingLimitId differing from -1; the other existing values seed
 * the form state once, on first composition, so later changes to these parameters do not reset
 * what the user has entered.
 */
@SuppressLint("DefaultLocale")
@OptIn(ExperimentalMaterial3Api::class)
@RequiresApi(Build.VERSION_CODES.O)
@Composable
fun AppLimitScheduleFormScreen(
    navController: NavController,
    appName: String = "",
    packageName: String = "",
    existingLimitId: Int = -1,
    existingSchedule: String = "DAILY",
    existingTimeLimitMs: Long = 0L
) {
    val context = LocalContext.current
    val viewModel: AddAppLimitViewModel = viewModel()

    // ==================== STATE MANAGEMENT ====================
    val isEditMode = existingLimitId != -1

    // Maps the stored schedule code to the label shown in the options list; any unknown code falls
    // back to "Every day", the same as "DAILY".
    val defaultScheduleText = when (existingSchedule) {
        "WEEKDAY" -> "Monday to Friday"
        "WEEKEND" -> "Saturday and Sunday"
        "DAILY" -> "Every day"
        else -> "Every day"
    }

    // remember keeps the user's later choice across recompositions; the default label is applied
    // only the first time.
    val selectedDayDisplayTextState = remember { mutableStateOf(defaultScheduleText) }

    // ==================== DYNAMIC TIME SELECTION ====================
    val scheduleOptions = listOf(
        "Every day",
        "Monday to Friday",
        "Saturday and Sunday",
    )

    // Keys of the per-day maps below; these three-letter names must match whatever reads
    // dayTimeRangesMap.
    val individualDaysList = listOf("Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat")

    // Empty at start, so a day absent from this map reads as not selected.
    val selectedDaysMap = remember { mutableStateMapOf<String, Boolean>() }

    // Map to store time ranges per day: Map<DayName, DayTimeRanges>
    val dayTimeRangesMap = remember { mutableStateMapOf<String, DayTimeRanges>() }

    // Initialize all days with default times
    individualDaysList.forEach { day ->
        dayTimeRangesMap.putIfAbsent(day, DayTimeRanges())
    }

    // Splits the stored limit back into hours and minutes: for example 5,400,000 ms gives
    // 5,400,000 / 3,600,000 = 1 hour.
    val startTimeHourSelectedState = remember {
        mutableStateOf((existingTimeLimitMs / (1000 * 60 * 60)).toInt())
    }
    // The remainder after whole hours becomes minutes: 5,400,000 % 3,600,000 = 1,800,000, and
    // 1,800,000 / 60,000 = 30, so the form starts at 1 hr 30 min.
    val startTimeMinuteSelectedState = remember {
        mutableStateOf(((existingTimeLimitMs % (1000 * 60 * 60)) / (1000 * 60)).toInt())
    }
    // Whether the bottom sheet is composed; it is cleared by dismissing the sheet.
    val isBottomSheetVisibleState = remember { mutableStateOf(false) }
    // Null until a day's time range is opened for editing through addTimeRange.
    val selectedDayNameState = remember { mutableStateOf<String?>(null) }
    // Set by openTimePickerWithValues to mark that the picker is editing the default time rather
    // than one day's range.
    val isStartingTimePickerState = remember { mutableStateOf(false) }

    // Time selection start & end time for each day
    val selectedStartHourState = remember { mutableStateOf(0) }
    // These scratch values hold the picker's working time so that changes stay apart from
    // dayTimeRangesMap while the sheet is open.
    val selectedStartMinuteState = remember { mutableStateOf(0) }
    val selectedEndHourState = remember { mutableStateOf(0) }
    val selectedEndMinuteState = remember { mutableStateOf(0) }

    // Created unconditionally so the sheet keeps one state object across openings.
    val sheetState = rememberModalBottomSheetState()

    // Read from shared preferences on every recomposition; a missing device token becomes an empty
    // string before it is passed on.
    val childId = SharedPreferencesHelper.getChildId(context)
    val parentId = SharedPreferencesHelper.getParentId(context)
    val childToken = SharedPreferencesHelper.getChildDeviceToken(context) ?: ""

    // Reading .value here subscribes the screen to the response, so a new result recomposes it and
    // restarts the effect below.
    val addAppLimitResponse = viewModel.addAppLimitRes.value

    // Runs each time the response changes; the null check stops the restart caused by the reset
    // below from toasting or navigating again.
    LaunchedEffect(addAppLimitResponse) {
        if (viewModel.addAppLimitRes.value != null) {
            val successMessage = if (isEditMode) "App limit updated successfully!" else "App limit added successfully!"
            Toast.makeText(context, successMessage, Toast.LENGTH_SHORT).show()

            // Clear the response state to prevent re-triggering
            viewModel.addAppLimitRes.value = null

            // Edit mode pops one destination; add mode pops two, so it leaves both this form and
            // the destination beneath it on the back stack.
            if (isEditMode) {
                navController.popBackStack()
            } else {
                navController.popBackStack()
                navController.popBackStack()
            }
        }
    }

    // The error text is the effect key, so a toast appears only when the text changes to a
    // non-empty value; setting the same message twice in a row does not relaunch the effect.
    val errorMessageState = viewModel.errorMessage.value

    LaunchedEffect(errorMessageState) {
        if (viewModel.errorMessage.value.isNotEmpty()) {
            Toast.makeText(
                context,
                viewModel.errorMessage.value,
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    // ==================== UI STRUCTURE ====================
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            AppLimitScheduleFormScreenAppLimitScheduleFormScreenClosure4(
                isEditMode,
                navController,
                viewModel,
                existingLimitId,
                packageName,
                appName,
                childId,
                parentId,
                childToken,
                startTimeHourSelectedState,
                startTimeMinuteSelectedState,
                selectedDayDisplayTextState
            )()
        },
        content = { innerPadding ->
            AppLimitScheduleFormScreenAppLimitScheduleFormScreenClosure5(
                isEditMode,
                appName,
                scheduleOptions,
                selectedDayDisplayTextState,
                individualDaysList,
                selectedDaysMap,
                dayTimeRangesMap,
                selectedDayNameState,
                selectedStartHourState,
                selectedStartMinuteState,
                selectedEndHourState,
                selectedEndMinuteState,
                isBottomSheetVisibleState,
                isStartingTimePickerState,
                startTimeHourSelectedState,
                startTimeMinuteSelectedState
            )(innerPadding)
        }
    )

    // ==================== BOTTOM SHEET ====================
    if (isBottomSheetVisibleState.value) {
        // Composed only while the visibility flag is true, so the sheet's content starts fresh on
        // each opening; the scrim dims the screen with black at 32 percent alpha.
        ModalBottomSheet(
            onDismissRequest = { isBottomSheetVisibleState.value = false },
            sheetState = sheetState,
            scrimColor = Color.Black.copy(alpha = 0.32f),
            content = {
                AppLimitScheduleFormScreenAppLimitScheduleFormScreenClosure7(
                    selectedDayNameState,
                    selectedStartHourState,
                    selectedStartMinuteState,
                    selectedEndHourState,
                    selectedEndMinuteState,
                    isStartingTimePickerState,
                    startTimeHourSelectedState,
                    startTimeMinuteSelectedState,
                    dayTimeRangesMap,
                    isBottomSheetVisibleState
                )(this)
            }
        )
    }
}


/**
 * Uses only a fresh nav controller, so the preview shows add mode with the "Every day" schedule
 * and a zero time.
 */
@RequiresApi(Build.VERSION_CODES.O)
@Preview(showBackground = true)
@Composable
fun AppLimitScheduleFormScreenPreview() {
    AppLimitScheduleFormScreen(
        navController = rememberNavController()
    )
}

/**
 * Java time types require API 26. The local picker values are seeded from startHour and
 * startMinute on first composition only, and each snapped time is stored locally and reported
 * through the start callbacks before OK or Cancel hands control back to the caller.
 */
@RequiresApi(Build.VERSION_CODES.O)
@Composable
fun TimePickerBottomSheetContentForAppLimit(
    day: String,
    startHour: Int,
    startMinute: Int,
    endHour: Int,
    endMinute: Int,
    onStartHourChange: (Int) -> Unit,
    onStartMinuteChange: (Int) -> Unit,
    onEndHourChange: (Int) -> Unit,
    onEndMinuteChange: (Int) -> Unit,
    onConfirm: () -> Unit,
    onCancel: () -> Unit
) {
    var pickerHour by remember { mutableStateOf(startHour) }
    var pickerMinute by remember { mutableStateOf(startMinute) }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = "Set TimeLimit",
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
            modifier = Modifier.padding(bottom = 16.dp)
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 16.dp),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(modifier = Modifier.weight(1f), horizontalAlignment = Alignment.CenterHorizontally) {
                // LocalTime.of throws for an hour outside 0 to 23 or a minute outside 0 to 59, so
                // the values passed in must already be in range.
                val currentTime = LocalTime.of(pickerHour, pickerMinute)
                WheelTimePicker(
                    modifier = Modifier.height(150.dp),
                    startTime = currentTime,
                    onSnappedTime = { time ->
                        pickerHour = time.hour
                        pickerMinute = time.minute
                        onStartHourChange(time.hour)
                        onStartMinuteChange(time.minute)
                    }
                )
            }
        }
        Spacer(modifier = Modifier.height(16.dp))
        // OK only calls onConfirm; copying the picked time into the day map or default state and
        // hiding the sheet is left to the caller.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(50.dp)
                .background(Color.Blue, RoundedCornerShape(12.dp))
                .clickable { onConfirm() },
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = "OK",
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                color = Color.White
            )
        }
        Spacer(modifier = Modifier.height(8.dp))

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(50.dp)
                .background(Color.LightGray, RoundedCornerShape(12.dp))
                .clickable{onCancel ()},
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = "Cancel",
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                color = Color.Black
            )
        }
        Spacer(modifier = Modifier.height(16.dp))
    }
}

/**
 * Leaves out any zero part: (0, 0) gives "0 min", (0, 45) gives "45 min", (2, 0) gives "2 hr" and
 * (1, 30) gives "1 hr 30 min"; negative values get no special handling.
 */
fun formatTimeDisplay(hours: Int, minutes: Int): String {
    if (hours == 0 && minutes == 0) {
        return "0 min"
    }
    if (hours == 0) {
        return "$minutes min"
    }
    if (minutes == 0) {
        return "$hours hr"
    }
    return "$hours hr $minutes min"
}

/**
 * The Long literals make the products Long, so large hour counts cannot overflow Int; (1, 30)
 * gives 3,600,000 + 1,800,000 = 5,400,000 ms, which the screen splits back into the same hour and
 * minute.
 */
fun convertTimeToMilliseconds(hours: Int, minutes: Int): Long {
    val hourInMs = hours * 60L * 60L * 1000L
    val minuteInMs = minutes * 60L * 1000L
    return hourInMs + minuteInMs
}

// A day's time range: loads it into the picker state and opens the picker (also ScheduleFormStateLambda 0)
fun addTimeRange(
    day: String,
    timeRange: DayTimeRanges,
    selectedDayForTimeEdit: MutableState<String?>,
    tempStartHour: MutableState<Int>,
    tempStartMinute: MutableState<Int>,
    tempEndHour: MutableState<Int>,
    tempEndMinute: MutableState<Int>,
    showTimePickerModal: MutableState<Boolean>
) {
    // All four picker values are copied before the visibility flag is set, so the sheet's first
    // frame already shows this day's start and end times.
    selectedDayForTimeEdit.value = day
    tempStartHour.value = timeRange.startHour
    tempStartMinute.value = timeRange.startMinute
    tempEndHour.value = timeRange.endHour
    tempEndMinute.value = timeRange.endMinute
    showTimePickerModal.value = true
}

// The default time card: opens the picker with the default start time (also ScreenStateLambda 1)
fun openTimePickerWithValues(
    isDefaultTimeEdit: MutableState<Boolean>,
    tempStartHour: MutableState<Int>,
    defaultStartHour: MutableState<Int>,
    tempStartMinute: MutableState<Int>,
    defaultStartMinute: MutableState<Int>,
    showTimePickerModal: MutableState<Boolean>
) {
    // Only the start hour and minute are copied; the end values and the selected day keep whatever
    // they last held.
    isDefaultTimeEdit.value = true
    tempStartHour.value = defaultStartHour.value
    tempStartMinute.value = defaultStartMinute.value
    showTimePickerModal.value = true
}
