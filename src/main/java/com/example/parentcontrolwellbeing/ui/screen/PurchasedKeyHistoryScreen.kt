/*
 * Renders the purchased-key history screen: a paged list of purchase cards, a top bar fed the
 * current month label, and a month picker dialog. PurchasedKeyHistoryScreen reads several values
 * from SubscriptionHistoryViewModel as Compose state: the loading flags, the error text, the
 * history list and the month label. It starts the first load once and asks for further pages when
 * isNearKeyHistoryEnd reports the list is near its end. Choosing a month writes the request date
 * and label into the view model and reloads. populateKeyHistoryList fills the LazyColumn, while
 * HistoryCard and OverlappingIcons draw a single purchase record.
 */
package com.example.parentcontrolwellbeing.ui.screen

import android.icu.util.Calendar
import android.util.Log
import android.widget.Toast

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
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
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController

import com.example.parentcontrolwellbeing.data.local.SharedPreferencesHelper
import com.example.parentcontrolwellbeing.data.model.HistoryData
import subscription.history.SubscriptionHistoryViewModel
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState

/**
 * Lays out one HistoryData record as a clickable card. Tapping anywhere hands the same item back
 * through onClick, and the card itself performs no navigation.
 */
@Composable
fun HistoryCard(item: HistoryData, onClick: (HistoryData) -> Unit) {
    // A package name counts only when it is non-blank and not the literal "NoPackage". Branches
    // are tried in order: both names valid gives "A + B" with the parent name first, only one
    // valid gives that name alone, and neither gives the generic fallback.
    val planText = when {
        item.antitheftPackageName.isNotBlank() && item.antitheftPackageName != "NoPackage" && item.parentPackageName.isNotBlank() && item.parentPackageName != "NoPackage" -> {
            "${item.parentPackageName} + ${item.antitheftPackageName}"
        }

        item.antitheftPackageName.isNotBlank() && item.antitheftPackageName != "NoPackage" -> {
            item.antitheftPackageName
        }

        item.parentPackageName.isNotBlank() && item.parentPackageName != "NoPackage" -> {
            item.parentPackageName
        }

        else -> {
            "Subscription Plan"
        }
    }

    // isRenew picks both label and colour: true gives a blue "Renew" badge, false an orange "New"
    // one.
    val planBadgeText = if (item.isRenew) "Renew" else "New"
    val planBadgeColor = if (item.isRenew) Color(0xFF1565C0) else Color(0xFFFF751F)

    Card(
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(defaultElevation = 6.dp),
        modifier = Modifier.fillMaxWidth(),
        onClick = {
            onClick(item)
        },
    ) {
        Column(Modifier.padding(16.dp)) {
            // Header: Icons + Amount
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween,
                modifier = Modifier.fillMaxWidth(),
            ) {
                // The icons follow the key counts, not the package names, so a record with a
                // package name but zero keys shows no icon for it.
                OverlappingIcons(
                    showParento = item.parentTotalKey > 0,
                    showAntiTheft = item.antitheftTotalKey > 0,
                )
                // paymentAmount is printed as stored after the rupee sign, with no rounding or
                // currency formatting applied.
                Text(
                    text = "₹ ${item.paymentAmount}",
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold,
                    color = Color(0xFF1B5E20),
                )
            }

            // Plan title + Badge
            Column {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                ) {
                    // weight(1f) lets a long plan name take the leftover width and wrap, which
                    // keeps the badge pinned to the right edge.
                    Text(
                        text = planText,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold,
                        modifier = Modifier.weight(1f),
                    )

                    Box(
                        modifier = Modifier
                            .background(planBadgeColor, RoundedCornerShape(10.dp))
                            .padding(horizontal = 12.dp, vertical = 3.dp),
                    ) {
                        Text(planBadgeText, color = Color.White, fontSize = 12.sp)
                    }
                }

                // Order ID
                Text(text = "Order ID : ${item.cfOrderId}", fontSize = 13.sp, color = Color.Black)

                // Payment Method
                if (item.paymentMode.isNotBlank()) {
                    // A blank payment mode drops this line entirely rather than showing an empty
                    // "Via :".
                    Text(text = "Via : ${item.paymentMode}", fontSize = 12.sp, color = Color.Gray)
                }
            }

            Spacer(Modifier.height(12.dp))

            // Key counts per product
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color(0xFFE3F2FD), RoundedCornerShape(8.dp))
                    .padding(10.dp),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Each product line appears only for a positive count. If both counts are zero,
                // the tinted strip still renders, just empty.
                if (item.parentTotalKey > 0) {
                    Text(
                        text = "\uD83D\uDD11 Parento : ${item.parentTotalKey} Keys",
                        fontSize = 13.sp,
                        fontWeight = FontWeight.W500,
                    )
                }

                // The separator is drawn only when both product lines are present, so a single
                // product never gets a stray divider.
                if (item.parentTotalKey > 0 && item.antitheftTotalKey > 0) {
                    Divider(
                        color = Color.Blue.copy(alpha = 0.5f),
                        modifier = Modifier
                            .height(20.dp)
                            .width(1.dp),
                    )
                }

                if (item.antitheftTotalKey > 0) {
                    Text(
                        text = "\uD83D\uDD11 Anti Theft : ${item.antitheftTotalKey} Keys",
                        fontSize = 13.sp,
                        fontWeight = FontWeight.W500,
                    )
                }
            }

            Spacer(Modifier.height(12.dp))

            // Plan dates
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top,
            ) {
                // Left column - Labels
                Column {
                    Text(
                        "Plan Start Date :",
                        fontSize = 12.sp,
                        fontWeight = FontWeight.W500,
                    )
                    Text(
                        "Plan End Date :",
                        fontSize = 12.sp,
                        fontWeight = FontWeight.W500,
                    )
                }

                // Right column - Dates
                Column(
                    horizontalAlignment = Alignment.End,
                ) {
                    // startDate and endDate are shown exactly as the record holds them, with no
                    // parsing or formatting. They line up with the labels only because both
                    // columns hold two single-line texts.
                    Text(
                        item.startDate,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.W500,
                    )
                    Text(
                        item.endDate,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.W500,
                    )
                }
            }
        }
    }
}

