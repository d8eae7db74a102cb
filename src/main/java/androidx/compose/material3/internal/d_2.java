/*
 * No-argument callback keyed by kind, with two captures whose types depend on it. The pairs are an
 * accessibility listener and manager, an AnchoredDraggableState with an untyped value, a channel
 * with a rounded corner shape, or a coroutine scope with a tooltip state. Each branch forwards
 * both captures to its static helper.
 */
package androidx.compose.material3.internal;

import android.view.accessibility.AccessibilityManager;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material3.TooltipState;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.Channel;

public final class d_2 implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public d_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return AccessibilityServiceStateProvider_androidKt.g((Listener) this.first, (AccessibilityManager) this.second);
            case 1:
                // The second capture is passed as a plain Object, so no cast can fail on it here
                // for any value, null included.
                return AnchoredDraggableState.e((AnchoredDraggableState) this.first, this.second);
            case 2:
                return AnimatedShapeKt.a((Channel) this.first, (RoundedCornerShape) this.second);
            default:
                return BasicTooltipKt.c((CoroutineScope) this.first, (TooltipState) this.second);
        }
    }
}
