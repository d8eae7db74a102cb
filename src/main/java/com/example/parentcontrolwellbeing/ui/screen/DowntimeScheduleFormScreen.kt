/*
 * Builds the create-or-edit form for a downtime schedule: an optional JSON string is parsed with
 * Gson into a DowntimeSchedule, and its remark, repeat value and per-day times seed remembered
 * Compose state. That state (remark text, repeat option, enabled days, the per-day DayTimeRange
 * map, default times and the picker temporaries) is passed to the top-bar, content and sheet
 * closures. addDowntimeRange loads one day into the temporaries and opens the bottom sheet, where
 * onTimeSnapped feeds wheel positions back. The actions closure gets the ids, the view model and
 * the form state. Two effects watch the view model's response, loading flag and error message,
 * show a Toast and then clear the value they reacted to.
 */
package com.example.parentcontrolwellbeing.ui.screen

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
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController
import com.commandiron.wheel_picker_compose.WheelTimePicker
import com.example.parentcontrolwellbeing.data.local.SharedPreferencesHelper
import com.example.parentcontrolwellbeing.data.model.DowntimeSchedule
import com.example.parentcontrolwellbeing.ui.viewmodel.AddDowntimeScheduleViewModel
import com.google.gson.Gson
import java.time.LocalTime

