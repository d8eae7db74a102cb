/*
 * Shows a child's apps fetched from the server, each with a switch to block or unblock it.
 * AppBlockerScreen reads the parent and child ids from SharedPreferences and asks
 * AppBlockerListViewModel for the list. It copies that list into a map from app id to locked flag.
 * It also watches BlockSingleAppViewModel: a successful response shows a toast and triggers a
 * refetch, and an error shows a toast. AppBlockItem draws one row, holds no state, and only
 * reports toggles to its caller.
 */
package com.example.parentcontrolwellbeing.ui.screen

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController
import com.example.parentcontrolwellbeing.data.local.SharedPreferencesHelper
import com.example.parentcontrolwellbeing.data.model.AppBlockerListResponse
import com.example.parentcontrolwellbeing.data.remote.RetrofitInstance
import com.example.parentcontrolwellbeing.ui.viewmodel.AppBlockerListViewModel
import com.example.parentcontrolwellbeing.ui.viewmodel.BlockSingleAppViewModel
import unnamed.NetworkImage

/**
 * Composable function to display a single app item in the list with a block/unblock switch.
 *
 * @param app The app data from the network.
 * @param blocked The current state of the toggle (true for blocked, false for unblocked).
 * @param onBlockChange A callback to notify when the blocked state changes.
 */
@Composable
fun AppBlockItem(
    app: AppBlockerListResponse,
    blocked: Boolean,
    onBlockChange: (Boolean) -> Unit
) {
    // Padding before the background leaves a 2dp gap outside the rounded tile, and padding after
    // it gives 8dp inside. The icon fallback takes the first character of appName, so each item
    // needs a non-empty name.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 0.dp, vertical = 2.dp)
            .background(MaterialTheme.colorScheme.inverseOnSurface, RoundedCornerShape(12.dp))
            .padding(8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Icon loaded from the server, with the app's first letter as fallback text
        NetworkImage(RetrofitInstance.appIconUrl + app.iconName, app.appName.first().uppercase(), mSize = 44.dp)

        Spacer(modifier = Modifier.width(12.dp))

        // weight(1f) gives this column all the width left after the icon and spacer, which pushes
        // the switch to the row's end.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = app.appName,
                color = Color.Black,
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium
            )
            Text(
                text = app.appType,
                color = Color.Gray,
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal
            )
        }

        // scale only changes how the switch is drawn; layout still measures it at full size.
        Box(
            modifier = Modifier.scale(0.7f),
            contentAlignment = Alignment.TopStart,
        ) {
            // The switch is controlled: a tap only passes the new value to onBlockChange, and the
            // thumb moves only when the caller passes a different blocked value.
            Switch(
                checked = blocked,
                onCheckedChange = onBlockChange,
                colors = SwitchDefaults.colors(
                    checkedThumbColor = Color.White,
                    checkedTrackColor = Color(0xFF6C63FF),
                    uncheckedThumbColor = Color(0xFFE0E0E0),
                    uncheckedTrackColor = Color(0xFFF0F0F0),
                )
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun AppBlockerPreview() {
    // The preview runs the real screen, including viewModel() and the SharedPreferences reads.
    AppBlockerScreen(navController = rememberNavController())
}

/**
 * Main screen for blocking/unblocking apps.
 *
 * @param navController The navigation controller for screen navigation.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AppBlockerScreen(navController: NavController) {
    val context = LocalContext.current
    // viewModel() returns the instance scoped to the nearest ViewModelStoreOwner, so recomposition
    // reuses the same object.
    val viewModel: AppBlockerListViewModel = viewModel()
    val blockSingleAppViewModel: BlockSingleAppViewModel = viewModel()
    // These reads run during composition, so they repeat on every recomposition of this function.
    val parentId = SharedPreferencesHelper.getParentId(context)
    val childId = SharedPreferencesHelper.getChildId(context)

    // Load the selected device token from SharedPreferences
    val selectedDeviceToken = remember { mutableStateOf<String?>(null) }
    // The token starts as null and is filled after the first composition. The content therefore
    // sees null for at least one frame.
    LaunchedEffect(Unit) {
        selectedDeviceToken.value = SharedPreferencesHelper.getChildDeviceToken(context)
    }

    // Fetch the app block list when the screen is first composed
    LaunchedEffect(Unit) {
        // Keyed on Unit, so the fetch runs once while the screen stays composed; later refreshes
        // come from the blockResponse effect.
        viewModel.getAppBlockerList(childId, parentId)
    }

    var searchQuery by remember { mutableStateOf("") }
    // State to hold the blocked/unblocked status for each app
    val lockedAppsState = remember { mutableStateOf<Map<Int, Boolean>>(emptyMap()) }
    // Reading the view model's State here makes this function recompose and restarts the effect
    // below whenever the list changes.
    val appBlockerList by viewModel.appBlockerList

    // Update the lockedAppsState map when the app list from the network changes
    LaunchedEffect(appBlockerList) {
        // An empty list leaves the previous map in place. For example, [{id 3, locked true}, {id
        // 5, locked false}] becomes {3=true, 5=false}; if ids repeat, associate keeps the last
        // one.
        if (viewModel.appBlockerList.value.isNotEmpty()) {
            lockedAppsState.value = viewModel.appBlockerList.value.associate { it.id to it.locked }
        }
    }

    // Observe and handle the result of the blockSingleApp API call
    val blockResponse by blockSingleAppViewModel.blockResponse
    // A response with status false shows nothing here. After a success, the refetch updates
    // appBlockerList, which in turn rebuilds lockedAppsState.
    LaunchedEffect(blockResponse) {
        // Null until a block call has returned.
        blockResponse?.let {
            if (it.status) {
                Toast.makeText(context, it.message, Toast.LENGTH_SHORT).show()
                // Refresh the list to show the latest state
                viewModel.getAppBlockerList(childId, parentId)
            }
        }
    }

    // Observe and display any error message
    val errorMessage by blockSingleAppViewModel.errorMessage
    LaunchedEffect(errorMessage) {
        // An empty string means no error. Because the effect is keyed on the message, the same
        // text arriving twice in a row does not restart it.
        if (errorMessage.isNotEmpty()) {
            Toast.makeText(context, "Error: $errorMessage", Toast.LENGTH_SHORT).show()
        }
    }

    // The content receives the state holders themselves rather than their values, so it can both
    // read and replace the map and the token.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            TopAppBar(
                title = {
                    Text(
                        text = "App Blocker",
                        color = Color.Black,
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Bold
                    )
                },
                navigationIcon = { AppBlockerScreenAppBlockerScreenClosure6x1(navController)() },
                windowInsets = WindowInsets(0.dp, 0.dp, 0.dp, 0.dp),
                colors = TopAppBarDefaults.topAppBarColors(containerColor = MaterialTheme.colorScheme.inverseOnSurface)
            )
        },
        content = { innerPadding ->
            AppBlockerScreenAppBlockerScreenClosure7(
                viewModel,
                blockSingleAppViewModel,
                childId,
                lockedAppsState,
                selectedDeviceToken
            )(innerPadding)
        }
    )
}
