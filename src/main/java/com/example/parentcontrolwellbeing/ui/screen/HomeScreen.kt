package com.example.parentcontrolwellbeing.ui.screen

import android.content.Context
import android.net.Uri
import android.util.Log
import android.widget.Toast
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Apps
import androidx.compose.material.icons.filled.Block
import androidx.compose.material.icons.filled.Bedtime
import androidx.compose.material.icons.filled.Call
import androidx.compose.material.icons.filled.CameraAlt
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Event
import androidx.compose.material.icons.filled.FiberNew
import androidx.compose.material.icons.filled.Headset
import androidx.compose.material.icons.filled.History
import androidx.compose.material.icons.filled.Language
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material.icons.filled.PhoneAndroid
import androidx.compose.material.icons.filled.QrCode2
import androidx.compose.material.icons.filled.Screenshot
import androidx.compose.material.icons.filled.Security
import androidx.compose.material.icons.filled.Sms
import androidx.compose.material.icons.filled.Timer
import androidx.compose.material.icons.filled.Tune
import androidx.compose.material.icons.filled.VerifiedUser
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.example.parentcontrolwellbeing.data.local.SharedPreferencesHelper
import com.example.parentcontrolwellbeing.data.model.ChildDeviceListResponse
import com.example.parentcontrolwellbeing.graphs.HomeDetailsScreen
import com.example.parentcontrolwellbeing.helper.applyDeviceSelection
import com.example.parentcontrolwellbeing.ui.viewmodel.ChildDeviceListViewModel
import com.example.parentcontrolwellbeing.ui.viewmodel.ChildStatusOnlineOfflineViewModel
import com.example.parentcontrolwellbeing.ui.viewmodel.GenerateQrViewModel
import com.example.parentcontrolwellbeing.ui.viewmodel.InstantBlockViewModel
import com.example.parentcontrolwellbeing.ui.viewmodel.UpdateCurrentDeviceStatusViewModel

private const val TAG = "HomeScreen"

// Commands sent with the instant block (screen lock) of the current child
private const val INSTANT_BLOCK_LOCK = "LOCK_SCREEN"
private const val INSTANT_BLOCK_UNLOCK = "UNLOCK_SCREEN"

private class HomeFeature(
    val title: String,
    val icon: ImageVector,
    val route: (HomeSelection) -> String?
)

// The current child, as applyDeviceSelection sets it
private class HomeSelection {
    val keyId = mutableStateOf<Int?>(null)
    val deviceName = mutableStateOf<String?>(null)
    val battery = mutableStateOf<String?>(null)
    val userName = mutableStateOf<String?>(null)
    val deviceToken = mutableStateOf<String?>(null)
    val childId = mutableStateOf<Int?>(null)
    val screenLock = mutableStateOf<Boolean?>(null)
    val instantBlockEnabled = mutableStateOf(false)
    val usageTime = mutableStateOf<String?>(null)
    val usagePercentage = mutableStateOf<Float?>(null)
    val expired = mutableStateOf<Boolean?>(null)
    val uniqueCode = mutableStateOf<String?>(null)
    val usedStatus = mutableStateOf<Boolean?>(null)
    val keyType = mutableStateOf<String?>(null)
    val freeTrail = mutableStateOf<Boolean?>(null)

    val isPaired: Boolean get() = (childId.value ?: 0) > 0
}

private fun monitorRoute(selection: HomeSelection, build: (String, String) -> String): String? {
    val user = selection.userName.value?.takeIf { it.isNotBlank() } ?: return null
    val password = selection.uniqueCode.value?.takeIf { it.isNotBlank() } ?: return null
    return build(Uri.encode(user), Uri.encode(password))
}