@OptIn(ExperimentalMaterial3Api::class)
@RequiresApi(Build.VERSION_CODES.O)
@Composable
fun DowntimeScheduleFormScreen(
    navController: NavController,
    scheduleJson: String? = null
) {
    // The context is used both for the Toasts and for the SharedPreferencesHelper reads below.
    val context = LocalContext.current
    // viewModel() returns the instance held by the nearest ViewModelStoreOwner, so the response
    // and loading state outlive recomposition.
    val addDowntimeScheduleViewModel: AddDowntimeScheduleViewModel = viewModel()

    // Parse the schedule from JSON if provided
    val existingSchedule = remember(scheduleJson) {
        // Malformed JSON is caught and yields null, so the screen falls back to create mode
        // instead of crashing. The remember key means parsing reruns only when scheduleJson
        // changes.
        scheduleJson?.let {
            try {
                Gson().fromJson(it, DowntimeSchedule::class.java)
            } catch (e: Exception) {
                null
            }
        }
    }

    // The title closure, the success Toast text and the actions closure all branch on this flag.
    val isEditMode = existingSchedule != null

    // remember has no key here, so the remark is taken from existingSchedule only on first
    // composition.
    val textFieldState = remember { mutableStateOf(TextFieldValue(existingSchedule?.remark ?: "")) }
    // Starts true when the remark is blank. After that, updateScheduleName keeps it in step with
    // the text.
    val isEmpty = remember { mutableStateOf(textFieldState.value.text.isEmpty()) }
    // In edit mode the repeat effect below replaces this value after the first composition.
    val selectedOption = remember { mutableStateOf("Every day") }
    // These labels must match the strings the repeat mapping below produces, or no option would
    // appear selected.
    val options = listOf("Every day", "Monday to Friday", "Saturday and Sunday", "Customize")

    // These short labels are the keys of enabledDays and dayTimeRanges, with Sunday first.
    val weekDays = listOf("Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat")

    // Maps a short label to the lowercase name that picks the DowntimeSchedule field in the effect
    // below.
    val dayNameMap = mapOf(
        "Sun" to "sunday",
        "Mon" to "monday",
        "Tue" to "tuesday",
        "Wed" to "wednesday",
        "Thu" to "thursday",
        "Fri" to "friday",
        "Sat" to "saturday"
    )

    // Filled only on the edit path, so in create mode it starts empty. Writes to a state map
    // recompose its readers.
    val enabledDays = remember { mutableStateMapOf<String, Boolean>() }

    // Uses the same short-label keys. In create mode every day gets DayTimeRange() through
    // putIfAbsent.
    val dayTimeRanges = remember { mutableStateMapOf<String, DayTimeRange>() }

    // Initialize all days based on existing schedule
    LaunchedEffect(existingSchedule) {
        if (existingSchedule != null) {
            weekDays.forEach { day ->
                val dayName = dayNameMap[day] ?: return@forEach
                // The else branch cannot match a mapped name; it only keeps the when exhaustive.
                val daySchedule = when (dayName) {
                    "sunday" -> existingSchedule.schedule.sunday
                    "monday" -> existingSchedule.schedule.monday
                    "tuesday" -> existingSchedule.schedule.tuesday
                    "wednesday" -> existingSchedule.schedule.wednesday
                    "thursday" -> existingSchedule.schedule.thursday
                    "friday" -> existingSchedule.schedule.friday
                    "saturday" -> existingSchedule.schedule.saturday
                    else -> null
                }

                // A day whose schedule is null is left out of both maps.
                if (daySchedule != null) {
                    enabledDays[day] = daySchedule.dayActive

                    // Parse time strings (format: "HH:mm")
                    val startParts = daySchedule.startTime.split(":")
                    val endParts = daySchedule.endTime.split(":")

                    // Each part falls back on its own. For example, "22:30" gives 22 and 30, "22"
                    // gives 22 and minute 0, and "" gives hour 18. The fallbacks 18:00 and 07:00
                    // match the fixed defaults below.
                    val startHour = startParts.getOrNull(0)?.toIntOrNull() ?: 18
                    val startMinute = startParts.getOrNull(1)?.toIntOrNull() ?: 0
                    val endHour = endParts.getOrNull(0)?.toIntOrNull() ?: 7
                    val endMinute = endParts.getOrNull(1)?.toIntOrNull() ?: 0

                    dayTimeRanges[day] = DayTimeRange(
                        startHour = startHour,
                        startMinute = startMinute,
                        endHour = endHour,
                        endMinute = endMinute
                    )
                }
            }
        } else {
            // Default times for new schedule
            weekDays.forEach { day ->
                dayTimeRanges.putIfAbsent(
                    day,
                    DayTimeRange()
                )
            }
        }
    }

    // Set selected option based on existing schedule repeat value
    LaunchedEffect(existingSchedule) {
        if (existingSchedule != null) {
            // Any repeat string other than the three listed maps to "Every day".
            selectedOption.value = when (existingSchedule.repeat) {
                "WEEKDAY" -> "Monday to Friday"
                "WEEKEND" -> "Saturday and Sunday"
                "CUSTOM" -> "Customize"
                else -> "Every day"
            }
        }
    }

    // Default times taken from the first active day of the existing schedule (Monday is off in a weekend one), or fixed defaults
    val firstActiveDay = existingSchedule?.schedule?.run { listOf(monday, tuesday, wednesday, thursday, friday, saturday, sunday).firstOrNull { it.dayActive } }
    val defaultStartHour = remember {
        // Takes the text before the colon of the first active day's start, e.g. "21:15" gives 21.
        // With no schedule or no active day it is 18.
        mutableStateOf(firstActiveDay?.startTime?.split(":")?.get(0)?.toIntOrNull() ?: 18)
    }
    val defaultStartMinute = remember {
        // Takes the text after the colon, e.g. "21:15" gives 15. With no active day it is 0.
        mutableStateOf(firstActiveDay?.startTime?.split(":")?.get(1)?.toIntOrNull() ?: 0)
    }
    val defaultEndHour = remember {
        // Takes the end hour of the same day, e.g. "06:30" gives 6, with 7 as the fallback.
        mutableStateOf(firstActiveDay?.endTime?.split(":")?.get(0)?.toIntOrNull() ?: 7)
    }
    val defaultEndMinute = remember {
        mutableStateOf(firstActiveDay?.endTime?.split(":")?.get(1)?.toIntOrNull() ?: 0)
    }

    // State for bottom sheet control
    val showBottomSheet = remember { mutableStateOf(false) }
    // Stays null until addDowntimeRange stores a day label in it.
    val currentEditingDay = remember { mutableStateOf<String?>(null) }
    // Passed to both the content and sheet closures together with the default-time state.
    val isEditingDefaultTime = remember { mutableStateOf(false) }

    // Temporary time selections for the bottom sheet
    val selectedStartHour = remember { mutableStateOf(18) }
    val selectedStartMinute = remember { mutableStateOf(0) }
    val selectedEndHour = remember { mutableStateOf(7) }
    val selectedEndMinute = remember { mutableStateOf(0) }

    // Bottom sheet state
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = false
    )

    // Read on every composition. A null device token becomes an empty string through orEmpty.
    val childId = SharedPreferencesHelper.getChildId(context)
    val parentId = SharedPreferencesHelper.getParentId(context)
    val childDeviceToken = SharedPreferencesHelper.getChildDeviceToken(context).orEmpty()

    // Reading .value here subscribes this composition to both states, so a change recomposes and
    // restarts the effect keyed on them.
    val addDowntimeScheduleRes = addDowntimeScheduleViewModel.addDowntimeScheduleRes.value
    val isLoading = addDowntimeScheduleViewModel.isLoading.value

    // Restarts whenever the response or the loading flag changes, but acts only once loading has
    // finished.
    LaunchedEffect(addDowntimeScheduleRes, isLoading) {
        if (!addDowntimeScheduleViewModel.isLoading.value) {
            if (addDowntimeScheduleViewModel.addDowntimeScheduleRes.value != null) {
                val result = addDowntimeScheduleViewModel.addDowntimeScheduleRes.value

                // On success the Toast shows a fixed text in edit mode and the response message
                // otherwise. The response is then cleared so a later run does not repeat it, and
                // the screen pops off the back stack.
                if (result?.status == true) {
                    Toast.makeText(
                        context,
                        if (isEditMode) "Schedule updated successfully" else result.message,
                        Toast.LENGTH_SHORT
                    ).show()
                    addDowntimeScheduleViewModel.addDowntimeScheduleRes.value = null
                    navController.popBackStack()
                } else if (result != null) {
                    Toast.makeText(context, result.message, Toast.LENGTH_SHORT).show()
                    addDowntimeScheduleViewModel.addDowntimeScheduleRes.value = null
                }
            }
        }
    }

    // An empty string means there is no error. Resetting it to "" restarts this effect, which then
    // does nothing.
    LaunchedEffect(addDowntimeScheduleViewModel.errorMessage.value) {
        if (addDowntimeScheduleViewModel.errorMessage.value.isNotEmpty()) {
            Toast.makeText(context, addDowntimeScheduleViewModel.errorMessage.value, Toast.LENGTH_SHORT).show()
            addDowntimeScheduleViewModel.errorMessage.value = ""
        }
    }

    // Each ...Closure call returns a function that is invoked at once. The actions one receives
    // the RowScope through (this), and the content one receives innerPadding.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            TopAppBar(
                title = { DowntimeScheduleFormScreenDowntimeScheduleFormScreenClosure5x1(isEditMode)() },
                navigationIcon = { DowntimeScheduleFormScreenDowntimeScheduleFormScreenClosure5x2(navController)() },
                actions = { DowntimeScheduleFormScreenDowntimeScheduleFormScreenClosure5x3(
                    context,
                    isEditMode,
                    existingSchedule,
                    childId,
                    parentId,
                    childDeviceToken,
                    addDowntimeScheduleViewModel,
                    textFieldState,
                    enabledDays,
                    dayTimeRanges,
                    selectedOption,
                    defaultStartHour,
                    defaultStartMinute,
                    defaultEndHour,
                    defaultEndMinute
                )(this) },
                windowInsets = WindowInsets(0.dp, 0.dp, 0.dp, 0.dp)
            )
        },
        content = { innerPadding -> DowntimeScheduleFormScreenDowntimeScheduleFormScreenClosure6(
            textFieldState,
            isEmpty,
            options,
            selectedOption,
            weekDays,
            enabledDays,
            dayTimeRanges,
            currentEditingDay,
            selectedStartHour,
            selectedStartMinute,
            selectedEndHour,
            selectedEndMinute,
            showBottomSheet,
            isEditingDefaultTime,
            defaultStartHour,
            defaultStartMinute,
            defaultEndHour,
            defaultEndMinute
        )(innerPadding) }
    )

    // The sheet is composed only while the flag is true. onDismissRequest clears the flag when the
    // user dismisses the sheet, and the sheet closure receives the state it needs to write a
    // picked range back.
    if (showBottomSheet.value) {
        ModalBottomSheet(
            onDismissRequest = { showBottomSheet.value = false },
            sheetState = sheetState,
            scrimColor = Color.Black.copy(alpha = 0.32f),
            content = { DowntimeScheduleFormScreenDowntimeScheduleFormScreenClosure8(
                currentEditingDay,
                selectedStartHour,
                selectedStartMinute,
                selectedEndHour,
                selectedEndMinute,
                isEditingDefaultTime,
                defaultStartHour,
                defaultStartMinute,
                defaultEndHour,
                defaultEndMinute,
                dayTimeRanges,
                showBottomSheet
            )(this) }
        )
    }
}

