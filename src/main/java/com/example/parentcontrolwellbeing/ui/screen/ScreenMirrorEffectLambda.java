/*
 * One-argument callback over a ScreenMirrorViewModel. lambdaId 0 builds a disposable-effect result
 * from a DisposableEffectScope, and any other id builds a surface renderer from a Context. Both
 * return the helper's result instead of Unit.
 */
package com.example.parentcontrolwellbeing.ui.screen;

import android.content.Context;

import androidx.compose.runtime.DisposableEffectScope;

import com.example.parentcontrolwellbeing.ui.viewmodel.ScreenMirrorViewModel;

import kotlin.jvm.functions.Function1;

public final class ScreenMirrorEffectLambda implements Function1 {
    // Selects which of the bundled lambda bodies invoke() runs.
    public final int lambdaId;
    public final ScreenMirrorViewModel viewModel;

    public ScreenMirrorEffectLambda(ScreenMirrorViewModel screenMirrorViewModel, int i) {
        this.lambdaId = i;
        this.viewModel = screenMirrorViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.lambdaId) {
            case 0:
                // A DisposableEffect body must return a DisposableEffectResult, which Compose
                // keeps to run cleanup when the effect leaves composition.
                return ScreenMirrorScreenKt.createDisposeEffect(this.viewModel, (DisposableEffectScope) obj);
            default:
                // Returns whatever createSurfaceRenderer builds for the incoming Context.
                return ScreenMirrorScreenKt.createSurfaceRenderer(this.viewModel, (Context) obj);
        }
    }
}