/**
 * Draws up to two 40 dp product icons inside a fixed 70 dp box. With both shown they sit at
 * opposite ends and overlap by 10 dp (40 + 40 − 70); with one shown it is centred; with neither,
 * the box still reserves its 70 dp.
 */
@Composable
fun OverlappingIcons(showParento: Boolean = true, showAntiTheft: Boolean = true) {
    Box(modifier = Modifier.size(70.dp), contentAlignment = Alignment.TopStart) {
        if (showParento) {
            Image(
                painter = painterResource(id = com.example.parentcontrolwellbeing.R.drawable.ic_parento_history),
                contentDescription = "Parento",
                modifier = Modifier
                    .size(40.dp)
                    .align(
                        if (showAntiTheft) {
                            Alignment.CenterStart
                        } else {
                            Alignment.Center
                        },
                    ),
            )
        }
        // Composed after the Parento icon, so where the two overlap this one is drawn on top.
        if (showAntiTheft) {
            Image(
                painter = painterResource(id = com.example.parentcontrolwellbeing.R.drawable.ic_antitheft_history),
                contentDescription = "Anti Theft",
                modifier = Modifier
                    .size(40.dp)
                    .align(
                        if (showParento) {
                            Alignment.CenterEnd
                        } else {
                            Alignment.Center
                        },
                    ),
            )
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PurchasedKeyHistoryScreen(navController: NavController) {
    val context = LocalContext.current
    // viewModel() scopes the instance to the current ViewModelStoreOwner, so its state outlives
    // recomposition of this screen.
    val viewModel: SubscriptionHistoryViewModel = viewModel()
    val isLoading by viewModel.isLoading
    val isLoadingMore by viewModel.isLoadingMore
    val errorMessage by viewModel.errorMessage
    val historyList by viewModel.history
    // The title label comes from statusMessage, which the month callback below sets to a short
    // month name followed by the year.
    val selectedMonth by viewModel.statusMessage
    val listState = rememberLazyListState()

    // Parent id used for the history request
    val parentId = SharedPreferencesHelper.getParentId(context)

    // Load initial data
    LaunchedEffect(Unit) {
        // Keyed on Unit, so this runs once each time the screen enters composition. userId is
        // assigned before loadHistory is called.
        viewModel.userId = parentId
        viewModel.loadHistory()
    }

    // Show error toast
    LaunchedEffect(errorMessage) {
        if (errorMessage.isNotEmpty()) {
            Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show()
            // The reset matters because the effect is keyed on the text. Without it, an identical
            // later error would not change the key and no second toast would appear. The rerun
            // triggered by the empty string is skipped by the isNotEmpty check.
            viewModel.errorMessage.value = ""
        }
    }

    // Infinite scroll detection
    val isAtBottom by remember {
        // derivedStateOf re-reads the scroll layout but publishes a change only when the boolean
        // flips. Scrolling around inside the end zone therefore does not retrigger the effect
        // below.
        derivedStateOf { isNearKeyHistoryEnd(listState) }
    }

    // Fires on each flip of isAtBottom. The guards read the view model directly, so a page is
    // requested only when no load is running and currentPage is below totalPages.
    LaunchedEffect(isAtBottom) {
        if (isAtBottom) {
            if (!viewModel.isLoading.value && !viewModel.isLoadingMore.value && viewModel.currentPage < viewModel.totalPages) {
                viewModel.loadMoreHistory()
            }
        }
    }

    // Month selection state
    val showMonthPickerState = remember { mutableStateOf(false) }
    // The state object itself is also handed to the top bar actions, so both places read and write
    // the same flag.
    var showMonthPicker by showMonthPickerState
    var month by remember { mutableStateOf("") }

    // Calendar.MONTH counts from zero (January is 0), while the selection callback's monthNumber
    // is used as 1-based in the name lookup.
    val currentMonth = Calendar.getInstance().get(Calendar.MONTH)
    val currentYear = Calendar.getInstance().get(Calendar.YEAR)

    if (showMonthPicker) {
        MonthPicker(
            showMonthPicker,
            currentMonth,
            currentYear,
            { monthNumber, year ->
                // Request date is the first day of the chosen month
                viewModel.selectedDate = "$year-${monthNumber.toString().padStart(2, '0')}-01"
                // monthNumber must lie in 1..12 or this lookup throws. For example, 3 gives index
                // 2, "Mar", and a request date ending "-03-01" through padStart.
                val monthName = listOf(
                    "Jan", "Feb", "Mar", "Apr", "May", "Jun",
                    "Jul", "Aug", "Sep", "Oct", "Nov", "Dec",
                )[monthNumber - 1]
                viewModel.statusMessage.value = "$monthName $year"
                // selectedDate and the label are both written before loadHistory is called.
                viewModel.loadHistory()
                // Clearing the flag removes the dialog, because MonthPicker is only composed while
                // showMonthPicker is true.
                showMonthPicker = false
                Log.d("MonthPickerLog", "Selected Month: $monthNumber")
                Log.d("MonthPickerLog", "Selected Year: $year")
                Log.i("MonthPickerLog", "Full Date: $monthNumber/$year")
            },
            { showMonthPicker = false },
        )
    }

    // The top bar is given zero window insets, so it adds no status-bar padding of its own.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        containerColor = Color(0xFFF5F7FA),
        topBar = {
            TopAppBar(
                title = { PurchasedKeyHistoryScreenPurchasedKeyHistoryScreenClosure6x1(selectedMonth)() },
                navigationIcon = { PurchasedKeyHistoryScreenPurchasedKeyHistoryScreenClosure6x2(navController)() },
                actions = { PurchasedKeyHistoryScreenPurchasedKeyHistoryScreenClosure6x3(selectedMonth, viewModel, showMonthPickerState)(this) },
                windowInsets = WindowInsets(top = 0.dp, bottom = 0.dp),
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = Color.White,
                    navigationIconContentColor = Color.Black,
                    titleContentColor = Color.Black,
                ),
            )
        },
    ) { innerPadding ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding),
        ) {
            // While isLoading is true, the whole list is swapped for a centred spinner. listState
            // is remembered outside this branch, so the same state object is reused when the list
            // returns.
            if (isLoading) {
                CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
            } else {
                LazyColumn(
                    state = listState,
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(16.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                ) {
                    // Passing the LazyColumn receiver lets a plain function build the list content
                    // instead of this lambda.
                    populateKeyHistoryList(historyList, isLoadingMore, navController, this)
                }
            }
        }
    }
}

