package com.example.parentcontrolwellbeing.ui.screen

import android.content.Context
import android.net.Uri
import android.util.Log
import android.widget.Toast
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
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.History
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material.icons.filled.PhoneAndroid
import androidx.compose.material.icons.filled.Shield
import androidx.compose.material.icons.filled.WarningAmber
import androidx.compose.material.icons.filled.Face
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import com.example.parentcontrolwellbeing.data.local.SharedPreferencesHelper
import com.example.parentcontrolwellbeing.data.model.AntiTheftDeviceListResponse
import com.example.parentcontrolwellbeing.graphs.HomeDetailsScreen
import com.example.parentcontrolwellbeing.ui.viewmodel.AntiTheftDeviceListViewModel
import com.example.parentcontrolwellbeing.ui.viewmodel.ExpiresStatusViewModel
import com.example.parentcontrolwellbeing.ui.viewmodel.GenerateQrViewModel
import com.example.parentcontrolwellbeing.utils.Utils

private const val TAG = "AntiTheftHomeScreen"

// Commands of the find-my-device alarm sent to an anti-theft device
private const val ALARM_START = "START_ALARM"
private const val ALARM_STOP = "STOP_ALARM"

private val AntiTheftAccent = Color(0xFF4CAF50)

// A feature of the parent's own protected device, opened with its anti-theft id
private class AntiTheftFeature(
    val title: String,
    val icon: ImageVector,
    val route: (Int) -> String
)

private val antiTheftFeatures = listOf(
    AntiTheftFeature("Live Location", Icons.Default.LocationOn) { id ->
        HomeDetailsScreen.AntiTheftLiveLocationScreen.createRoute(id)
    },
    AntiTheftFeature("Location History", Icons.Default.History) { id ->
        HomeDetailsScreen.AntiTheftLocationActivityHistoryScreen.createRoute(id)
    },
    AntiTheftFeature("Intruder Selfies", Icons.Default.Face) { id ->
        HomeDetailsScreen.ListOfSelfiePhotosScreen.createRoute(id)
    },
)

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AntiTheftHomeScreen(navController: NavHostController) {
    val context = LocalContext.current
    val parentId = SharedPreferencesHelper.getParentId(context)

    val deviceListViewModel: AntiTheftDeviceListViewModel = viewModel()
    val generateQrViewModel: GenerateQrViewModel = viewModel()
    val expiresStatusViewModel: ExpiresStatusViewModel = viewModel()

    val parentDevice = deviceListViewModel.parentDevice.value
    val alarmUpdateError = deviceListViewModel.alarmUpdateError.value
    val showQrDialog = remember { mutableStateOf(false) }

    LaunchedEffect(parentId) {
        deviceListViewModel.getDeviceListByParent(parentId, context)
    }

    // The subscription of the parent's own device decides whether its features are shown
    LaunchedEffect(parentDevice?.id) {
        parentDevice?.id?.let { expiresStatusViewModel.getExpiresStatus(it) }
    }

    LaunchedEffect(alarmUpdateError) {
        if (alarmUpdateError.isNotEmpty()) {
            Toast.makeText(context, alarmUpdateError, Toast.LENGTH_SHORT).show()
        }
    }

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            TopAppBar(
                title = AntiTheftHomeScreenSingletons.lambda_5,
                actions = {
                    IconButton(
                        onClick = { QrGenerateActionLambda(generateQrViewModel, showQrDialog, 0)() },
                        content = AntiTheftHomeScreenSingletons.lambda_3
                    )
                },
                windowInsets = WindowInsets(top = 0.dp, bottom = 0.dp),
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = MaterialTheme.colorScheme.inverseOnSurface
                )
            )
        }
    ) { paddingValues ->
        AntiTheftHomeContent(
            parentDevice = parentDevice,
            parentExist = deviceListViewModel.parentExist.value,
            devices = deviceListViewModel.deviceList.value,
            isLoading = deviceListViewModel.isLoading.value,
            errorMessage = deviceListViewModel.errorMessage.value,
            showFeatureCards = expiresStatusViewModel.showFeatureCards.value,
            expiryLoading = expiresStatusViewModel.isLoading.value,
            expiryError = expiresStatusViewModel.errorMessage.value,
            togglingDeviceId = deviceListViewModel.togglingDeviceId.value,
            onDeviceClick = { device -> onDeviceItemClick(navController, device) },
            onAlarmToggle = { device, enabled ->
                device.id?.let { id ->
                    deviceListViewModel.updateFindMyDeviceAlarm(
                        id,
                        if (enabled) ALARM_START else ALARM_STOP,
                        parentId,
                        context
                    )
                }
            },
            onFeatureClick = { route -> navController.navigate(route) },
            onRegisterClick = { navController.navigate(HomeDetailsScreen.AntiTheftNewRegistration.route) },
            onRetry = { reloadDeviceList(deviceListViewModel, parentId, context) },
            modifier = Modifier.padding(paddingValues)
        )
    }

    if (showQrDialog.value) {
        AntiTheftQrDialog(generateQrViewModel, showQrDialog)
    }
}

