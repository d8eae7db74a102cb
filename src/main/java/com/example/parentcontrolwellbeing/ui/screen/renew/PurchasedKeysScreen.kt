package com.example.parentcontrolwellbeing.ui.screen.renew

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.example.parentcontrolwellbeing.data.local.SharedPreferencesHelper
import com.example.parentcontrolwellbeing.data.model.AllPurchasedKeysResponse
import com.example.parentcontrolwellbeing.ui.screen.billing.DividerColor
import com.example.parentcontrolwellbeing.ui.viewmodel.AllPurchasedKeysDetailsViewModel
import com.example.parentcontrolwellbeing.ui.viewmodel.SelectedKeysSharedViewModel
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

// Colours of the purchased keys screen
val AccentOrange = Color(0xFFF47B20)
val BgCard = Color(0xFFF5F5F5)
val TextPrimary = Color(0xFF1C1C1E)
val TextSecondary = Color(0xFF8E8E93)

/** Counts and plan ids of the selected keys, passed on to the renewal price preview. */
data class SelectedKeysNavData(
    val parentTotalKeys: Int,
    val antiTheftTotalKeys: Int,
    val parentKeyTypeId: Int,
    val antiTheftKeyTypeId: Int
)

/**
 * The parent's purchased keys (Parento and Anti Theft) with their summary and filters. Tapping keys
 * selects them; Next previews the renewal price of the selection.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PurchasedKeysScreen(
    navController: NavController,
    sharedViewModel: SelectedKeysSharedViewModel
) {
    val context = LocalContext.current
    val viewModel: AllPurchasedKeysDetailsViewModel = viewModel()
    val parentId = SharedPreferencesHelper.getParentId(context)
    val response = viewModel.keysResponse.value

    val selectedFilter = remember { mutableStateOf(KeyFilter.ALL) }
    val selectedIds = remember { mutableStateListOf<String>() }
    val mismatchMessage = remember { mutableStateOf("") }
    val showPlanMismatchDialog = remember { mutableStateOf(false) }

    val allKeys = remember(response) { toDisplayKeys(response) }
    val filteredKeys = allKeys.filter { key ->
        when (selectedFilter.value) {
            KeyFilter.ALL -> true
            KeyFilter.PARENTO -> key.keyType == "PARENTO"
            KeyFilter.ANTITHEFT -> key.keyType == "ANTITHEFT"
            KeyFilter.ACTIVE -> key.usedStatus && !key.expiredStatus
            KeyFilter.UNUSED -> !key.usedStatus && !key.expiredStatus
            KeyFilter.EXPIRED -> key.expiredStatus
        }
    }
    val isSelectionMode = selectedIds.isNotEmpty()

    LaunchedEffect(Unit) {
        viewModel.getAllPurchasedKeysDetails(parentId)
    }

    if (showPlanMismatchDialog.value) {
        AlertDialog(
            onDismissRequest = { PurchasedKeysClickAction(showPlanMismatchDialog, 2)() },
            title = ComposableSingletonsPurchasedKeysScreenKt.lambda_9,
            text = { Text(text = mismatchMessage.value, color = TextSecondary, fontSize = 14.sp) },
            confirmButton = {
                Button(
                    onClick = { PurchasedKeysClickAction(showPlanMismatchDialog, 2)() },
                    colors = ButtonDefaults.buttonColors(containerColor = AccentOrange),
                    content = ComposableSingletonsPurchasedKeysScreenKt.lambda_8
                )
            },
            containerColor = Color.White
        )
    }

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        containerColor = Color.White,
        topBar = {
            TopAppBar(
                title = { PurchasedKeysScreenPurchasedKeysScreenClosure3x1(isSelectionMode, selectedIds, allKeys)() },
                navigationIcon = { PurchasedKeysScreenPurchasedKeysScreenClosure3x2(isSelectionMode, navController, selectedIds)() },
                colors = TopAppBarDefaults.topAppBarColors(containerColor = Color.White),
                windowInsets = WindowInsets(top = 0.dp, bottom = 0.dp)
            )
        },
        bottomBar = {
            PurchasedKeysScreenPurchasedKeysScreenClosure4(isSelectionMode, selectedIds, allKeys, sharedViewModel, navController)()
        }
    ) { paddingValues ->
        PurchasedKeysScreenPurchasedKeysScreenClosure5(
            response,
            selectedFilter,
            viewModel,
            parentId,
            filteredKeys,
            isSelectionMode,
            allKeys,
            selectedIds,
            mismatchMessage,
            showPlanMismatchDialog
        )(paddingValues)
    }
}

/** Active / unused / expired counts as the server reports them. */
@Composable
fun ApiSummaryStatsRow(active: Int, unused: Int, expired: Int) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        SummaryStat("Active", active, Color(0xFF2E7D32), Modifier.weight(1f))
        SummaryStat("Unused", unused, AccentOrange, Modifier.weight(1f))
        SummaryStat("Expired", expired, Color(0xFFEF4444), Modifier.weight(1f))
    }
}

