package com.example.parentcontrolwellbeing.graphs

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat
import com.example.parentcontrolwellbeing.helper.IntruderSyncWorker
import com.example.parentcontrolwellbeing.helper.NavigationIntentManager
import com.example.parentcontrolwellbeing.helper.WebSocketForegroundService
import com.example.parentcontrolwellbeing.ui.screen.HomeScreenNew

// Root destination "home_graph": reached once the parent is logged in and unlocked.
@RequiresApi(Build.VERSION_CODES.O)
@Composable
fun HomeScreenContent() {
    val context = LocalContext.current
    val pendingDest by NavigationIntentManager.pendingDestination.collectAsState()
    val pendingChildId by NavigationIntentManager.pendingChildId.collectAsState()

    val notificationPermissionLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { granted ->
        Log.d("HomeScreenContent", "POST_NOTIFICATIONS granted: $granted")
    }

    // After login: geofence alerts (foreground service) and the subscription sync start
    LaunchedEffect(Unit) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS)
            != PackageManager.PERMISSION_GRANTED
        ) {
            notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
        IntruderSyncWorker.schedule(context)
        ContextCompat.startForegroundService(
            context,
            Intent(context, WebSocketForegroundService::class.java)
        )
        Log.d("HomeScreenContent", "WebSocketForegroundService started, intruder sync scheduled")
    }

    HomeScreenNew(
        startDestinationExternal = pendingDest,
        pendingChildId = pendingChildId,
        onNavigationHandled = { NavigationIntentManager.consume() },
    )
}