internal fun generateQrCode(generateQrViewModel: GenerateQrViewModel, showQrDialog: MutableState<Boolean>) {
    showQrDialog.value = true
    generateQrViewModel.getGenerateAntiTheftQr()
}

internal fun regenerateQrCode(generateQrViewModel: GenerateQrViewModel, showQrDialog: MutableState<Boolean>) {
    if (showQrDialog.value) {
        generateQrViewModel.getGenerateAntiTheftQr()
    }
}

private fun reloadDeviceList(viewModel: AntiTheftDeviceListViewModel, parentId: Int, context: Context) {
    viewModel.getDeviceListByParent(parentId, context)
}

private fun onDeviceItemClick(navController: NavController, device: AntiTheftDeviceListResponse) {
    val id = device.id ?: return
    Log.d(TAG, "Open anti-theft device $id")
    navController.navigate(
        HomeDetailsScreen.AntiTheftUserCardDetails.createRoute(
            deviceId = id,
            alarmStatus = device.alarmStatus ?: false,
            alertEmail = Uri.encode(device.alertEmail ?: ""),
            alarmPin = Uri.encode(device.alarmPin ?: "")
        )
    )
}

@Composable
fun AntiTheftHomeContent(
    parentDevice: AntiTheftDeviceListResponse?,
    parentExist: Boolean,
    devices: List<AntiTheftDeviceListResponse>,
    isLoading: Boolean,
    errorMessage: String,
    showFeatureCards: Boolean?,
    expiryLoading: Boolean,
    expiryError: String,
    togglingDeviceId: Int?,
    onDeviceClick: (AntiTheftDeviceListResponse) -> Unit,
    onAlarmToggle: (AntiTheftDeviceListResponse, Boolean) -> Unit,
    onFeatureClick: (String) -> Unit,
    onRegisterClick: () -> Unit,
    onRetry: () -> Unit,
    modifier: Modifier = Modifier
) {
    LazyColumn(
        modifier = modifier.fillMaxSize(),
        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 12.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        if (isLoading && parentDevice == null && devices.isEmpty()) {
            item {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 32.dp),
                    contentAlignment = Alignment.Center
                ) {
                    CircularProgressIndicator(color = AntiTheftAccent)
                }
            }
            return@LazyColumn
        }

        if (errorMessage.isNotEmpty()) {
            item {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(text = errorMessage, color = Color.Red, fontSize = 14.sp, textAlign = TextAlign.Center)
                    TextButton(onClick = onRetry) {
                        Text(text = "Retry")
                    }
                }
            }
        }

        item { SectionTitle("My Device") }

        if (parentExist && parentDevice != null) {
            item {
                AntiTheftDeviceCard(
                    device = parentDevice,
                    isToggling = togglingDeviceId == parentDevice.id,
                    onClick = { onDeviceClick(parentDevice) },
                    onAlarmToggle = { enabled -> onAlarmToggle(parentDevice, enabled) }
                )
            }
            item {
                when {
                    showFeatureCards == true -> FeatureCardsRow(parentDevice.id ?: -1, onFeatureClick)
                    showFeatureCards == false -> SubscriptionExpiredCard(expiryError)
                    expiryLoading -> Box(
                        modifier = Modifier.fillMaxWidth(),
                        contentAlignment = Alignment.Center
                    ) {
                        CircularProgressIndicator(modifier = Modifier.size(24.dp), color = AntiTheftAccent, strokeWidth = 2.dp)
                    }
                }
            }
        } else if (!isLoading) {
            item { RegisterDeviceCard(onRegisterClick) }
        }

        item { SectionTitle("Family Devices") }

        if (devices.isEmpty()) {
            item {
                Text(
                    text = "No other devices are protected yet. Scan the QR code with the anti-theft app to add one.",
                    color = Color.Gray,
                    fontSize = 13.sp
                )
            }
        } else {
            items(devices, key = { it.id ?: it.hashCode() }) { device ->
                AntiTheftDeviceCard(
                    device = device,
                    isToggling = togglingDeviceId == device.id,
                    onClick = { onDeviceClick(device) },
                    onAlarmToggle = { enabled -> onAlarmToggle(device, enabled) }
                )
            }
        }
    }
}

