package com.example.parentcontrolwellbeing.ui.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Accessibility
import androidx.compose.material.icons.filled.AdminPanelSettings
import androidx.compose.material.icons.filled.BarChart
import androidx.compose.material.icons.filled.BatteryChargingFull
import androidx.compose.material.icons.filled.Layers
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.example.parentcontrolwellbeing.data.local.SharedPreferencesHelper
import com.example.parentcontrolwellbeing.data.model.CheckRequiredPermissionResponse
import com.example.parentcontrolwellbeing.ui.viewmodel.CheckRequiredPermissionViewModel

// Which of the permissions the child app needs are granted on the child's device
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CheckRequiredPermissionScreen(navController: NavController) {
    val context = LocalContext.current
    val viewModel: CheckRequiredPermissionViewModel = viewModel()
    val childId = SharedPreferencesHelper.getChildId(context)

    LaunchedEffect(Unit) {
        viewModel.getCheckRequiredPermission(childId, context)
    }

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            TopAppBar(
                title = ComposableSingletonsCheckRequiredPermissionScreen.lambda_1,
                navigationIcon = { CheckRequiredPermissionScreenCheckRequiredPermissionScreenClosure2x1(navController)() },
                windowInsets = WindowInsets(top = 0.dp, bottom = 0.dp),
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = MaterialTheme.colorScheme.inverseOnSurface,
                    titleContentColor = Color.Black,
                    navigationIconContentColor = Color.Black
                )
            )
        },
        content = { innerPadding ->
            CheckRequiredPermissionScreenCheckRequiredPermissionScreenClosure3(
                viewModel,
                childId,
                context,
                viewModel.isLoading,
                viewModel.errorMessage
            )(innerPadding)
        }
    )
}

// The missing permissions first, then the granted ones
@Composable
fun PermissionContent(response: CheckRequiredPermissionResponse) {
    val permissions = listOf(
        Permission("Accessibility Service", "Sees which app is open so it can be limited or blocked", Icons.Default.Accessibility, response.accessibility),
        Permission("Usage Access", "Measures how long each app is used", Icons.Default.BarChart, response.usageAccess),
        Permission("Device Admin", "Keeps the app from being uninstalled", Icons.Default.AdminPanelSettings, response.deviceAdmin),
        Permission("Display Over Other Apps", "Shows the block screen over other apps", Icons.Default.Layers, response.displayOverApps),
        Permission("Location", "Shares the device's location", Icons.Default.LocationOn, response.location),
        Permission("Notification Access", "Reads the notifications the device receives", Icons.Default.Notifications, response.notificationAccess),
        Permission("Battery Optimization", "Keeps the app running in the background", Icons.Default.BatteryChargingFull, response.batteryOptimization)
    )
    val required = permissions.filter { !it.isApproved }
    val approved = permissions.filter { it.isApproved }

    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        if (required.isNotEmpty()) {
            item(content = ComposableSingletonsCheckRequiredPermissionScreen.lambda_4)
            items(
                required.size,
                null,
                CheckRequiredPermissionScreenPermissionContentLambdaLambdaLambdaInlinedItemsDefaultClosure16x15x14x3(
                    CheckRequiredPermissionScreenPermissionContentLambdaLambdaLambdaInlinedItemsDefaultClosure16x15x14x1,
                    required
                ),
                { index -> CheckRequiredPermissionScreenPermissionContentLambdaLambdaLambdaInlinedItemsDefaultClosure16x15x14x4(required)(this, index) }
            )
            item(content = ComposableSingletonsCheckRequiredPermissionScreen.lambda_5)
        }
        if (approved.isNotEmpty()) {
            item(content = ComposableSingletonsCheckRequiredPermissionScreen.lambda_6)
            items(
                approved.size,
                null,
                CheckRequiredPermissionScreenPermissionContentLambdaLambdaLambdaInlinedItemsDefaultClosure16x15x14x7(
                    CheckRequiredPermissionScreenPermissionContentLambdaLambdaLambdaInlinedItemsDefaultClosure16x15x14x5,
                    approved
                ),
                { index -> CheckRequiredPermissionScreenPermissionContentLambdaLambdaLambdaInlinedItemsDefaultClosure16x15x14x8(approved)(this, index) }
            )
            item(content = ComposableSingletonsCheckRequiredPermissionScreen.lambda_7)
        }
    }
}

// The tinted icon and the "Approved"/"Required" badge are the first commit's parts of this row
@Composable
fun PermissionItem(permission: Permission) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.inverseOnSurface, RoundedCornerShape(12.dp))
            .padding(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(modifier = Modifier.size(40.dp)) { CheckRequiredPermissionScreenPermissionItemClosure1x1x1(permission)() }
        Spacer(modifier = Modifier.width(12.dp))
        Column(modifier = Modifier.weight(1f)) {
            Text(text = permission.name, fontSize = 15.sp, fontWeight = FontWeight.Medium, color = MaterialTheme.colorScheme.onSurface)
            Text(text = permission.description, fontSize = 12.sp, color = Color.Gray)
        }
        CheckRequiredPermissionScreenPermissionItemClosure1x1x3(permission)()
    }
}

@Composable
fun LoadingContent() {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator(modifier = Modifier.size(40.dp), color = Color(0xFF2196F3))
    }
}

@Composable
fun ErrorContent(message: String, onRetry: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(text = message, color = MaterialTheme.colorScheme.error, fontSize = 14.sp, textAlign = TextAlign.Center)
        Spacer(modifier = Modifier.height(16.dp))
        Button(onClick = onRetry, content = ComposableSingletonsCheckRequiredPermissionScreen.lambda_3)
    }
}