private val homeFeatureSections: List<Pair<String, List<HomeFeature>>> = listOf(
    "Activity" to listOf(
        HomeFeature("Today's Events", Icons.Default.Event) { HomeDetailsScreen.TodayEvent.route },
        HomeFeature("Applications", Icons.Default.Apps) { HomeDetailsScreen.Applications.route },
        HomeFeature("Permissions", Icons.Default.VerifiedUser) { HomeDetailsScreen.CheckRequiredPermissionScreen.route },
    ),
    "Screen Time" to listOf(
        HomeFeature("App Limits", Icons.Default.Timer) { HomeDetailsScreen.AppLimit.route },
        HomeFeature("Downtime", Icons.Default.Bedtime) { HomeDetailsScreen.Downtime.route },
        HomeFeature("Always Allowed", Icons.Default.CheckCircle) { HomeDetailsScreen.AlwaysAllowed.route },
        HomeFeature("App Blocker", Icons.Default.Block) { HomeDetailsScreen.AppBlocker.route },
        HomeFeature("Mode", Icons.Default.Tune) { HomeDetailsScreen.Mode.route },
    ),
    "Content" to listOf(
        HomeFeature("App & Content", Icons.Default.Security) { HomeDetailsScreen.AppAndContentRestrictions.route },
        HomeFeature("Websites", Icons.Default.Language) { HomeDetailsScreen.WebsiteRestrictions.route },
        HomeFeature("Social Content", Icons.Default.Visibility) { HomeDetailsScreen.SocialContentDetection.route },
        HomeFeature("App Detection", Icons.Default.PhoneAndroid) { HomeDetailsScreen.AppDetectionManagement.route },
        HomeFeature("New Apps", Icons.Default.FiberNew) { HomeDetailsScreen.OpenNewlyInstalledApps.route },
    ),
    "Calls & SMS" to listOf(
        HomeFeature("Call & SMS Monitor", Icons.Default.Call) { HomeDetailsScreen.CallAndSmsMonitor.route },
        HomeFeature("SMS Log", Icons.Default.Sms) { HomeDetailsScreen.SMSLogHistoryList.route },
    ),
    "Location" to listOf(
        HomeFeature("Live Location", Icons.Default.LocationOn) { selection ->
            HomeDetailsScreen.ChildLiveLocation.createRoute(selection.childId.value?.toString())
        },
        HomeFeature("Location History", Icons.Default.History) { HomeDetailsScreen.ChildActivityHistory.route },
    ),
    "Remote" to listOf(
        HomeFeature("Remote Camera", Icons.Default.CameraAlt) { selection ->
            monitorRoute(selection) { user, password -> HomeDetailsScreen.RemoteCamera.createRoute(user, password) }
        },
        HomeFeature("Screen Mirror", Icons.Default.Screenshot) { selection ->
            monitorRoute(selection) { user, password -> HomeDetailsScreen.ScreenMirror.createRoute(user, password) }
        },
        HomeFeature("One-Way Audio", Icons.Default.Headset) { selection ->
            monitorRoute(selection) { user, password -> HomeDetailsScreen.OneWayAudio.createRoute(user, password) }
        },
    ),
)

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HomeScreen(navController: NavHostController) {
    val context = LocalContext.current
    val parentId = SharedPreferencesHelper.getParentId(context)

    val childDeviceListViewModel: ChildDeviceListViewModel = viewModel()
    val updateCurrentDeviceStatusViewModel: UpdateCurrentDeviceStatusViewModel = viewModel()
    val childStatusViewModel: ChildStatusOnlineOfflineViewModel = viewModel()
    val instantBlockViewModel: InstantBlockViewModel = viewModel()
    val generateQrViewModel: GenerateQrViewModel = viewModel()

    val devices = childDeviceListViewModel.childDeviceList.value
    val isLoading = childDeviceListViewModel.isLoading.value
    val errorMessage = childDeviceListViewModel.errorMessage.value
    val childStatus by childStatusViewModel.uiState.collectAsState()
    val instantBlockLoading by instantBlockViewModel.isLoading.collectAsState()
    val instantBlockSuccess by instantBlockViewModel.isSuccess.collectAsState()
    val instantBlockError by instantBlockViewModel.errorMessage.collectAsState()
    val instantBlockResponse by instantBlockViewModel.instBlockRes.collectAsState()

    val selection = remember { HomeSelection() }
    val showQrDialog = remember { mutableStateOf(false) }
    val showInstantBlockDialog = remember { mutableStateOf(false) }
    val pendingInstantBlock = remember { mutableStateOf(false) }

    // Makes a device the current child: kept on the screen, saved, and its status followed
    val selectDevice: (ChildDeviceListResponse, Boolean) -> Unit = remember(context, parentId) {
        { device, sendToServer ->
            applyDeviceSelection(
                device,
                context,
                { selection.deviceName.value = it },
                { selection.battery.value = it },
                { selection.userName.value = it },
                { selection.deviceToken.value = it },
                { selection.childId.value = it },
                { selection.screenLock.value = it },
                { selection.instantBlockEnabled.value = it },
                { selection.usageTime.value = it },
                { selection.usagePercentage.value = it },
                { selection.expired.value = it },
                { selection.uniqueCode.value = it },
                { selection.usedStatus.value = it },
                { selection.keyType.value = it },
                { selection.freeTrail.value = it },
            )
            selection.keyId.value = device.keyId
            val childId = device.childId
            if (childId != null && childId > 0) {
                SharedPreferencesHelper.saveChildId(context, childId)
                childStatusViewModel.switchChild(childId)
            }
            device.deviceToken?.let { SharedPreferencesHelper.saveChildDeviceToken(context, it) }
            if (sendToServer) {
                updateCurrentDeviceStatusViewModel.updateCurrentDeviceStatusFlag(
                    keyId = device.keyId,
                    parentId = parentId
                )
            }
            Log.d(TAG, "Current device keyId=${device.keyId}, childId=${device.childId}")
        }
    }

    LaunchedEffect(parentId) {
        childDeviceListViewModel.getChildDeviceList(parentId)
    }

    // First list: the child chosen last (saved), else the device the server marks as current, else the first
    // one; the list may still be the one loaded before the last choice when the screen comes back
    LaunchedEffect(devices) {
        if (devices.isEmpty()) return@LaunchedEffect
        val currentKeyId = selection.keyId.value
        val current = devices.firstOrNull { it.keyId == currentKeyId }
        if (current != null) {
            selection.screenLock.value = current.isScreenLock
            selection.instantBlockEnabled.value = current.isScreenLock
            return@LaunchedEffect
        }
        val savedChildId = SharedPreferencesHelper.getChildId(context)
        val initial = devices.firstOrNull { it.childId != null && it.childId == savedChildId }
            ?: devices.firstOrNull { it.selected == true }
            ?: devices.first()
        selectDevice(initial, false)
    }

    LaunchedEffect(instantBlockSuccess) {
        if (instantBlockSuccess) {
            selection.instantBlockEnabled.value = pendingInstantBlock.value
            selection.screenLock.value = pendingInstantBlock.value
            Toast.makeText(
                context,
                instantBlockResponse?.message ?: "Instant block updated",
                Toast.LENGTH_SHORT
            ).show()
            instantBlockViewModel.resetState()
            childDeviceListViewModel.getChildDeviceList(parentId)
        }
    }

    LaunchedEffect(instantBlockError) {
        if (instantBlockError.isNotEmpty()) {
            Toast.makeText(context, instantBlockError, Toast.LENGTH_SHORT).show()
            instantBlockViewModel.resetState()
        }
    }

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            TopAppBar(
                title = {
                    Text(
                        text = "Parento",
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Bold,
                        color = MaterialTheme.colorScheme.onSurface
                    )
                },
                actions = {
                    IconButton(onClick = {
                        generateChildQrCode(generateQrViewModel, showQrDialog)
                    }) {
                        Icon(
                            imageVector = Icons.Default.QrCode2,
                            contentDescription = "Add child device",
                            tint = MaterialTheme.colorScheme.onSurface
                        )
                    }
                    IconButton(onClick = { openNotifications(navController) }) {
                        Icon(
                            imageVector = Icons.Default.Notifications,
                            contentDescription = "Notifications",
                            tint = MaterialTheme.colorScheme.onSurface
                        )
                    }
                },
                windowInsets = WindowInsets(top = 0.dp, bottom = 0.dp),
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = MaterialTheme.colorScheme.inverseOnSurface
                )
            )
        }
    ) { paddingValues ->
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues),
            contentPadding = PaddingValues(horizontal = 16.dp, vertical = 12.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            item {
                Text(
                    text = "Child Devices",
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold,
                    color = MaterialTheme.colorScheme.onSurface
                )
            }

            when {
                isLoading && devices.isEmpty() -> item {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(24.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        CircularProgressIndicator(color = Color(0xFF2196F3))
                    }
                }

                errorMessage.isNotEmpty() && devices.isEmpty() -> item {
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Text(text = errorMessage, color = Color.Red, fontSize = 13.sp)
                        TextButton(onClick = { childDeviceListViewModel.getChildDeviceList(parentId) }) {
                            Text(text = "Retry")
                        }
                    }
                }

                devices.isEmpty() -> item {
                    EmptyDevicesCard(onAddChild = { generateChildQrCode(generateQrViewModel, showQrDialog) })
                }

                else -> {
                    item {
                        LazyRow(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                            items(devices, key = { it.keyId }) { device ->
                                ChildDeviceItem(
                                    device = device,
                                    isSelected = device.keyId == selection.keyId.value,
                                    onClick = { selectDevice(device, true) }
                                )
                            }
                        }
                    }

                    item {
                        CurrentChildCard(
                            selection = selection,
                            isOnline = childStatus.isOnline && childStatus.childId == selection.childId.value,
                            instantBlockLoading = instantBlockLoading,
                            onInstantBlockToggle = { checked ->
                                onInstantBlockToggle(
                                    context,
                                    selection,
                                    pendingInstantBlock,
                                    showInstantBlockDialog,
                                    checked
                                )
                            }
                        )
                    }

                    homeFeatureSections.forEach { (sectionTitle, features) ->
                        item {
                            FeatureSection(
                                title = sectionTitle,
                                features = features,
                                onFeatureClick = { feature ->
                                    onFeatureClick(context, navController, selection, feature)
                                }
                            )
                        }
                    }
                }
            }
        }
    }

    if (showInstantBlockDialog.value) {
        val lock = pendingInstantBlock.value
        val name = selection.deviceName.value ?: selection.userName.value ?: "the child"
        AlertDialog(
            onDismissRequest = { showInstantBlockDialog.value = false },
            title = { Text(text = if (lock) "Instant Block" else "Remove Instant Block") },
            text = {
                Text(
                    text = if (lock) "Lock the screen of $name now?"
                    else "Unlock the screen of $name now?"
                )
            },
            confirmButton = {
                TextButton(onClick = {
                    showInstantBlockDialog.value = false
                    HomeScreenAction(instantBlockViewModel, selection.deviceToken, selection.childId, pendingInstantBlock, 0)()
                }) {
                    Text(text = if (lock) "Block" else "Unblock")
                }
            },
            dismissButton = {
                TextButton(onClick = { showInstantBlockDialog.value = false }) {
                    Text(text = "Cancel")
                }
            }
        )
    }

    if (showQrDialog.value) {
        ChildQrDialog(
            generateQrViewModel = generateQrViewModel,
            onDismiss = { showQrDialog.value = false }
        )
    }
}

