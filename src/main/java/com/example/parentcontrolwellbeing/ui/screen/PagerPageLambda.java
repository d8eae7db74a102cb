package com.example.parentcontrolwellbeing.ui.screen;

import androidx.compose.foundation.pager.PagerState;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * Page-selection handler. The argument is unboxed as an Integer page index before any branch runs,
 * so null or a non-Integer throws.
 */
public final class PagerPageLambda implements Function1 {
    public final CoroutineScope scope;
    public final PagerState pagerState;
    public final int switching_field;

    public PagerPageLambda(CoroutineScope coroutineScope, PagerState pagerState, int i) {
        this.switching_field = i;
        this.scope = coroutineScope;
        this.pagerState = pagerState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.switching_field;
        int iIntValue = ((Integer) obj).intValue();
        switch (i) {
            case 0:
                // launch returns at once and the scroll runs inside the captured scope, so this
                // handler never suspends. If the scope is already cancelled, no scroll happens.
                // Cases 0 and 1 are identical.
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SocialContentDetectionScreenSocialContentDetectionScreenClosure2x1x1x1x1(this.pagerState, iIntValue));
                return Unit.INSTANCE;
            case 1:
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SocialContentDetectionScreenSocialContentDetectionScreenClosure2x1x1x1x1(this.pagerState, iIntValue));
                return Unit.INSTANCE;
            default:
                // Any other value hands the same scope, pager state and index to scrollToTab.
                TodaysEventKt.scrollToTab(this.scope, this.pagerState, iIntValue);
                return Unit.INSTANCE;
        }
    }
}
