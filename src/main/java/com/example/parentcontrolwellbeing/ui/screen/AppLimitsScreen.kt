/*
 * Builds the app limits screen in Compose. AppLimitScreen reads parent id, child id and device
 * token from SharedPreferencesHelper, loads the limits through GetAppLimitViewModel, and keeps a
 * map of switch states keyed by limit id. It hands the view models, token and map to the
 * Scaffold's content. After each start/stop response it reloads the list and clears the response.
 * populateAppLimitList adds list items to a LazyListScope from the view model's current list, and
 * LimitCard, InfoCard, AddScheduleButton and formatTimeLimit supply the pieces and text.
 */
package com.example.parentcontrolwellbeing.ui.screen

import androidx.compose.foundation.Image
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
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController
import com.example.parentcontrolwellbeing.R
import com.example.parentcontrolwellbeing.data.local.SharedPreferencesHelper
import com.example.parentcontrolwellbeing.ui.viewmodel.GetAppLimitViewModel
import com.example.parentcontrolwellbeing.ui.viewmodel.StartStopAppLimitViewModel
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.snapshots.SnapshotStateMap
import com.example.parentcontrolwellbeing.data.model.GetAppLimitResponse

@Composable
fun AddScheduleButton(onClick: () -> Unit) {
    // The whole 56dp-high box is the tap target, and the 28dp corner radius is half that height,
    // so both ends are fully rounded.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(56.dp)
            .background(
                color = Color(0xFF5B5FFF),
                shape = RoundedCornerShape(28.dp)
            )
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = "Add Schedule",
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
            color = Color.White
        )
    }

}

@Composable
@OptIn(ExperimentalMaterial3Api::class)
fun AppLimitScreen(navController: NavController) {
    // The context is used here only for the three SharedPreferences reads below.
    val context = LocalContext.current

    // viewModel() returns the instance held by the nearest ViewModelStoreOwner, so recomposition
    // reuses the same view model instead of creating a new one.
    val getAppLimitViewModel: GetAppLimitViewModel = viewModel()

    val startStopAppLimitViewModel: StartStopAppLimitViewModel = viewModel()

    val parentId = SharedPreferencesHelper.getParentId(context)
    val childId = SharedPreferencesHelper.getChildId(context)
    // These reads sit in the composable body, so they run again on every recomposition. The token
    // may be null and is replaced with an empty string when passed to the content.
    val childDeviceToken = SharedPreferencesHelper.getChildDeviceToken(context)

    // Track switch states by app limit id
    val toggleStates = remember { mutableStateMapOf<Int, Boolean>() }

    // Update switch states when data loads
    val appLimitData by getAppLimitViewModel.appLimitList
    // Keyed on the list value, so the effect restarts whenever a new list is published. Each id's
    // entry is overwritten with the server status, which replaces any local toggle. Ids missing
    // from a newer list keep their old entry, and if two rows share an id, the later row wins.
    LaunchedEffect(appLimitData) {
        getAppLimitViewModel.appLimitList.value.forEach { data ->
            toggleStates[data.id] = data.status
        }
    }

    // The Unit key makes the first load run once when the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        getAppLimitViewModel.getAppLimitList(parentId, childId)
    }

    // Refresh the list once a start/stop response arrives, then clear it
    val startStopAppLimitRes by startStopAppLimitViewModel.startStopAppLimitRes
    // Setting the response back to null restarts this effect with null, and the null check makes
    // that pass do nothing. This is what lets the next identical response trigger a reload again.
    LaunchedEffect(startStopAppLimitRes) {
        if (startStopAppLimitViewModel.startStopAppLimitRes.value != null) {
            getAppLimitViewModel.getAppLimitList(parentId, childId)
            startStopAppLimitViewModel.startStopAppLimitRes.value = null
        }
    }

    // Zero top and bottom window insets keep the top bar from adding its own status-bar padding.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            TopAppBar(
                title = AppLimitsScreenComposables.lambda1,
                navigationIcon = AppLimitsScreenAppLimitScreenClosure4x1(navController),
                windowInsets = WindowInsets(top = 0.dp, bottom = 0.dp),
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = Color(0xFFF7F7F7),
                    titleContentColor = Color.Black,
                    navigationIconContentColor = Color.Black
                )
            )
        },
        bottomBar = AppLimitsScreenAppLimitScreenClosure5(navController),
        content = { paddingValues ->
            AppLimitsScreenAppLimitScreenClosure6(
                getAppLimitViewModel,
                startStopAppLimitViewModel,
                childDeviceToken ?: "",
                navController,
                toggleStates
            )(paddingValues)
        }
    )
}

/**
 * The preview runs the real screen, so it calls viewModel() and reads SharedPreferences just as
 * the live screen does.
 */
@Preview(showBackground = true)
@Composable
fun AppLimitScreenPreview() {
    AppLimitScreen(navController = rememberNavController())
}

@Composable
fun InfoCard() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = Color.White,
                shape = RoundedCornerShape(16.dp)
            )
            .padding(20.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The illustration is shown at a fixed 150dp square above the centred description.
            Image(
                painter = painterResource(id = R.drawable.ic_app_limit),
                contentDescription = "App Limit",
                modifier = Modifier.size(150.dp)
            )
            Spacer(
                modifier = Modifier.height(20.dp)
            )
            // The explicit line breaks fix where the sentence wraps, and centre alignment applies
            // to each of the three lines.
            Text(
                text = "Set time limits or schedule downtime to\nmake apps or categories inaccessible within\na certain time frame.",
                modifier = Modifier
                    .fillMaxWidth(),
                color = Color(0xFF333333),
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Center,
                lineHeight = 20.sp
            )
            Spacer(
                modifier = Modifier.height(20.dp)
            )
        }
    }
}