internal fun generateChildQrCode(generateQrViewModel: GenerateQrViewModel, showQrDialog: MutableState<Boolean>) {
    generateQrViewModel.getGenerateQr()
    showQrDialog.value = true
}

internal fun openNotifications(navController: NavController) {
    navController.navigate(HomeDetailsScreen.Notifications.route)
}

// Asks before the command is sent; nothing is sent without a paired current child
private fun onInstantBlockToggle(
    context: Context,
    selection: HomeSelection,
    pendingInstantBlock: MutableState<Boolean>,
    showInstantBlockDialog: MutableState<Boolean>,
    checked: Boolean
) {
    if (!selection.isPaired || selection.deviceToken.value.isNullOrEmpty()) {
        Toast.makeText(context, "Select a paired child device first", Toast.LENGTH_SHORT).show()
        return
    }
    pendingInstantBlock.value = checked
    showInstantBlockDialog.value = true
}

// Sends the confirmed lock or unlock to the current child (also HomeScreenAction)
internal fun submitInstantBlock(
    instantBlockViewModel: InstantBlockViewModel,
    deviceTokenState: MutableState<String?>,
    childIdState: MutableState<Int?>,
    pendingInstantBlock: MutableState<Boolean>
) {
    val deviceToken = deviceTokenState.value ?: return
    val childId = childIdState.value ?: return
    instantBlockViewModel.makeInstantBlock(
        deviceToken = deviceToken,
        command = if (pendingInstantBlock.value) INSTANT_BLOCK_LOCK else INSTANT_BLOCK_UNLOCK,
        childId = childId
    )
}

