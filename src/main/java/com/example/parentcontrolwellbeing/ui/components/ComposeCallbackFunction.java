/*
 * Bundles two captured values and an int kind into one Kotlin one-argument function for Compose
 * call sites. invoke casts the captured pair and the runtime argument to the types its kind needs
 * and forwards them: kind 0 draws a rotating border in a draw scope, kind 2 builds a YouTube
 * player view from a Context, and kinds 1 and 3 run inside a DisposableEffectScope and return
 * whatever their helper returns.
 */
package com.example.parentcontrolwellbeing.ui.components;

import android.content.Context;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavController;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

// Shared one-argument lambda holding two captured values; kind selects the target.
public final class ComposeCallbackFunction implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;

    public ComposeCallbackFunction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            // Returns Unit because the draw call yields nothing to pass back; the other kinds
            // return their helper's result.
            case 0: BoxBorderAnimationKt.drawRotatingBorder((State)first, (Brush)second, (ContentDrawScope)value); return Unit.INSTANCE;
            case 1: return ExtractYoutubeVideoIdKt.createLifecycleEffect((LifecycleOwner)first, (YouTubePlayerView)second, (DisposableEffectScope)value);
            case 2: return ExtractYoutubeVideoIdKt.createYoutubePlayerView((YouTubePlayerView)first, (String)second, (Context)value);
            // Every kind other than 0 to 2 lands here, with first cast to Context and second to
            // NavController.
            default: return UnauthorizedHandlerKt.registerReceiver((Context)first, (NavController)second, (DisposableEffectScope)value);
        }
    }
}