/**
 * No scheduleJson is passed, so the preview shows create mode with all-default times.
 */
@RequiresApi(Build.VERSION_CODES.O)
@Preview(showBackground = true)
@Composable
fun DowntimeScheduleFormScreenPreview() {
    DowntimeScheduleFormScreen(navController = rememberNavController())
}

// The time a wheel rests on reaches the form as hour and minute (also TimePickerChangeLambda)
@RequiresApi(Build.VERSION_CODES.O)
fun onTimeSnapped(onHourChange: (Int) -> Unit, onMinuteChange: (Int) -> Unit, snappedTime: LocalTime) {
    // Splits the snapped LocalTime into the two callbacks. For example, 21:45 calls
    // onHourChange(21) and then onMinuteChange(45); seconds are dropped.
    onHourChange(snappedTime.hour)
    onMinuteChange(snappedTime.minute)
}

/**
 * Holds no state of its own. The wheels report each snap through the four change callbacks, and OK
 * and Cancel only call onConfirm and onCancel, so saving or discarding is up to the caller.
 */
@RequiresApi(Build.VERSION_CODES.O)
@Composable
fun TimePickerBottomSheetContent(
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


    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
    ) {

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 16.dp),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Start Time Picker
            Column(
                modifier = Modifier.weight(1f),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = "Start Time",
                    fontWeight = FontWeight.SemiBold,
                    fontSize = 14.sp
                )
                Spacer(modifier = Modifier.height(8.dp))

                // startTime only seeds the wheel. LocalTime.of throws for an hour outside 0–23 or
                // a minute outside 0–59, so callers must pass values in range.
                WheelTimePicker(
                    modifier = Modifier.height(150.dp),
                    startTime = LocalTime.of(startHour, startMinute),
                    onSnappedTime = { snappedTime ->
                        onTimeSnapped(onStartHourChange, onStartMinuteChange, snappedTime)
                    }

                )
            }

            // Separator
            Text(
                text = "\u2013",
                fontSize = 24.sp,
                fontWeight = FontWeight.Bold
            )

            // End Time Picker
            Column(
                modifier = Modifier.weight(1f),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = "End Time",
                    fontWeight = FontWeight.SemiBold,
                    fontSize = 14.sp
                )
                Spacer(modifier = Modifier.height(8.dp))

                // Start and end are not compared here, so a range such as 18:00 to 07:00 reaches
                // the callbacks as picked.
                WheelTimePicker(
                    modifier = Modifier.height(150.dp),
                    startTime = LocalTime.of(endHour, endMinute),
                    onSnappedTime = { snappedTime ->
                        onTimeSnapped(onEndHourChange, onEndMinuteChange, snappedTime)
                    }

                )
            }
        }

        Spacer(modifier = Modifier.height(16.dp))

        // Action buttons
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(50.dp)
                .background(Color.Blue, RoundedCornerShape(12.dp))
                .clickable { onConfirm() },
            contentAlignment = Alignment.Center
        ) {
            // The whole rounded box is the click target, not just this label.
            Text("OK", color = Color.White, fontSize = 16.sp, fontWeight = FontWeight.Bold)
        }

        Spacer(modifier = Modifier.height(8.dp))

        // Cancel calls only onCancel, so any state already changed by the wheel callbacks stays
        // changed unless the caller restores it.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(50.dp)
                .background(Color.LightGray, RoundedCornerShape(12.dp))
                .clickable { onCancel() },
            contentAlignment = Alignment.Center
        ) {
            Text("Cancel", color = Color.Black, fontSize = 16.sp, fontWeight = FontWeight.Bold)
        }

        Spacer(modifier = Modifier.height(16.dp))
    }
}

