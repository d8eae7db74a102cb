package com.example.parentcontrolwellbeing.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import android.content.Context
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.LifecycleOwner

// The 11-character video id of a YouTube link (youtu.be/ID, watch?v=ID, embed/ID, shorts/ID, live/ID)
fun extractYoutubeVideoId(url: String): String? {
    val regex = Regex("(?:youtu\\.be/|[?&]v=|/embed/|/shorts/|/live/|/v/)([A-Za-z0-9_-]{11})")
    return regex.find(url)?.groupValues?.get(1)
}

// A YouTube player that cues the video once the player is ready; it follows the screen's lifecycle
@Composable
fun YoutubePlayer(videoId: String, modifier: Modifier = Modifier) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    val youTubePlayerView = remember { YouTubePlayerView(context) }

    DisposableEffect(lifecycleOwner) {
        createLifecycleEffect(lifecycleOwner, youTubePlayerView, this)
    }

    AndroidView(
        modifier = modifier.semantics { contentDescription = "YouTube video $videoId" },
        factory = { createYoutubePlayerView(youTubePlayerView, videoId, it) }
    )
}

// The player follows the screen's lifecycle and is released with it (also ComposeCallbackFunction 1)
fun createLifecycleEffect(
    lifecycleOwner: LifecycleOwner,
    youTubePlayerView: YouTubePlayerView,
    scope: DisposableEffectScope
): DisposableEffectResult {
    lifecycleOwner.lifecycle.addObserver(youTubePlayerView)
    return scope.onDispose {
        lifecycleOwner.lifecycle.removeObserver(youTubePlayerView)
        youTubePlayerView.release()
    }
}

// AndroidView factory: the player cues the video once it is ready (also ComposeCallbackFunction 2)
@Suppress("UNUSED_PARAMETER")
fun createYoutubePlayerView(youTubePlayerView: YouTubePlayerView, videoId: String, context: Context): YouTubePlayerView =
    youTubePlayerView.apply {
        addYouTubePlayerListener(object : AbstractYouTubePlayerListener() {
            override fun onReady(youTubePlayer: YouTubePlayer) {
                youTubePlayer.cueVideo(videoId, 0f)
            }
        })
    }