@Composable
private fun SectionTitle(title: String) {
    Text(
        text = title,
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold,
        color = MaterialTheme.colorScheme.onSurface
    )
}

@Composable
private fun AntiTheftDeviceCard(
    device: AntiTheftDeviceListResponse,
    isToggling: Boolean,
    onClick: () -> Unit,
    onAlarmToggle: (Boolean) -> Unit
) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
    ) {
        Column(modifier = Modifier.padding(16.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(
                    imageVector = Icons.Default.PhoneAndroid,
                    contentDescription = null,
                    tint = AntiTheftAccent,
                    modifier = Modifier.size(32.dp)
                )
                Spacer(modifier = Modifier.width(12.dp))
                Column(modifier = Modifier.weight(1f)) {
                    Text(
                        text = device.displayName,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.SemiBold,
                        color = Color(0xFF222222),
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                    Text(text = "IMEI: ${device.displayImei}", fontSize = 12.sp, color = Color.Gray)
                    Text(text = "Key: ${device.displayKeyCode}", fontSize = 12.sp, color = Color.Gray)
                    Text(text = "Valid till: ${Utils.formatDate(device.endDate)}", fontSize = 12.sp, color = Color.Gray)
                }
                device.status?.takeIf { it.isNotBlank() }?.let { status ->
                    Text(
                        text = status,
                        fontSize = 11.sp,
                        fontWeight = FontWeight.SemiBold,
                        color = if (status.equals("ACTIVE", ignoreCase = true)) AntiTheftAccent else Color(0xFFE53935)
                    )
                }
            }
            Spacer(modifier = Modifier.height(8.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = "Find My Device Alarm",
                    modifier = Modifier.weight(1f),
                    fontSize = 14.sp,
                    color = Color(0xFF444444)
                )
                if (isToggling) {
                    CircularProgressIndicator(modifier = Modifier.size(24.dp), color = AntiTheftAccent, strokeWidth = 2.dp)
                } else {
                    Switch(
                        checked = device.alramEnabled == true,
                        onCheckedChange = onAlarmToggle,
                        colors = SwitchDefaults.colors(
                            checkedThumbColor = Color.White,
                            checkedTrackColor = AntiTheftAccent,
                            uncheckedThumbColor = Color.White,
                            uncheckedTrackColor = Color(0xFFCCCCCC)
                        )
                    )
                }
            }
        }
    }
}

@Composable
private fun FeatureCardsRow(antiTheftId: Int, onFeatureClick: (String) -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        antiTheftFeatures.forEach { feature ->
            FeatureTile(
                icon = feature.icon,
                title = feature.title,
                tint = AntiTheftAccent,
                containerColor = Color.White,
                elevation = 1.dp,
                modifier = Modifier.weight(1f),
                onClick = { onFeatureClick(feature.route(antiTheftId)) }
            )
        }
    }
}