private fun onFeatureClick(
    context: Context,
    navController: NavController,
    selection: HomeSelection,
    feature: HomeFeature
) {
    when {
        !selection.isPaired -> {
            Toast.makeText(context, "Select a paired child device first", Toast.LENGTH_SHORT).show()
        }
        selection.expired.value == true -> {
            Toast.makeText(context, "The key of this device has expired", Toast.LENGTH_SHORT).show()
        }
        else -> {
            val route = feature.route(selection)
            if (route == null) {
                Toast.makeText(context, "This device has no login for ${feature.title}", Toast.LENGTH_SHORT).show()
            } else {
                navController.navigate(route)
            }
        }
    }
}

@Composable
private fun EmptyDevicesCard(onAddChild: () -> Unit) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.inverseOnSurface),
        elevation = CardDefaults.cardElevation(0.dp)
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = "No child devices yet",
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
                color = MaterialTheme.colorScheme.onSurface
            )
            Spacer(modifier = Modifier.height(6.dp))
            Text(
                text = "Pair your child's phone by scanning the QR code with the child app.",
                fontSize = 13.sp,
                color = Color.Gray,
                textAlign = TextAlign.Center
            )
            Spacer(modifier = Modifier.height(12.dp))
            TextButton(onClick = onAddChild) {
                Text(text = "Add Child Device", color = Color(0xFF2196F3))
            }
        }
    }
}

