package com.example.parentcontrolwellbeing.ui.screen

import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material.icons.filled.Face
import androidx.compose.material.icons.filled.History
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material.icons.filled.WarningAmber
import androidx.compose.material3.AlertDialog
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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController
import com.example.parentcontrolwellbeing.graphs.HomeDetailsScreen
import com.example.parentcontrolwellbeing.ui.viewmodel.ExpiresStatusViewModel
import com.example.parentcontrolwellbeing.ui.viewmodel.LostModeViewModel
import com.example.parentcontrolwellbeing.ui.viewmodel.UpdateEmailAndPinViewModel

private val DetailGreen = Color(0xFF4CAF50)
private val LostModeRed = Color(0xFFE53935)

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AdditionalProtectionDetailScreen(
    navController: NavController,
    deviceId: Int,
    alarmStatus: Boolean,
    alertEmail: String,
    alarmPin: String
) {
    val context = LocalContext.current
    val viewModel: UpdateEmailAndPinViewModel = viewModel()
    val lostModeViewModel: LostModeViewModel = viewModel()
    val expiresStatusViewModel: ExpiresStatusViewModel = viewModel()
    val lostModeState by lostModeViewModel.locationState.collectAsState()

    val email = remember { mutableStateOf(alertEmail) }
    val emailError = remember { mutableStateOf<String?>(null) }
    val pin = remember { mutableStateOf(alarmPin) }
    val pinError = remember { mutableStateOf<String?>(null) }
    val pinVisible = remember { mutableStateOf(false) }
    val confirmPin = remember { mutableStateOf(alarmPin) }
    val confirmPinError = remember { mutableStateOf<String?>(null) }
    val confirmPinVisible = remember { mutableStateOf(false) }
    val chargeAlarmEnabled = remember { mutableStateOf(alarmStatus) }
    val showLostModeDialog = remember { mutableStateOf(false) }

    val isLoading = viewModel.isLoading.value
    val isSwitchLoading = viewModel.isSwitchLoading.value
    val successMessage = viewModel.successMessage.value
    val errorMessage = viewModel.errorMessage.value
    val showFeatureCards = expiresStatusViewModel.showFeatureCards.value

    LaunchedEffect(deviceId) {
        if (deviceId > 0) expiresStatusViewModel.getExpiresStatus(deviceId)
    }

    LaunchedEffect(successMessage, errorMessage) {
        val message = successMessage.ifEmpty { errorMessage }
        if (message.isNotEmpty()) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
            viewModel.clearMessages()
        }
    }

    val lostModeMessage = lostModeViewModel.successMessage.ifEmpty { lostModeViewModel.errorMessage }
    LaunchedEffect(lostModeMessage) {
        if (lostModeMessage.isNotEmpty()) {
            Toast.makeText(context, lostModeMessage, Toast.LENGTH_SHORT).show()
            lostModeViewModel.clearMessages()
        }
    }

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            DetailTopBar(
                onBackClick = { navController.popBackStack() },
                onLocationClick = {
                    if (showFeatureCards == true) {
                        onAdditionalProtectionClick(deviceId, navController)
                    } else {
                        Toast.makeText(context, "Live location needs an active subscription", Toast.LENGTH_SHORT).show()
                    }
                }
            )
        }
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .verticalScroll(rememberScrollState())
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // Alert e-mail and alarm PIN
            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(16.dp),
                colors = CardDefaults.cardColors(containerColor = Color(0xFFF7F7F7))
            ) {
                AntiTheftUserCardDetailsAdditionalProtectionDetailScreenClosure11x1x1(
                    isLoading,
                    viewModel,
                    deviceId,
                    email,
                    emailError,
                    pin,
                    pinError,
                    pinVisible,
                    confirmPin,
                    confirmPinError,
                    confirmPinVisible
                )(this)
            }

            // Charge alarm
            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(16.dp),
                colors = CardDefaults.cardColors(containerColor = Color(0xFFF7F7F7))
            ) {
                AntiTheftUserCardDetailsAdditionalProtectionDetailScreenClosure11x1x3(
                    isSwitchLoading,
                    viewModel,
                    deviceId,
                    chargeAlarmEnabled
                )(this)
            }

            // Intruder selfies and location history of this device
            when (showFeatureCards) {
                true -> {
                    DetailFeatureRow(
                        title = "Intruder Selfies",
                        icon = Icons.Default.Face,
                        onClick = { onSelfiePhotosClick(deviceId, navController) }
                    )
                    DetailFeatureRow(
                        title = "Location History",
                        icon = Icons.Default.History,
                        onClick = {
                            navController.navigate(
                                HomeDetailsScreen.AntiTheftLocationActivityHistoryScreen.createRoute(deviceId)
                            )
                        }
                    )
                }
                false -> ExpiredNotice()
                null -> Unit
            }

            // Lost mode
            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(16.dp),
                colors = CardDefaults.cardColors(containerColor = Color(0xFFFFF1F0))
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    Text(
                        text = "Lost Mode",
                        color = Color(0xFF222222),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                    Text(
                        text = "Locks the device and asks it to report where it is.",
                        color = Color(0xFF666666),
                        fontSize = 13.sp
                    )
                    Button(
                        onClick = { showLostModeDialog.value = true },
                        enabled = !lostModeViewModel.isLoading,
                        shape = RoundedCornerShape(24.dp),
                        colors = ButtonDefaults.buttonColors(
                            containerColor = LostModeRed,
                            disabledContainerColor = LostModeRed.copy(alpha = 0.6f)
                        )
                    ) {
                        AntiTheftUserCardDetailsAdditionalProtectionDetailScreenClosure11x1x6x2(
                            lostModeViewModel.isLoading
                        )(this)
                    }
                    when {
                        lostModeState.isWaiting -> Row(verticalAlignment = Alignment.CenterVertically) {
                            CircularProgressIndicator(Modifier.size(16.dp), LostModeRed, 2.dp)
                            Spacer(modifier = Modifier.width(8.dp))
                            Text(
                                text = "Waiting for the device location…",
                                color = Color(0xFF666666),
                                fontSize = 13.sp
                            )
                        }
                        lostModeState.lat != 0.0 || lostModeState.lng != 0.0 -> Column {
                            Text(
                                text = "Device found",
                                color = Color(0xFF222222),
                                fontSize = 14.sp,
                                fontWeight = FontWeight.SemiBold
                            )
                            if (lostModeState.address.isNotEmpty()) {
                                Text(text = lostModeState.address, color = Color(0xFF444444), fontSize = 13.sp)
                            }
                            Text(
                                text = "Lat: ${lostModeState.lat}, Lng: ${lostModeState.lng}",
                                color = Color(0xFF666666),
                                fontSize = 12.sp
                            )
                        }
                    }
                }
            }
            Spacer(modifier = Modifier.height(8.dp))
        }
    }

    if (showLostModeDialog.value) {
        AlertDialog(
            onDismissRequest = { hideAlertDialog(showLostModeDialog) },
            title = { Text(text = "Activate Lost Mode?") },
            text = { Text(text = "The device will be locked and will report its location.") },
            confirmButton = {
                TextButton(onClick = {
                    hideAlertDialog(showLostModeDialog)
                    lostModeViewModel.requestLocation(deviceId)
                }) {
                    Text(text = "Activate", color = LostModeRed)
                }
            },
            dismissButton = {
                TextButton(onClick = { hideAlertDialog(showLostModeDialog) }) {
                    Text(text = "Cancel")
                }
            }
        )
    }
}

