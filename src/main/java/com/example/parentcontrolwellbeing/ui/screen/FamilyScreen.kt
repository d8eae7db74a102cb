package com.example.parentcontrolwellbeing.ui.screen

import android.content.Context
import android.widget.Toast
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.example.parentcontrolwellbeing.data.local.SharedPreferencesHelper
import com.example.parentcontrolwellbeing.data.model.ChildDeviceListResponse
import com.example.parentcontrolwellbeing.data.model.ProtectionData
import com.example.parentcontrolwellbeing.ui.viewmodel.ChildDeviceListViewModel
import com.example.parentcontrolwellbeing.ui.viewmodel.ProtectionFeature
import com.example.parentcontrolwellbeing.ui.viewmodel.ProtectionViewModel
import com.example.parentcontrolwellbeing.ui.viewmodel.UpdateCurrentDeviceStatusViewModel
import com.example.parentcontrolwellbeing.ui.viewmodel.UpdateProtectionViewModel

// Composable lambdas that capture nothing live in ComposableSingletons.FamilyScreenKt (the
// compiler's own ComposableSingletons$FamilyScreenKt class would have that name), so every
// lambda of this file captures a value.

@Composable
fun FamilyScreen(navController: NavController) {
    val context = LocalContext.current
    val parentId = SharedPreferencesHelper.getParentId(context)

    val childDeviceListViewModel: ChildDeviceListViewModel = viewModel()
    val protectionViewModel: ProtectionViewModel = viewModel()
    val updateProtectionViewModel: UpdateProtectionViewModel = viewModel()
    val updateCurrentDeviceStatusViewModel: UpdateCurrentDeviceStatusViewModel = viewModel()

    val selectedKeyId = remember { mutableStateOf<Int?>(null) }
    val showLoader = remember { mutableStateOf(false) }

    val deviceList = childDeviceListViewModel.childDeviceList.value
    val isLoading = childDeviceListViewModel.isLoading.value
    val errorMessage = childDeviceListViewModel.errorMessage.value
    val isUpdatingCurrent = updateCurrentDeviceStatusViewModel.isLoading.value

    val devices = remember(deviceList) { deviceList.map { it.toDevice() } }

    LaunchedEffect(parentId) {
        reloadChildDevices(childDeviceListViewModel, parentId, showLoader)
    }

    // The device the server marks as current starts checked
    LaunchedEffect(devices) {
        if (selectedKeyId.value == null) {
            selectedKeyId.value = devices.firstOrNull { it.isSelected }?.keyId
        }
    }

    // A tap (DeviceTapHandler) shows the loader until the server has answered
    LaunchedEffect(showLoader.value, isUpdatingCurrent) {
        if (showLoader.value && !isUpdatingCurrent) {
            showLoader.value = false
            val error = updateCurrentDeviceStatusViewModel.errorMessage.value
            if (error.isNotEmpty()) {
                Toast.makeText(context, error, Toast.LENGTH_SHORT).show()
            } else {
                updateCurrentDeviceStatusViewModel.flagResponse.value?.let {
                    Toast.makeText(context, it.message, Toast.LENGTH_SHORT).show()
                }
                childDeviceListViewModel.getChildDeviceList(parentId)
            }
        }
    }

    val deviceItemContent = remember(devices, context, parentId) {
        FamilyScreenFamilyScreenInvokeLambdaLambdaInlinedItemsDefaultClosure6x1x1x4x8x7x4(
            devices,
            protectionViewModel,
            updateProtectionViewModel,
            context,
            updateCurrentDeviceStatusViewModel,
            parentId,
            selectedKeyId,
            showLoader
        )
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background)
    ) {
        Column(modifier = Modifier.fillMaxSize()) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(MaterialTheme.colorScheme.inverseOnSurface)
                    .padding(horizontal = 16.dp, vertical = 14.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = "Family",
                    color = MaterialTheme.colorScheme.onSurface,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold
                )
            }

            Text(
                text = "Devices",
                modifier = Modifier.padding(start = 16.dp, top = 14.dp, bottom = 6.dp),
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 15.sp,
                fontWeight = FontWeight.SemiBold
            )

            when {
                isLoading && devices.isEmpty() -> {
                    LazyColumn(modifier = Modifier.fillMaxSize()) {
                        items(count = 3, itemContent = ComposableSingletons.FamilyScreenKt.`lambda-1`)
                    }
                }

                errorMessage.isNotEmpty() && devices.isEmpty() -> {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(24.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Text(text = errorMessage, color = Color.Red, fontSize = 13.sp)
                        Spacer(modifier = Modifier.height(8.dp))
                        Text(
                            text = "Retry",
                            modifier = Modifier
                                .clickable { reloadChildDevices(childDeviceListViewModel, parentId, showLoader) }
                                .padding(8.dp),
                            color = Color(0xFF2196F3),
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Medium
                        )
                    }
                }

                devices.isEmpty() -> {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(24.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(text = "No child devices yet", color = Color.Gray, fontSize = 14.sp)
                    }
                }

                else -> {
                    LazyColumn(
                        modifier = Modifier.fillMaxSize(),
                        contentPadding = PaddingValues(bottom = 16.dp),
                        verticalArrangement = Arrangement.spacedBy(8.dp)
                    ) {
                        items(
                            count = devices.size,
                            key = FamilyScreenFamilyScreenInvokeLambdaLambdaInlinedItemsDefaultClosure6x1x1x4x8x7x2(
                                { (it as Device).keyId },
                                devices
                            ),
                            contentType = FamilyScreenFamilyScreenInvokeLambdaLambdaInlinedItemsDefaultClosure6x1x1x4x8x7x3(
                                FamilyScreenFamilyScreenInvokeLambdaLambdaInlinedItemsDefaultClosure6x1x1x4x8x7x1,
                                devices
                            ),
                            itemContent = { index -> deviceItemContent(this, index) }
                        )
                    }
                }
            }
        }

        if (showLoader.value) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.Black.copy(alpha = 0.15f)),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator(color = Color(0xFF2196F3))
            }
        }
    }
}