@Composable
fun ChildDeviceItem(
    device: ChildDeviceListResponse,
    isSelected: Boolean,
    onClick: () -> Unit
) {
    val paired = (device.childId ?: 0) > 0
    Card(
        modifier = Modifier
            .width(150.dp)
            .clickable(onClick = onClick),
        shape = RoundedCornerShape(12.dp),
        border = if (isSelected) BorderStroke(2.dp, Color(0xFF2196F3)) else BorderStroke(1.dp, Color(0xFFDDDDDD)),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.inverseOnSurface),
        elevation = CardDefaults.cardElevation(0.dp)
    ) {
        Column(modifier = Modifier.padding(12.dp)) {
            Text(
                text = device.deviceName?.takeIf { it.isNotEmpty() } ?: "Device ${device.uniqueCode}",
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                color = MaterialTheme.colorScheme.onSurface,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
            Text(
                text = device.userName ?: if (paired) "" else "Not paired",
                fontSize = 12.sp,
                color = Color.Gray,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
            if (device.expireStatus) {
                Text(text = "Expired", fontSize = 11.sp, color = Color.Red)
            }
        }
    }
}

@Composable
private fun CurrentChildCard(
    selection: HomeSelection,
    isOnline: Boolean,
    instantBlockLoading: Boolean,
    onInstantBlockToggle: (Boolean) -> Unit
) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.inverseOnSurface),
        elevation = CardDefaults.cardElevation(0.dp)
    ) {
        Column(modifier = Modifier.padding(16.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Column(modifier = Modifier.weight(1f)) {
                    Text(
                        text = selection.deviceName.value ?: "Device",
                        fontSize = 16.sp,
                        fontWeight = FontWeight.SemiBold,
                        color = MaterialTheme.colorScheme.onSurface
                    )
                    selection.userName.value?.let {
                        Text(text = it, fontSize = 13.sp, color = Color.Gray)
                    }
                }
                Box(
                    modifier = Modifier
                        .size(10.dp)
                        .background(
                            color = if (isOnline) Color(0xFF4CAF50) else Color.Gray,
                            shape = CircleShape
                        )
                )
                Spacer(modifier = Modifier.width(6.dp))
                Text(
                    text = if (isOnline) "Online" else "Offline",
                    fontSize = 13.sp,
                    color = if (isOnline) Color(0xFF4CAF50) else Color.Gray
                )
            }

            Spacer(modifier = Modifier.height(10.dp))

            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                Text(
                    text = "Battery: ${selection.battery.value?.let { "$it%" } ?: "--"}",
                    fontSize = 13.sp,
                    color = MaterialTheme.colorScheme.onSurface
                )
                Text(
                    text = "Usage today: ${selection.usageTime.value ?: "0s"}",
                    fontSize = 13.sp,
                    color = MaterialTheme.colorScheme.onSurface
                )
            }
            Spacer(modifier = Modifier.height(6.dp))
            LinearProgressIndicator(
                progress = { ((selection.usagePercentage.value ?: 0f) / 100f).coerceIn(0f, 1f) },
                modifier = Modifier.fillMaxWidth(),
                color = Color(0xFF2196F3)
            )

            if (selection.expired.value == true) {
                Spacer(modifier = Modifier.height(8.dp))
                Text(text = "The key of this device has expired", fontSize = 12.sp, color = Color.Red)
            } else if (!selection.isPaired) {
                Spacer(modifier = Modifier.height(8.dp))
                Text(text = "Not paired yet", fontSize = 12.sp, color = Color.Gray)
            }

            Spacer(modifier = Modifier.height(10.dp))

            Row(verticalAlignment = Alignment.CenterVertically) {
                Column(modifier = Modifier.weight(1f)) {
                    Text(
                        text = "Instant Block",
                        fontSize = 15.sp,
                        fontWeight = FontWeight.Medium,
                        color = MaterialTheme.colorScheme.onSurface
                    )
                    Text(
                        text = if (selection.instantBlockEnabled.value) "The screen is locked" else "Lock the screen now",
                        fontSize = 12.sp,
                        color = Color.Gray
                    )
                }
                if (instantBlockLoading) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(20.dp),
                        color = Color(0xFF2196F3),
                        strokeWidth = 2.dp
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                }
                Switch(
                    checked = selection.instantBlockEnabled.value,
                    onCheckedChange = onInstantBlockToggle,
                    enabled = !instantBlockLoading,
                    colors = SwitchDefaults.colors(checkedTrackColor = Color(0xFF2196F3))
                )
            }
        }
    }
}

