package com.example.parentcontrolwellbeing.ui.screen

import android.os.Build
import androidx.annotation.RequiresApi
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CalendarMonth
import androidx.compose.material.icons.filled.ChevronLeft
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SelectableDates
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.example.parentcontrolwellbeing.ui.viewmodel.AntiTheftActivityUiState
import com.example.parentcontrolwellbeing.ui.viewmodel.AntiTheftActivityViewModel
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import androidx.compose.runtime.State
import com.example.parentcontrolwellbeing.ui.viewmodel.AntiTheftActivityState
import com.google.android.gms.maps.model.CameraPosition
import com.google.maps.android.compose.CameraPositionState
import androidx.compose.material3.DatePickerState
import java.time.Instant

@RequiresApi(Build.VERSION_CODES.O)
@Composable
fun AntiTheftLocationActivityHistoryScreen(navController: NavController, antiTheftId: Int) {
    val viewModel: AntiTheftActivityViewModel = viewModel()
    val state = viewModel.state.collectAsState()

    LaunchedEffect(antiTheftId) {
        viewModel.setAntiTheftId(antiTheftId)
    }

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = { AntiTheftLocationActivityHistoryScreenAntiTheftLocationActivityHistoryScreenClosure3(viewModel, state)() }
    ) { padding ->
        Box(modifier = Modifier.fillMaxSize()) {
            AntiTheftLocationActivityHistoryScreenAntiTheftLocationActivityHistoryScreenClosure4(state, viewModel)(padding)

            // What the day holds: the number of points, or why there is no route
            val badge = when (val uiState = state.value.uiState) {
                is AntiTheftActivityUiState.Success -> "${uiState.points.size} location points"
                is AntiTheftActivityUiState.Empty -> "No location data for this day"
                is AntiTheftActivityUiState.Error -> uiState.message
                is AntiTheftActivityUiState.Loading -> null
            }
            badge?.let {
                RouteStatsBadge(
                    value = it,
                    modifier = Modifier
                        .align(Alignment.BottomStart)
                        .padding(padding)
                        .padding(start = 16.dp, bottom = 76.dp)
                )
            }
        }
    }

    if (state.value.showDatePicker) {
        AntiTheftDatePickerDialog(
            selectedDate = state.value.selectedDate,
            onDateSelected = { date -> onAntiTheftDateSelected(viewModel, date) },
            onDismiss = { dismissDatePicker(viewModel) }
        )
    }
}

@RequiresApi(Build.VERSION_CODES.O)
fun onAntiTheftDateSelected(viewModel: AntiTheftActivityViewModel, date: LocalDate) {
    viewModel.onDateSelected(date)
}

@RequiresApi(Build.VERSION_CODES.O)
fun dismissDatePicker(viewModel: AntiTheftActivityViewModel) {
    viewModel.onDismissDatePicker()
}

@RequiresApi(Build.VERSION_CODES.O)
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun AntiTheftActivityTopBar(date: LocalDate, onClick: () -> Unit) {
    TopAppBar(
        title = {
            Text(
                text = "Location History",
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                color = MaterialTheme.colorScheme.onSurface
            )
        },
        actions = {
            Text(
                text = date.format(DateTimeFormatter.ofPattern("dd MMM yyyy")),
                style = MaterialTheme.typography.labelLarge,
                color = MaterialTheme.colorScheme.onSurface
            )
            IconButton(onClick = onClick) {
                Icon(
                    Icons.Default.CalendarMonth,
                    "Pick date",
                    tint = MaterialTheme.colorScheme.primary
                )
            }
        },
        windowInsets = WindowInsets(top = 0.dp, bottom = 0.dp),
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = MaterialTheme.colorScheme.inverseOnSurface
        )
    )
}