// The charge alarm switch (also OtpInputLambda 0)
fun updateChargeAlarm(viewModel: UpdateEmailAndPinViewModel, deviceId: Int, chargeAlarmEnabled: MutableState<Boolean>, enabled: Boolean) {
    chargeAlarmEnabled.value = enabled
    // The callback switches the state back to the previous value
    viewModel.updateAlarmStatus(deviceId, enabled, { chargeAlarmEnabled.value = !enabled })
}

internal fun hideAlertDialog(state: MutableState<Boolean>) {
    state.value = false
}

private fun onAdditionalProtectionClick(deviceId: Int, navController: NavController) {
    navController.navigate(HomeDetailsScreen.AntiTheftLiveLocationScreen.createRoute(deviceId))
}

private fun onSelfiePhotosClick(deviceId: Int, navController: NavController) {
    navController.navigate(HomeDetailsScreen.ListOfSelfiePhotosScreen.createRoute(deviceId))
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DetailTopBar(onBackClick: () -> Unit, onLocationClick: () -> Unit) {
    TopAppBar(
        title = {
            Text(
                text = "Device Protection",
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                color = MaterialTheme.colorScheme.onSurface
            )
        },
        navigationIcon = {
            IconButton(onClick = onBackClick) {
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                    contentDescription = "Back"
                )
            }
        },
        actions = {
            IconButton(onClick = onLocationClick) {
                Icon(
                    imageVector = Icons.Default.LocationOn,
                    contentDescription = "Live Location"
                )
            }
        },
        windowInsets = WindowInsets(top = 0.dp, bottom = 0.dp),
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = MaterialTheme.colorScheme.inverseOnSurface
        )
    )
}

@Composable
private fun DetailFeatureRow(title: String, icon: ImageVector, onClick: () -> Unit) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = Color(0xFFF7F7F7))
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 18.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(imageVector = icon, contentDescription = null, tint = DetailGreen, modifier = Modifier.size(28.dp))
            Spacer(modifier = Modifier.width(14.dp))
            Text(
                text = title,
                modifier = Modifier.weight(1f),
                color = Color(0xFF444444),
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium
            )
            Icon(imageVector = Icons.Default.ChevronRight, contentDescription = null, tint = Color(0xFF888888))
        }
    }
}

@Composable
private fun ExpiredNotice() {
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(16.dp),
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
            Text(
                text = "Subscription expired: renew the key of this device to see its intruder selfies and location.",
                fontSize = 13.sp,
                color = Color(0xFF444444)
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun AdditionalProtectionDetailScreenPreview() {
    AdditionalProtectionDetailScreen(
        navController = rememberNavController(),
        deviceId = 1,
        alarmStatus = true,
        alertEmail = "parent@example.com",
        alarmPin = "1234"
    )
}
