package com.example.parentcontrolwellbeing.ui.screen;

import androidx.compose.foundation.pager.PagerState;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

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
                return AlwaysAllowedScreenKt$AlwaysAllowedScreen$3.scrollToPage(this.scope, this.pagerState, iIntValue);
            case 1:
                return SocialContentDetectionScreenKt$SocialContentDetectionScreen$2.scrollToPage(this.scope, this.pagerState, iIntValue);
            default:
                return TodaysEventKt$TodayEventScreen$3.scrollToPage(this.scope, this.pagerState, iIntValue);
        }
    }
}
