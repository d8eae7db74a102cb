package com.example.parentcontrolwellbeing.ui.screen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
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
import com.example.parentcontrolwellbeing.ui.components.YoutubePlayer
import com.example.parentcontrolwellbeing.ui.components.extractYoutubeVideoId
import com.example.parentcontrolwellbeing.ui.viewmodel.YoutubeTutorialViewModel
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import com.example.parentcontrolwellbeing.data.model.YoutubeTutorialResponse

// Video tutorials of the parent's country (the country chosen at sign-in)
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun YoutubeTutorialScreen(navController: NavController) {
    val context = LocalContext.current
    val viewModel: YoutubeTutorialViewModel = viewModel()
    val countryId = SharedPreferencesHelper.getCountryCodeId(context)

    LaunchedEffect(countryId) {
        if (countryId != -1) viewModel.getTutorials(countryId)
    }

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            TopAppBar(
                title = { Text("Tutorials", fontWeight = FontWeight.Bold) },
                navigationIcon = {
                    IconButton(onClick = { navController.popBackStack() }) {
                        Icon(
                            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                            contentDescription = "Back"
                        )
                    }
                },
                windowInsets = WindowInsets(top = 0.dp, bottom = 0.dp),
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = MaterialTheme.colorScheme.inverseOnSurface,
                    titleContentColor = Color.Black,
                    navigationIconContentColor = Color.Black
                )
            )
        },
        content = { innerPadding ->
            YoutubeTutorialScreenYoutubeTutorialScreenClosure3(
                viewModel.getTutorials(),
                countryId,
                viewModel.isLoading(),
                viewModel.getErrorMessage(),
                viewModel
            )(innerPadding)
        }
    )
}

// One tutorial: its number, the player with the video and the remark
@Composable
fun TutorialCard(index: Int, videoUrl: String, remark: String) {
    val videoId = remember(videoUrl) { extractYoutubeVideoId(videoUrl) }

    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
    ) {
        Column(modifier = Modifier.padding(12.dp)) {
            Text(
                text = "Tutorial $index",
                color = Color(0xFFFF751F),
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold
            )
            Spacer(Modifier.height(8.dp))
            if (videoId != null) {
                YoutubePlayer(
                    videoId = videoId,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(12.dp))
                )
            } else {
                Text("Invalid video link", color = Color(0xFFD32F2F), fontSize = 13.sp)
            }
            Spacer(Modifier.height(10.dp))
            Text(
                text = remark,
                color = Color(0xFF333333),
                fontSize = 15.sp,
                fontWeight = FontWeight.Medium
            )
        }
    }
}

// One card per tutorial (YoutubeTutorialScreenYoutubeTutorialScreenClosure3; also HomeStateCallbackDispatcher 24)
fun populateTutorialList(tutorials: MutableState<List<YoutubeTutorialResponse>>, listScope: LazyListScope) {
    val tutorialList = tutorials.value
    listScope.items(tutorialList.size,null,{ tutorialList[it];null }, {
        val tutorial = tutorialList[it]
        TutorialCard(it + 1,tutorial.videoUrl, tutorial.remark)
    })
}