private fun reloadChildDevices(
    childDeviceListViewModel: ChildDeviceListViewModel,
    parentId: Int,
    showLoader: MutableState<Boolean>
) {
    showLoader.value = false
    childDeviceListViewModel.getChildDeviceList(parentId)
}

private fun ChildDeviceListResponse.toDevice(): Device = Device(
    id = childId ?: 0,
    deviceId = deviceId ?: "",
    name = deviceName?.takeIf { it.isNotEmpty() } ?: userName ?: "Device",
    iconColor = Color(0xFF2196F3),
    isActive = isActive,
    keyId = keyId,
    isSelected = selected == true,
    uniqueCode = uniqueCode,
    keyStartDate = keyStartDate,
    keyEndDate = keyEndDate
)

@Composable
fun DeviceItem(
    device: Device,
    isSelected: Boolean,
    protectionViewModel: ProtectionViewModel,
    updateProtectionViewModel: UpdateProtectionViewModel,
    onDeviceClick: (Device) -> Unit
) {
    val context = LocalContext.current
    val expandedState = remember(device.keyId) { mutableStateOf(false) }
    val protection = protectionViewModel.protectionFor(device.id)
        ?: ProtectionData(0, device.id, false, false, false)

    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        shape = RoundedCornerShape(12.dp),
        border = if (isSelected) BorderStroke(1.5.dp, Color(0xFF2196F3)) else BorderStroke(1.dp, Color(0xFFDDDDDD)),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.inverseOnSurface),
        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp)
    ) {
        // Called directly: handed over as a lambda value, a closure class's composable invoke is not reached
        FamilyScreenDeviceItemClosure(
            protectionViewModel,
            device,
            context,
            protectionViewModel.isLoadingFor(device.id),
            protectionViewModel.errorMessageFor(device.id),
            protection,
            updateProtectionViewModel,
            expandedState,
            isSelected,
            onDeviceClick
        )(this)
    }
}