@Composable
private fun SummaryStat(label: String, value: Int, color: Color, modifier: Modifier) {
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(12.dp))
            .background(color.copy(alpha = 0.08f))
            .padding(vertical = 10.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(text = "$value", color = color, fontSize = 20.sp, fontWeight = FontWeight.Bold)
        Text(text = label, color = TextSecondary, fontSize = 12.sp)
    }
}

/** The key filters as a row of chips. */
@Composable
fun FilterTabRow(selected: KeyFilter, onFilterChanged: (KeyFilter) -> Unit) {
    LazyRow(
        contentPadding = PaddingValues(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        content = { FilterChangeHandler(1, selected, onFilterChanged)(this) }
    )
}

/** One chip per key filter (FilterChangeHandler 1). */
fun populateKeyList(selected: KeyFilter, onFilterChanged: (KeyFilter) -> Unit, listScope: LazyListScope) {
    listScope.items(count = KeyFilter.entries.size) { index ->
        PurchasedKeysScreenFilterTabRowClosure1x1x1(selected, onFilterChanged)(this, index)
    }
}

/** One purchased key: product, plan, status, validity, device and code; a checkbox while selecting. */
@Composable
fun DisplayKeyCard(
    key: DisplayKey,
    isSelected: Boolean,
    isSelectionMode: Boolean,
    onToggleSelect: (Boolean) -> Unit,
    onCardClick: () -> Unit
) {
    val status = when {
        key.expiredStatus -> "Expired"
        key.usedStatus -> "Active"
        else -> "Unused"
    }
    val statusColor = when {
        key.expiredStatus -> Color(0xFFEF4444)
        key.usedStatus -> Color(0xFF2E7D32)
        else -> AccentOrange
    }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .background(if (isSelected) AccentOrange.copy(alpha = 0.08f) else BgCard)
            .border(1.dp, if (isSelected) AccentOrange else DividerColor, RoundedCornerShape(16.dp))
            .clickable { if (isSelectionMode) onToggleSelect(!isSelected) else onCardClick() }
            .padding(16.dp)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = if (key.keyType == "PARENTO") "Parento" else "Anti Theft",
                    color = TextPrimary,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold
                )
                if (key.planType.isNotBlank()) {
                    Text(text = key.planType, color = TextSecondary, fontSize = 12.sp)
                }
            }
            Box(
                modifier = Modifier
                    .clip(RoundedCornerShape(10.dp))
                    .background(statusColor.copy(alpha = 0.12f))
                    .padding(horizontal = 10.dp, vertical = 3.dp)
            ) {
                Text(text = status, color = statusColor, fontSize = 12.sp, fontWeight = FontWeight.SemiBold)
            }
            if (isSelectionMode) {
                Checkbox(
                    checked = isSelected,
                    onCheckedChange = { checked -> onToggleSelect(checked) },
                    colors = CheckboxDefaults.colors(checkedColor = AccentOrange)
                )
            }
        }
        Spacer(Modifier.height(10.dp))
        KeyInfoRow("Valid", "${key.startDateDisplay} – ${key.endDateDisplay}")
        KeyInfoRow("Device", key.pairedDevice ?: "Not paired")
        if (!key.keyCode.isNullOrBlank()) {
            KeyInfoRow("Key", key.keyCode)
        }
    }
}

@Composable
private fun KeyInfoRow(label: String, value: String) {
    Row(modifier = Modifier.fillMaxWidth().padding(vertical = 2.dp)) {
        Text(text = label, color = TextSecondary, fontSize = 12.sp, modifier = Modifier.width(56.dp))
        Text(text = value, color = TextPrimary, fontSize = 12.sp)
    }
}

/** Shown when the filter leaves no key. */
@Composable
fun EmptyKeysState(filter: KeyFilter) {
    Box(
        modifier = Modifier.fillMaxWidth().padding(vertical = 60.dp),
        contentAlignment = Alignment.Center
    ) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Text(text = "\uD83D\uDD11", fontSize = 40.sp)
            Spacer(Modifier.height(8.dp))
            Text(
                text = if (filter == KeyFilter.ALL) "No keys purchased yet" else "No ${filter.label} keys",
                color = TextPrimary,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )
        }
    }
}