@Preview(showBackground = true, showSystemUi = true)
@Composable
fun PurchasedKeyHistoryScreenPreview() {
    MaterialTheme {
        // Uses a throwaway NavController; the screen still creates its view model and reads the
        // parent id through LocalContext.
        PurchasedKeyHistoryScreen(rememberNavController())
    }
}

// The history cards, then a spinner while the next page loads (also HistoryListContent 0)
fun populateKeyHistoryList(
    historyList: List<HistoryData>,
    isLoadingMore: Boolean,
    navController: NavController,
    scope: LazyListScope
) {
    // The item count is exactly historyList.size. The index each item lambda receives is used with
    // historyList and navController to build that card.
    with(scope) {
        items(
            count = historyList.size,
            contentType = PurchasedKeyHistoryScreenPurchasedKeyHistoryScreenInvokeLambdaLambdaInlinedItemsDefaultClosure7x6x5x3(
                PurchasedKeyHistoryScreenPurchasedKeyHistoryScreenInvokeLambdaLambdaInlinedItemsDefaultClosure7x6x5x1,
                historyList
            )
        ) { index ->
            PurchasedKeyHistoryScreenPurchasedKeyHistoryScreenInvokeLambdaLambdaInlinedItemsDefaultClosure7x6x5x4(historyList, navController)(this, index)
        }
        // The spinner row is an extra list item, so while it shows, totalItemsCount is one higher
        // than the number of cards, and isNearKeyHistoryEnd counts it.
        if (isLoadingMore) {
            item {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    CircularProgressIndicator()
                }
            }
        }
    }
}

// Infinite scroll: the last visible card is within three of the end (also ListEmptyCheckLambda 5)
fun isNearKeyHistoryEnd(listState: LazyListState): Boolean {
    val layoutInfo = listState.layoutInfo
    val lastVisibleItem = layoutInfo.visibleItemsInfo.lastOrNull()
    // A missing last item counts as index 0, so an empty list (0 >= 0 − 3) reports true. Example:
    // with 20 items, last visible index 17 gives 17 >= 17, true, while index 16 gives false.
    return (lastVisibleItem?.index ?: 0) >= layoutInfo.totalItemsCount - 3
}