@RequiresApi(Build.VERSION_CODES.O)
@Preview(showBackground = true)
@Composable
fun TimePickerBottomSheetContentPreview() {
    // The callbacks do nothing, so moving a wheel in the preview does not move its seeded 18:00 to
    // 07:00 values.
    TimePickerBottomSheetContent(
        day = "Monday",
        startHour = 18,
        startMinute = 0,
        endHour = 7,
        endMinute = 0,
        onStartHourChange = {},
        onStartMinuteChange = {},
        onEndHourChange = {},
        onEndMinuteChange = {},
        onConfirm = {},
        onCancel = {}
    )
}

// A day's time range: loads it into the picker state and opens the picker (also ScheduleFormStateLambda 1)
fun addDowntimeRange(
    day: String,
    timeRange: DayTimeRange,
    selectedDayForTimeEdit: MutableState<String?>,
    tempStartHour: MutableState<Int>,
    tempStartMinute: MutableState<Int>,
    tempEndHour: MutableState<Int>,
    tempEndMinute: MutableState<Int>,
    showTimePickerModal: MutableState<Boolean>
) {
    // The temporaries are set before the visibility flag, so the sheet shows this day's times as
    // soon as it is composed.
    selectedDayForTimeEdit.value = day
    tempStartHour.value = timeRange.startHour
    tempStartMinute.value = timeRange.startMinute
    tempEndHour.value = timeRange.endHour
    tempEndMinute.value = timeRange.endMinute
    // Setting this flag makes the screen compose its ModalBottomSheet.
    showTimePickerModal.value = true
}

// The remark field: keeps the text; the hint is shown only while the field is empty (also StringInputLambda 5)
fun updateScheduleName(textFieldState: MutableState<TextFieldValue>, isHintVisible: MutableState<Boolean>, newText: String) {
    // Only the new string is stored in the field state.
    textFieldState.value = TextFieldValue(newText)
    // For example, "" shows the hint and "Bedtime" hides it.
    isHintVisible.value = newText.length == 0
}