/** The keys could not be loaded: the reason and a retry. */
@Composable
fun KeysErrorState(message: String, onRetry: () -> Unit) {
    Box(
        modifier = Modifier.fillMaxWidth().padding(vertical = 60.dp, horizontal = 24.dp),
        contentAlignment = Alignment.Center
    ) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Text(text = message, color = TextSecondary, fontSize = 14.sp)
            Spacer(Modifier.height(12.dp))
            Button(
                onClick = onRetry,
                colors = ButtonDefaults.buttonColors(containerColor = AccentOrange),
                content = ComposableSingletonsPurchasedKeysScreenKt.lambda_2
            )
        }
    }
}

@Composable
fun KeysLoadingState() {
    Box(
        modifier = Modifier.fillMaxWidth().padding(vertical = 60.dp),
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator(color = AccentOrange)
    }
}

/** Bottom bar while keys are selected: how many, cancel, and next. */
@Composable
fun SelectionBottomBar(count: Int, onCancel: () -> Unit, onNext: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = "$count ${if (count == 1) "key" else "keys"} selected",
            color = TextPrimary,
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold,
            modifier = Modifier.weight(1f)
        )
        OutlinedButton(onClick = onCancel, content = ComposableSingletonsPurchasedKeysScreenKt.lambda_3)
        Spacer(Modifier.size(8.dp))
        Button(
            onClick = onNext,
            colors = ButtonDefaults.buttonColors(containerColor = AccentOrange),
            content = ComposableSingletonsPurchasedKeysScreenKt.lambda_4
        )
    }
}

/** Counts and plan ids of the selected keys, per product. */
fun buildSelectedKeysNavData(selectedIds: List<String>, allKeys: List<DisplayKey>): SelectedKeysNavData {
    val selected = allKeys.filter { it.id in selectedIds }
    val parento = selected.filter { it.keyType == "PARENTO" }
    val antitheft = selected.filter { it.keyType == "ANTITHEFT" }
    return SelectedKeysNavData(
        parentTotalKeys = parento.size,
        antiTheftTotalKeys = antitheft.size,
        parentKeyTypeId = parento.firstOrNull()?.keyTypeId ?: 0,
        antiTheftKeyTypeId = antitheft.firstOrNull()?.keyTypeId ?: 0
    )
}

/** Plan of the Parento keys already selected, or null when none is. */
fun getSelectedParentoPlanType(selectedIds: List<String>, allKeys: List<DisplayKey>): String? {
    return allKeys.firstOrNull { it.id in selectedIds && it.keyType == "PARENTO" }?.planType
}

private fun toDisplayKeys(response: AllPurchasedKeysResponse?): List<DisplayKey> {
    if (response == null) return emptyList()
    val parento = response.listOfParent.map { key ->
        DisplayKey(
            id = "PARENTO-${key.id}",
            rawId = key.id,
            keyType = "PARENTO",
            planType = key.keyType ?: "",
            usedStatus = key.usedStatus,
            expiredStatus = key.expriesStatus,
            startDate = key.keyStartDate,
            endDate = key.keyEndDate,
            startDateDisplay = displayDate(key.keyStartDate),
            endDateDisplay = displayDate(key.keyEndDate),
            pairedDevice = key.childName,
            keyCode = key.uniqueCode,
            packageId = key.subscriptionId,
            keyTypeId = key.keyTypeIdParent ?: 0
        )
    }
    val antitheft = response.listOfAntitheft.map { key ->
        DisplayKey(
            id = "ANTITHEFT-${key.id}",
            rawId = key.id,
            keyType = "ANTITHEFT",
            planType = "",
            usedStatus = key.usedStatus,
            expiredStatus = key.status.equals("EXPIRED", ignoreCase = true),
            startDate = key.startDate,
            endDate = key.endDate,
            startDateDisplay = displayDate(key.startDate),
            endDateDisplay = displayDate(key.endDate),
            pairedDevice = key.customerName,
            keyCode = key.keyCode,
            packageId = null,
            keyTypeId = key.keyTypeIdAntitheft
        )
    }
    return parento + antitheft
}

/** "2025-01-15" (or a date-time starting so) as "15 Jan 2025"; "—" when absent. */
private fun displayDate(raw: String?): String {
    if (raw.isNullOrBlank()) return "—"
    return runCatching {
        LocalDate.parse(raw.take(10)).format(DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH))
    }.getOrDefault(raw)
}
