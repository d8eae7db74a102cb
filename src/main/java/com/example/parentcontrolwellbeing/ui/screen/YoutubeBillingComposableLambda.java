/*
 * Restart callback for two composables that each take two strings and an int. Variant 0 calls the
 * YouTube tutorial card again and variant 1 the billing details section header. The constructor
 * chosen fixes the variant, and the two constructors otherwise differ only in parameter order.
 */
package com.example.parentcontrolwellbeing.ui.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.example.parentcontrolwellbeing.ui.screen.billing.BillingDetailsScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class YoutubeBillingComposableLambda implements Function2 {
    // Selects which composable invoke restarts
    public final int variant;
    /**
     * Passed to either composable as a plain int argument; defaults is the value that gets the
     * lowest bit set and goes through updateChangedFlags.
     */
    public final int changed;
    public final String title;
    public final String subtitle;
    public final int defaults;

    public YoutubeBillingComposableLambda(int changed, String title, String subtitle, int defaults) {
        this.variant = 0;
        this.changed = changed;
        this.title = title;
        this.subtitle = subtitle;
        this.defaults = defaults;
    }

    public YoutubeBillingComposableLambda(String title, String subtitle, int changed, int defaults) {
        this.variant = 1;
        this.title = title;
        this.subtitle = subtitle;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        // The incoming changedFlags are ignored, so defaults = 2 reaches either composable as
        // updateChangedFlags(3).
        switch (this.variant) {
            case 0:
                YoutubeTutorialScreenKt.TutorialCard(this.changed, this.title, this.subtitle, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.defaults | 1));
                return Unit.INSTANCE;
            default:
                BillingDetailsScreenKt.BillingDetailsSectionHeader(this.title, this.subtitle, this.changed, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.defaults | 1));
                return Unit.INSTANCE;
        }
    }
}