@RequiresApi(Build.VERSION_CODES.O)
@Composable
internal fun DateNavigationBar(
    selectedDate: LocalDate,
    onPreviousClick: () -> Unit,
    onNextClick: () -> Unit,
    onTodayClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val isToday = !selectedDate.isBefore(LocalDate.now())
    val fmt = remember { DateTimeFormatter.ofPattern("EEE, dd MMM") }
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(24.dp),
        color = MaterialTheme.colorScheme.surface.copy(alpha = 0.95f),
        tonalElevation = 3.dp,
        shadowElevation = 6.dp
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onPreviousClick) {
                Icon(
                    Icons.Default.ChevronLeft,
                    "Previous day",
                    Modifier.size(20.dp)
                )
            }
            TextButton(onClick = onTodayClick) {
                AntiTheftLocationActivityHistoryScreenDateNavigationBarClosure1x1x1(isToday, selectedDate, fmt)(this)
            }
            IconButton(
                onClick = onNextClick,
                enabled = !isToday,
                content = { AntiTheftLocationActivityHistoryScreenDateNavigationBarClosure1x1x2(isToday)() }
            )
        }
    }
}

@Composable
internal fun RouteStatsBadge(value: String, modifier: Modifier = Modifier) {
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(16.dp),
        color = MaterialTheme.colorScheme.surface.copy(alpha = 0.95f),
        shadowElevation = 4.dp
    ) {
        Text(
            text = value,
            modifier = Modifier.padding(horizontal = 14.dp, vertical = 8.dp),
            style = MaterialTheme.typography.labelMedium,
            color = Color(0xFF444444)
        )
    }
}

@RequiresApi(Build.VERSION_CODES.O)
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun AntiTheftDatePickerDialog(
    selectedDate: LocalDate,
    onDateSelected: (LocalDate) -> Unit,
    onDismiss: () -> Unit
) {
    val datePickerState = rememberHistoryDatePickerState(selectedDate)
    DatePickerDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            AntiTheftLocationActivityHistoryScreenChildDatePickerDialogClosure(datePickerState, onDateSelected)()
        },
        dismissButton = {
            TextButton(onClick = onDismiss) {
                Text("Cancel")
            }
        }
    ) {
        DatePicker(state = datePickerState)
    }
}

/** A date picker on [selectedDate] that offers no future days: there is no history yet (both history screens). */
@RequiresApi(Build.VERSION_CODES.O)
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun rememberHistoryDatePickerState(selectedDate: LocalDate): DatePickerState {
    val todayMillis = LocalDate.now().atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli()
    return rememberDatePickerState(
        initialSelectedDateMillis = selectedDate.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli(),
        selectableDates = object : SelectableDates {
            override fun isSelectableDate(utcTimeMillis: Long): Boolean = utcTimeMillis <= todayMillis
        }
    )
}

// Date bar: the day before (also LocationHistoryStateDispatcher 0)
@RequiresApi(Build.VERSION_CODES.O)
fun onPreviousDayClick(viewModel: AntiTheftActivityViewModel, state: State<AntiTheftActivityState>) {
    val prevDate = state.value.selectedDate.minusDays(1)
    viewModel.onDateSelected(prevDate)
}

// Date bar: the day after, never past today (also LocationHistoryStateDispatcher 1)
@RequiresApi(Build.VERSION_CODES.O)
fun onNextDayClick(viewModel: AntiTheftActivityViewModel, state: State<AntiTheftActivityState>) {
    val next = state.value.selectedDate.plusDays(1)
    // Never navigate past today.
    if (!next.isAfter(LocalDate.now())) {
        viewModel.onDateSelected(next)
    }
}

// The map camera starts on the day's centre (also CameraPositionLambda 0)
fun centerCameraOnMap(state: State<AntiTheftActivityState>, cameraPositionState: CameraPositionState) {
    cameraPositionState.position = CameraPosition.fromLatLngZoom(state.value.mapCenter, 14f)
}

// Date picker "Select": hands the picked day (UTC calendar day) over (also DatePickerDialogDispatcher 0)
@OptIn(ExperimentalMaterial3Api::class)
@RequiresApi(Build.VERSION_CODES.O)
fun confirmDateSelection(pickerState: DatePickerState, onConfirm: (LocalDate) -> Unit) {
    pickerState.selectedDateMillis
        ?.let { millis: Long ->
            Instant
                .ofEpochMilli(millis)
                .atZone(ZoneOffset.UTC)
                .toLocalDate()
        }
        ?.let { selectedDate: LocalDate ->
            onConfirm(selectedDate)
        }
}