@Composable
private fun FeatureSection(
    title: String,
    features: List<HomeFeature>,
    onFeatureClick: (HomeFeature) -> Unit
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Text(
            text = title,
            fontSize = 15.sp,
            fontWeight = FontWeight.SemiBold,
            color = MaterialTheme.colorScheme.onSurface
        )
        Spacer(modifier = Modifier.height(8.dp))
        features.chunked(3).forEach { rowFeatures ->
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                rowFeatures.forEach { feature ->
                    FeatureItem(
                        feature = feature,
                        modifier = Modifier.weight(1f),
                        onClick = { onFeatureClick(feature) }
                    )
                }
                repeat(3 - rowFeatures.size) {
                    Spacer(modifier = Modifier.weight(1f))
                }
            }
            Spacer(modifier = Modifier.height(8.dp))
        }
    }
}

@Composable
private fun FeatureItem(feature: HomeFeature, modifier: Modifier, onClick: () -> Unit) {
    FeatureTile(
        icon = feature.icon,
        title = feature.title,
        tint = Color(0xFF2196F3),
        containerColor = MaterialTheme.colorScheme.inverseOnSurface,
        elevation = 0.dp,
        modifier = modifier,
        onClick = onClick
    )
}

/** An icon over a short title on a clickable card (Home's features and the anti-theft ones). */
@Composable
internal fun FeatureTile(
    icon: ImageVector,
    title: String,
    tint: Color,
    containerColor: Color,
    elevation: Dp,
    modifier: Modifier,
    onClick: () -> Unit
) {
    Card(
        modifier = modifier.clickable(onClick = onClick),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = containerColor),
        elevation = CardDefaults.cardElevation(elevation)
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 12.dp, horizontal = 6.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Icon(
                imageVector = icon,
                contentDescription = null,
                tint = tint,
                modifier = Modifier.size(26.dp)
            )
            Spacer(modifier = Modifier.height(6.dp))
            Text(
                text = title,
                fontSize = 12.sp,
                textAlign = TextAlign.Center,
                color = MaterialTheme.colorScheme.onSurface,
                maxLines = 2
            )
        }
    }
}