@Composable
private fun SubscriptionExpiredCard(expiryError: String) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = Color(0xFFFFF3E0))
    ) {
        Row(
            modifier = Modifier.padding(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                imageVector = Icons.Default.WarningAmber,
                contentDescription = null,
                tint = Color(0xFFFF9800),
                modifier = Modifier.size(28.dp)
            )
            Spacer(modifier = Modifier.width(12.dp))
            Column {
                Text(
                    text = "Subscription expired",
                    fontSize = 15.sp,
                    fontWeight = FontWeight.SemiBold,
                    color = Color(0xFF222222)
                )
                Text(
                    text = expiryError.ifEmpty { "Renew your anti-theft key to use live location, history and intruder selfies." },
                    fontSize = 12.sp,
                    color = Color.Gray
                )
            }
        }
    }
}

@Composable
private fun RegisterDeviceCard(onRegisterClick: () -> Unit) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Icon(
                imageVector = Icons.Default.Shield,
                contentDescription = null,
                tint = AntiTheftAccent,
                modifier = Modifier.size(40.dp)
            )
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = "Protect this phone with your anti-theft key",
                fontSize = 14.sp,
                color = Color(0xFF444444),
                textAlign = TextAlign.Center
            )
            Spacer(modifier = Modifier.height(12.dp))
            Button(
                onClick = onRegisterClick,
                shape = RoundedCornerShape(24.dp),
                colors = ButtonDefaults.buttonColors(containerColor = AntiTheftAccent),
                content = AntiTheftHomeScreenSingletons.lambda_1
            )
        }
    }
}

@Composable
private fun AntiTheftQrDialog(generateQrViewModel: GenerateQrViewModel, showQrDialog: MutableState<Boolean>) {
    QrCodeDialog(
        generateQrViewModel = generateQrViewModel,
        title = AntiTheftHomeScreenSingletons.lambda_2,
        accent = AntiTheftAccent,
        contentDescription = "Anti-theft QR code",
        hint = "Scan this code with the anti-theft app on the device to protect",
        onRegenerate = { QrGenerateActionLambda(generateQrViewModel, showQrDialog, 2)() },
        onDismiss = { showQrDialog.value = false }
    )
}

@Composable
fun ProtectionTopBar() {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Icon(
            imageVector = Icons.Default.Shield,
            contentDescription = null,
            tint = AntiTheftAccent,
            modifier = Modifier.size(24.dp)
        )
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            text = "Anti-Theft Protection",
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            color = MaterialTheme.colorScheme.onSurface
        )
    }
}

@Composable
fun PreviewAntiTheftContent() {
    val parent = AntiTheftDeviceListResponse(
        id = 1,
        imei = "356938035643809",
        customerName = "My Phone",
        status = "ACTIVE",
        endDate = "2030-01-01T00:00:00",
        alertEmail = "parent@example.com",
        alarmPin = "1234",
        userType = "PARENT",
        alarmStatus = true,
        keyCode = "ATK-0001",
        alramEnabled = false
    )
    val child = parent.copy(id = 2, customerName = "Child Phone", userType = "CHILD", keyCode = "ATK-0002")
    AntiTheftHomeContent(
        parentDevice = parent,
        parentExist = true,
        devices = listOf(child),
        isLoading = false,
        errorMessage = "",
        showFeatureCards = true,
        expiryLoading = false,
        expiryError = "",
        togglingDeviceId = null,
        onDeviceClick = { device -> Log.d(TAG, "Preview click ${device.id}") },
        onAlarmToggle = { _, _ -> },
        onFeatureClick = {},
        onRegisterClick = {},
        onRetry = {}
    )
}

@Preview(showBackground = true)
@Composable
fun AntiTheftHomePreview() {
    AntiTheftHomeScreenSingletons.lambda_4()
}
