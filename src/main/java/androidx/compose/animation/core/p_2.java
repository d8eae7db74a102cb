package androidx.compose.animation.core;

import androidx.compose.runtime.DisposableEffectScope;

import kotlin.jvm.functions.Function1;

public final class p_2 implements Function1 {
    public final int kind;
    public final Transition transition;

    public p_2(Transition transition, int i) {
        this.kind = i;
        this.transition = transition;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return TransitionKt.h(this.transition, (DisposableEffectScope) obj);
            default:
                return TransitionKt.c(this.transition, (DisposableEffectScope) obj);
        }
    }
}