@Composable
private fun ChildQrDialog(generateQrViewModel: GenerateQrViewModel, onDismiss: () -> Unit) {
    QrCodeDialog(
        generateQrViewModel = generateQrViewModel,
        title = { Text(text = "Pair a Child Device") },
        accent = Color(0xFF2196F3),
        contentDescription = "Pairing QR code",
        hint = "Scan this code with the child app",
        onRegenerate = { generateQrViewModel.getGenerateQr() },
        onDismiss = onDismiss
    )
}

/** The QR code the view model generated, with Regenerate and Close (child pairing and anti-theft). */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
internal fun QrCodeDialog(
    generateQrViewModel: GenerateQrViewModel,
    title: @Composable () -> Unit,
    accent: Color,
    contentDescription: String,
    hint: String,
    onRegenerate: () -> Unit,
    onDismiss: () -> Unit
) {
    val qrUrl = generateQrViewModel.qrUrl.value
    val isLoading = generateQrViewModel.isLoading.value
    val error = generateQrViewModel.errorMessage.value
    AlertDialog(
        onDismissRequest = onDismiss,
        title = title,
        text = {
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                when {
                    isLoading -> CircularProgressIndicator(color = accent)
                    error.isNotEmpty() -> Text(text = error, color = Color.Red, fontSize = 13.sp)
                    qrUrl.isNotEmpty() -> {
                        GlideImage(
                            model = qrUrl,
                            contentDescription = contentDescription,
                            contentScale = ContentScale.Fit,
                            modifier = Modifier.size(200.dp)
                        )
                        Spacer(modifier = Modifier.height(8.dp))
                        Text(
                            text = hint,
                            fontSize = 13.sp,
                            color = Color.Gray,
                            textAlign = TextAlign.Center
                        )
                        Text(text = qrUrl, fontSize = 11.sp, color = Color.Gray, textAlign = TextAlign.Center)
                    }
                }
            }
        },
        confirmButton = {
            TextButton(onClick = onRegenerate) {
                Text(text = "Regenerate")
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) {
                Text(text = "Close")
            }
        }
    )
}
