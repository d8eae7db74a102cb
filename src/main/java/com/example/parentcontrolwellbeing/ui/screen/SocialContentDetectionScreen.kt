package com.example.parentcontrolwellbeing.ui.screen

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.OndemandVideo
import androidx.compose.material.icons.filled.PlayCircle
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController
import com.example.parentcontrolwellbeing.data.local.SharedPreferencesHelper
import com.example.parentcontrolwellbeing.data.model.YoutubeWatchedHistory
import com.example.parentcontrolwellbeing.ui.viewmodel.GetYoutubeWatchedHistoryViewModel
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState

// Social content detection: the child's YouTube watch history, page by page.
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SocialContentDetectionScreen(navController: NavController) {
    val tabs = listOf("Activity")
    val pagerState = rememberPagerState(pageCount = { tabs.size })
    val coroutineScope = rememberCoroutineScope()

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            TopAppBar(
                title = SocialContentDetectionScreenComposables.lambda1,
                navigationIcon = {
                    IconButton(
                        onClick = { navController.popBackStack() },
                        content = SocialContentDetectionScreenComposables.lambda2
                    )
                },
                colors = TopAppBarDefaults.topAppBarColors(containerColor = Color(0xFFF5F5F5)),
                windowInsets = WindowInsets(top = 0.dp, bottom = 0.dp)
            )
        },
        content = { innerPadding -> SocialContentDetectionScreenSocialContentDetectionScreenClosure2(tabs, pagerState, coroutineScope)(innerPadding) }
    )
}

@Composable
fun SegmentedTabLayout(
    titles: List<String>,
    selectedIndex: Int,
    onTabSelected: (Int) -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color(0xFFE8E8E8), RoundedCornerShape(10.dp))
            .padding(3.dp)
    ) {
        titles.forEachIndexed { index, title ->
            val selected = index == selectedIndex
            Box(
                modifier = Modifier
                    .weight(1f)
                    .background(if (selected) Color.White else Color.Transparent, RoundedCornerShape(8.dp))
                    .clickable { onTabSelected(index) }
                    .padding(vertical = 8.dp),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = title,
                    color = if (selected) Color.Black else Color.Gray,
                    fontSize = 14.sp,
                    fontWeight = if (selected) FontWeight.SemiBold else FontWeight.Normal
                )
            }
        }
    }
}

@Composable
fun SocialContentPage(page: Int) {
    if (page == 0) {
        ActivityContent()
    }
}

@Composable
fun ActivityContent() {
    val context = LocalContext.current
    val viewModel: GetYoutubeWatchedHistoryViewModel = viewModel()
    val childId = SharedPreferencesHelper.getChildId(context)

    LaunchedEffect(childId) {
        viewModel.getYoutubeWatchedHistory(childId)
    }

    val historyItems = viewModel.youtubeWatchedHistoryResponse.value
    when {
        viewModel.isLoading.value -> {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator(color = Color(0xFF6200EE))
            }
        }
        viewModel.errorMessage.value.isNotEmpty() && historyItems.isEmpty() -> {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(text = viewModel.errorMessage.value, color = Color.Red, fontSize = 14.sp, textAlign = TextAlign.Center)
                Spacer(modifier = Modifier.height(12.dp))
                Button(onClick = { viewModel.retry() }) {
                    Text("Retry")
                }
            }
        }
        historyItems.isEmpty() -> EmptyYoutubeHistoryView()
        else -> YoutubeHistoryList(
            historyItems = historyItems,
            hasMorePages = viewModel.hasMorePages.value,
            onLoadMore = { viewModel.loadNextPage() },
            onVideoClick = { title -> ScreenEventLambda(context, 5)(title) }
        )
    }
}

@Composable
fun YoutubeHistoryList(
    historyItems: List<YoutubeWatchedHistory>,
    hasMorePages: Boolean,
    onLoadMore: () -> Unit,
    onVideoClick: (String) -> Unit
) {
    val listState = rememberLazyListState()

    // Load the next page when the end of the list comes into view
    LaunchedEffect(
        listState, hasMorePages, historyItems.size,
        block = SocialContentDetectionScreenYoutubeHistoryListClosure1x1(listState, hasMorePages, onLoadMore)
    )

    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        state = listState,
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        populateHistoryList(historyItems, hasMorePages, onVideoClick, this)
    }
}

// The watched videos, then a spinner while more pages remain (also HistoryListContent 1)
fun populateHistoryList(
    historyItems: List<YoutubeWatchedHistory>,
    hasMorePages: Boolean,
    onVideoClick: (String) -> Unit,
    scope: LazyListScope
) {
    with(scope) {
        item(content = { SocialContentDetectionScreenYoutubeHistoryListClosure2x1x1(historyItems)(this) })
        items(
            historyItems.size,
            contentType = SocialContentDetectionScreenYoutubeHistoryListLambdaLambdaInlinedItemsDefaultClosure30x29x3(
                SocialContentDetectionScreenYoutubeHistoryListLambdaLambdaInlinedItemsDefaultClosure30x29x1, historyItems
            ),
            itemContent = { index -> SocialContentDetectionScreenYoutubeHistoryListLambdaLambdaInlinedItemsDefaultClosure30x29x4(historyItems, onVideoClick)(this, index) }
        )
        if (hasMorePages) {
            item(content = SocialContentDetectionScreenComposables.lambda4)
        }
    }
}

@Composable
fun YoutubeHistoryCard(history: YoutubeWatchedHistory, onClick: () -> Unit) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(defaultElevation = 1.dp)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                imageVector = Icons.Filled.PlayCircle,
                contentDescription = null,
                tint = Color(0xFFFF0000),
                modifier = Modifier.size(36.dp)
            )
            Spacer(modifier = Modifier.width(12.dp))
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = history.videoTitle,
                    color = Color(0xFF1A1A1A),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis
                )
                Spacer(modifier = Modifier.height(4.dp))
                Text(text = history.capturedTime, color = Color.Gray, fontSize = 12.sp)
            }
        }
    }
}

@Composable
fun EmptyYoutubeHistoryView() {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Icon(
            imageVector = Icons.Filled.OndemandVideo,
            contentDescription = null,
            tint = Color.LightGray,
            modifier = Modifier.size(64.dp)
        )
        Spacer(modifier = Modifier.height(12.dp))
        Text(text = "No YouTube history yet", color = Color.Gray, fontSize = 14.sp)
    }
}

// Opens a YouTube search for the video title.
fun searchYouTubeVideo(context: Context, query: String) {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/results?search_query=" + Uri.encode(query)))
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    try {
        context.startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        Toast.makeText(context, "No app can open YouTube", Toast.LENGTH_SHORT).show()
    }
}

@Preview(showBackground = true)
@Composable
fun SocialContentDetectionScreenPreview() {
    SocialContentDetectionScreen(rememberNavController())
}

// True while the last visible item is within three items of the end of the list
// (SocialContentDetectionScreenYoutubeHistoryListClosure1x1; also ListEmptyCheckLambda 4)
fun isNearHistoryEnd(listState: LazyListState): Boolean {
    val layoutInfo = listState.layoutInfo
    val totalItems = layoutInfo.totalItemsCount
    val lastVisible = layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0
    return lastVisible >= totalItems - 3
}