@Composable
fun DeviceItemShimmer() {
    val transition = rememberInfiniteTransition(label = "deviceShimmer")
    val alpha by transition.animateFloat(
        initialValue = 0.3f,
        targetValue = 0.8f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 800),
            repeatMode = RepeatMode.Reverse
        ),
        label = "deviceShimmerAlpha"
    )
    val placeholder = Color.LightGray.copy(alpha = alpha)

    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 4.dp),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.inverseOnSurface),
        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp, vertical = 10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(
                modifier = Modifier
                    .size(44.dp)
                    .background(placeholder, CircleShape)
            )
            Spacer(modifier = Modifier.width(10.dp))
            Column {
                Box(
                    modifier = Modifier
                        .width(120.dp)
                        .height(14.dp)
                        .background(placeholder, RoundedCornerShape(4.dp))
                )
                Spacer(modifier = Modifier.height(6.dp))
                Box(
                    modifier = Modifier
                        .width(80.dp)
                        .height(10.dp)
                        .background(placeholder, RoundedCornerShape(4.dp))
                )
            }
        }
    }
}

@Composable
fun ProtectionSwitches(
    childId: Int,
    protection: ProtectionData,
    protectionViewModel: ProtectionViewModel,
    updateProtectionViewModel: UpdateProtectionViewModel
) {
    val context = LocalContext.current
    val isUpdating = updateProtectionViewModel.isLoading.value

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp, vertical = 4.dp)
    ) {
        ProtectionSwitchRow(
            title = "Uninstall Protection",
            description = "The child can't uninstall the app",
            checked = protection.preventUninstall,
            enabled = !isUpdating,
            onCheckedChange = { onUninstallToggled(updateProtectionViewModel, childId, context, protectionViewModel, it) }
        )
        ProtectionSwitchRow(
            title = "Factory Reset Protection",
            description = "The child can't reset the phone",
            checked = protection.preventFactoryReset,
            enabled = !isUpdating,
            onCheckedChange = { onFactoryResetToggled(updateProtectionViewModel, childId, context, protectionViewModel, it) }
        )
        ProtectionSwitchRow(
            title = "App Info Protection",
            description = "The child can't open the app's settings",
            checked = protection.preventAppInfo,
            enabled = !isUpdating,
            onCheckedChange = { onAppInfoToggled(updateProtectionViewModel, childId, context, protectionViewModel, it) }
        )
    }
}

@Composable
private fun ProtectionSwitchRow(
    title: String,
    description: String,
    checked: Boolean,
    enabled: Boolean,
    onCheckedChange: (Boolean) -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = title,
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium
            )
            Text(text = description, color = Color.Gray, fontSize = 11.sp)
        }
        Switch(
            checked = checked,
            onCheckedChange = onCheckedChange,
            enabled = enabled,
            colors = SwitchDefaults.colors(checkedTrackColor = Color(0xFF2196F3))
        )
    }
}

fun onUninstallToggled(
    updateProtectionViewModel: UpdateProtectionViewModel,
    childId: Int,
    context: Context,
    protectionViewModel: ProtectionViewModel,
    enabled: Boolean
) {
    updateProtectionViewModel.updateProtectionFeature(
        childId, ProtectionFeature.PREVENT_UNINSTALL, enabled, context, protectionViewModel
    )
}

fun onFactoryResetToggled(
    updateProtectionViewModel: UpdateProtectionViewModel,
    childId: Int,
    context: Context,
    protectionViewModel: ProtectionViewModel,
    enabled: Boolean
) {
    updateProtectionViewModel.updateProtectionFeature(
        childId, ProtectionFeature.PREVENT_FACTORY_RESET, enabled, context, protectionViewModel
    )
}

fun onAppInfoToggled(
    updateProtectionViewModel: UpdateProtectionViewModel,
    childId: Int,
    context: Context,
    protectionViewModel: ProtectionViewModel,
    enabled: Boolean
) {
    updateProtectionViewModel.updateProtectionFeature(
        childId, ProtectionFeature.PREVENT_APP_INFO, enabled, context, protectionViewModel
    )
}

@Preview(showBackground = true)
@Composable
fun DeviceItemPreview() {
    ComposableSingletons.FamilyScreenKt.`lambda-2`()
}

// A device row was tapped: toggles its details and loads the protection settings when they open
// (FamilyScreenDeviceItemClosure; also DeviceItemLambda 0)
fun onDeviceItemClick(
    protectionViewModel: ProtectionViewModel,
    device: Device,
    context: Context,
    expandedState: MutableState<Boolean>
) {
    expandedState.value = !expandedState.value
    if (expandedState.value) {
        protectionViewModel.getProtection(device.id, context)
    }
}
