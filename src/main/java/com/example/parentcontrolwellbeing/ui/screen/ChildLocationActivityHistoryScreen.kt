package com.example.parentcontrolwellbeing.ui.screen

import android.os.Build
import androidx.annotation.RequiresApi
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.example.parentcontrolwellbeing.data.local.SharedPreferencesHelper
import com.example.parentcontrolwellbeing.ui.viewmodel.ActivityUiState
import com.example.parentcontrolwellbeing.ui.viewmodel.ChildActivityState
import com.example.parentcontrolwellbeing.ui.viewmodel.ChildActivityViewModel
import com.google.android.gms.maps.model.CameraPosition
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapType
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.rememberCameraPositionState
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import androidx.compose.material3.DatePickerState

@RequiresApi(Build.VERSION_CODES.O)
@Composable
fun ChildLocationActivityHistoryScreen(navController: NavController) {
    val context = LocalContext.current
    val viewModel: ChildActivityViewModel = viewModel()
    val state = viewModel.state.collectAsState()
    val childId = SharedPreferencesHelper.getChildId(context)

    LaunchedEffect(childId) {
        viewModel.setChildId(childId)
    }

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = { ChildLocationActivityHistoryScreenChildLocationActivityHistoryScreenClosure3(viewModel, state)() }
    ) { padding ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
        ) {
            val cameraPositionState = rememberCameraPositionState {
                updateCameraPosition(state, this)
            }

            // Follow the route of the selected day
            LaunchedEffect(state.value.mapCenter) {
                ChildLocationActivityHistoryScreenChildLocationActivityHistoryScreenClosure4x1x1x1(cameraPositionState, state)(this)
            }

            val points = remember(state.value.uiState) {
                (state.value.uiState as? ActivityUiState.Success)?.points ?: emptyList()
            }

            GoogleMap(
                modifier = Modifier.fillMaxSize(),
                cameraPositionState = cameraPositionState,
                uiSettings = MapUiSettings(zoomControlsEnabled = true),
                properties = MapProperties(mapType = MapType.NORMAL)
            ) {
                ChildLocationActivityHistoryScreenChildLocationActivityHistoryScreenClosure4x1x2(points)()
            }

            ChildDateNavigationBar(
                selectedDate = state.value.selectedDate,
                onPreviousClick = { onChildDateSelected(viewModel, state.value.selectedDate.minusDays(1)) },
                onNextClick = {
                    val next = state.value.selectedDate.plusDays(1)
                    // Never past today: there is no history yet
                    if (!next.isAfter(LocalDate.now())) onChildDateSelected(viewModel, next)
                },
                onDateClick = { viewModel.onShowDatePicker() },
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .padding(top = 12.dp)
            )

            AnimatedVisibility(
                visible = state.value.uiState is ActivityUiState.Loading,
                modifier = Modifier.align(Alignment.Center),
                enter = fadeIn(),
                exit = fadeOut(),
                content = ComposableSingletonsChildLocationActivityHistoryScreenKt.lambda_2
            )

            AnimatedVisibility(
                visible = state.value.uiState is ActivityUiState.Success && state.value.totalDistance != null,
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(bottom = 20.dp),
                enter = fadeIn(),
                exit = fadeOut()
            ) {
                ChildLocationActivityHistoryScreenChildLocationActivityHistoryScreenClosure4x1x6(state)(this)
            }

            // What the day holds: the number of points, or why there is no route
            val badge = when (val uiState = state.value.uiState) {
                is ActivityUiState.Success -> "${uiState.points.size} location points"
                is ActivityUiState.Empty -> "No location data for this day"
                is ActivityUiState.Error -> uiState.message
                else -> null
            }
            badge?.let {
                ChildRouteStatsBadge(
                    value = it,
                    modifier = Modifier
                        .align(Alignment.BottomStart)
                        .padding(start = 16.dp, bottom = 76.dp)
                )
            }
        }
    }

    if (state.value.showDatePicker) {
        ChildDatePickerDialog(
            selectedDate = state.value.selectedDate,
            onDateSelected = { date -> onChildDateSelected(viewModel, date) },
            onDismiss = { viewModel.onDismissDatePicker() }
        )
    }
}

@RequiresApi(Build.VERSION_CODES.O)
fun updateCameraPosition(state: State<ChildActivityState>, cameraPositionState: CameraPositionState) {
    cameraPositionState.position = CameraPosition.fromLatLngZoom(state.value.mapCenter, 14f)
}

@RequiresApi(Build.VERSION_CODES.O)
fun onChildDateSelected(viewModel: ChildActivityViewModel, date: LocalDate) {
    viewModel.onDateSelected(date)
}

@RequiresApi(Build.VERSION_CODES.O)
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ChildActivityTopBar(date: LocalDate, onClick: () -> Unit) {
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
            IconButton(onClick = onClick, content = ComposableSingletonsChildLocationActivityHistoryScreenKt.lambda_3)
        },
        windowInsets = WindowInsets(top = 0.dp, bottom = 0.dp),
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = MaterialTheme.colorScheme.inverseOnSurface
        )
    )
}

// The child-side twin of AntiTheftLocationActivityHistoryScreen's DateNavigationBar (an internal name of this package)
@RequiresApi(Build.VERSION_CODES.O)
@Composable
internal fun ChildDateNavigationBar(
    selectedDate: LocalDate,
    onPreviousClick: () -> Unit,
    onNextClick: () -> Unit,
    onDateClick: () -> Unit,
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
            IconButton(onClick = onPreviousClick, content = ComposableSingletonsChildLocationActivityHistoryScreenKt.lambda_4)
            TextButton(onClick = onDateClick) {
                Text(
                    text = if (isToday) "Today" else selectedDate.format(fmt),
                    style = MaterialTheme.typography.labelLarge,
                    fontWeight = FontWeight.Medium
                )
            }
            IconButton(onClick = onNextClick, enabled = !isToday) {
                Icon(
                    imageVector = Icons.Default.ChevronRight,
                    contentDescription = "Next day",
                    modifier = Modifier.size(20.dp),
                    tint = if (isToday) MaterialTheme.colorScheme.onSurface.copy(alpha = 0.35f)
                    else MaterialTheme.colorScheme.onSurface
                )
            }
        }
    }
}

@Composable
internal fun ChildRouteStatsBadge(value: String, modifier: Modifier = Modifier) {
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
internal fun ChildDatePickerDialog(
    selectedDate: LocalDate,
    onDateSelected: (LocalDate) -> Unit,
    onDismiss: () -> Unit
) {
    val datePickerState = rememberHistoryDatePickerState(selectedDate)
    DatePickerDialog(
        onDismissRequest = onDismiss,
        confirmButton = { ChildLocationActivityHistoryScreenChildDatePickerDialogClosure(datePickerState, onDateSelected)() },
        dismissButton = { TextButton(onClick = onDismiss, content = ComposableSingletonsChildLocationActivityHistoryScreenKt.lambda_6) }
    ) {
        DatePicker(state = datePickerState)
    }
}

// Date picker "OK": hands the picked day over (also DatePickerDialogDispatcher 1)
@OptIn(ExperimentalMaterial3Api::class)
@RequiresApi(Build.VERSION_CODES.O)
fun confirmChildDatePick(pickerState: DatePickerState, onConfirm: (LocalDate) -> Unit) =
    confirmDateSelection(pickerState, onConfirm)
