/*
 * Acts as the restart lambda Compose keeps for a YoutubePlayer call: it stores the video text,
 * modifier and two int flag words, and on recomposition calls YoutubePlayer again with the
 * Composer it is given.
 */
package com.example.parentcontrolwellbeing.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

// Shared composable restart lambda; kind selects which player composable is recomposed.
public final class ComposeLambdaPair implements Function2 {
    public final int kind;
    public final String text;
    public final Modifier modifier;
    public final int extraFirst;
    public final int extraSecond;

    public ComposeLambdaPair(String text, Modifier modifier, int extraFirst, int extraSecond, int kind) {
        this.kind = kind;
        this.text = text;
        this.modifier = modifier;
        this.extraFirst = extraFirst;
        this.extraSecond = extraSecond;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (kind) {
            // extraFirst | 1 sets the low bit before updateChangedFlags, so 6 becomes 7;
            // extraSecond passes through unchanged, and the changed argument of invoke is not read
            // in either case.
            case 0: ExtractYoutubeVideoIdKt.YoutubePlayer(text, modifier, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(extraFirst | 1), extraSecond); return Unit.INSTANCE;
            default: ExtractYoutubeVideoIdKt.YoutubePlayer(text, modifier, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(extraFirst | 1), extraSecond); return Unit.INSTANCE;
        }
    }
}