/**
 * Stateless card: checked and isLoading come from the caller, a tap anywhere on the card calls
 * onClick, and the switch reports separately through onToggle.
 */
@Composable
fun LimitCard(
    appName: String,
    timeLimit: String,
    frequency: String,
    checked: Boolean,
    isLoading: Boolean = false,
    onToggle: () -> Unit,
    onClick: () -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = Color.White,
                shape = RoundedCornerShape(16.dp)
            )
            .clickable { onClick() }
            .padding(16.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(
                modifier = Modifier.weight(1f)
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = appName,
                        color = Color.Black,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                    Icon(
                        imageVector = Icons.Default.KeyboardArrowRight,
                        contentDescription = "Navigate",
                        modifier = Modifier.size(24.dp),
                        tint = Color.Black
                    )
                }

                Spacer(modifier = Modifier.height(8.dp))
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.outline_timer),
                        contentDescription = "Time",
                        modifier = Modifier.size(16.dp),
                        tint = Color(0xFF5B5FFF)
                    )
                    Spacer(modifier = Modifier.size(4.dp))
                    Text(
                        text = timeLimit,
                        color = Color(0xFF333333),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.SemiBold
                    )

                    Spacer(modifier = Modifier.size(8.dp))

                    Text(
                        text = frequency,
                        color = Color(0xFF999999),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal
                    )
                }
            }
            Spacer(modifier = Modifier.size(12.dp))

            // While loading, a 24dp spinner takes the switch's place, so the row cannot be toggled
            // again until isLoading turns false.
            if (isLoading) {
                CircularProgressIndicator(
                    modifier = Modifier.size(24.dp),
                    color = Color(0xFF5B5FFF),
                    strokeWidth = 2.dp
                )
            } else {
                // The switch only shows the checked value it is given, so it flips visually only
                // once the caller updates that value.
                Switch(
                    checked = checked,
                    onCheckedChange = { ScreenEventLambda(onToggle, 3)(it) },
                    colors = SwitchDefaults.colors(
                        checkedThumbColor = Color.White,
                        checkedTrackColor = Color(0xFF5B5FFF),
                        uncheckedThumbColor = Color.White,
                        uncheckedTrackColor = Color(0xFFCCCCCC)
                    )
                )
            }
        }
    }
}

// Helper function to format milliseconds to readable time
fun formatTimeLimit(usageTimeMs: Long): String {
    // Branches are checked in order. For example, 45,000 ms gives "45 sec", and 600 ms gives "0
    // sec" because of integer division. A negative value also falls into the seconds branch.
    return when {
        usageTimeMs == 0L -> "0 min"
        usageTimeMs < 60 * 1000 -> "${usageTimeMs / 1000} sec"
        // Anything from one minute up to just under an hour is shown in whole minutes, so 150,000
        // ms gives "2 min" and the leftover 30 seconds is dropped.
        usageTimeMs < 60 * 60 * 1000 -> "${usageTimeMs / (60 * 1000)} min"
        else -> {
            // Worked example: 5,400,000 ms gives 1 hour, with a remainder of 1,800,000 ms, which
            // is 30 minutes, so the result is "1 hr 30 min". 7,200,000 ms has no remainder and
            // gives "2 hr".
            val hours = usageTimeMs / (60 * 60 * 1000)
            val minutes = (usageTimeMs % (60 * 60 * 1000)) / (60 * 1000)
            if (minutes == 0L) "$hours hr" else "$hours hr $minutes min"
        }
    }
}

// The app limit list: header, one card per limit, footer (AppLimitsScreenAppLimitScreenClosure6; also LazyListContentLambda 0)
fun populateAppLimitList(
    viewModel: GetAppLimitViewModel,
    toggleStates: SnapshotStateMap<Int, Boolean>,
    startStopAppLimitViewModel: StartStopAppLimitViewModel,
    token: String,
    navController: NavController,
    lazyListScope: LazyListScope
) {
    // Items are added in order: the first fixed item always, then the conditional block, then the
    // last fixed item always.
    with(lazyListScope) {
        item(
            content = AppLimitsScreenComposables.lambda3
        )

        // With an empty list, only the two fixed items are added, and no per-limit rows appear.
        if (viewModel.appLimitList.value.isNotEmpty()) {
            item(
                content = AppLimitsScreenComposables.lambda4
            )

            // The list is read once here, so the row count and the row lambdas work from the same
            // snapshot of the data.
            val appLimits: List<GetAppLimitResponse> = viewModel.appLimitList.value
            val defaultContentType =
                AppLimitsScreenAppLimitScreenInvokeLambdaLambdaLambdaInlinedItemsDefaultClosure6x7x6x5x1

            // The arguments are count, key, content type and item content. Passing null as the key
            // means rows are identified by their position, so if the list is reordered, row state
            // follows the index rather than the limit.
            items(
                appLimits.size,
                null,
                AppLimitsScreenAppLimitScreenInvokeLambdaLambdaLambdaInlinedItemsDefaultClosure6x7x6x5x3(
                    defaultContentType,
                    appLimits
                ),
                AppLimitsScreenAppLimitScreenInvokeLambdaLambdaLambdaInlinedItemsDefaultClosure6x7x6x5x4(
                    appLimits,
                    toggleStates,
                    startStopAppLimitViewModel,
                    token,
                    navController
                )
            )
        }

        // This last fixed item is added whether or not any limits exist.
        item(
            content = AppLimitsScreenComposables.lambda5
        )
    }
}
