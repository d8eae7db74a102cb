/*
 * One-argument callback whose two captures are read according to kind. The pairs are an
 * accessibility listener and manager for a lifecycle event, a coroutine scope and tooltip state
 * for a focus change, an outline and color producer for a draw scope, or a shape and color
 * producer for a cache draw scope. Each branch casts the captures and the argument to those types
 * and returns the result of a static helper.
 */
package androidx.compose.material3.internal;

import android.view.accessibility.AccessibilityManager;

import androidx.compose.material3.TooltipState;
import androidx.compose.ui.draw.CacheDrawScope;
import androidx.compose.ui.focus.FocusState;
import androidx.compose.ui.graphics.ColorProducer;
import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.lifecycle.Lifecycle;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class c_2 implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * In this constructor kind comes first, before the two captures.
     */
    public c_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object argument) {
        switch (this.kind) {
            case 0:
                Listener listener = (Listener) this.first;
                AccessibilityManager manager = (AccessibilityManager) this.second;
                return AccessibilityServiceStateProvider_androidKt.e(listener, manager, (Lifecycle.Event) argument);
            case 1:
                return BasicTooltipKt.e((CoroutineScope) this.first, (TooltipState) this.second, (FocusState) argument);
            case 2:
                // For kind 2 the outline is the first capture and the color producer the second,
                // even though they are cast here in the reverse order.
                ColorProducer colorProducer = (ColorProducer) this.second;
                Outline outline = (Outline) this.first;
                return TextFieldImplKt.c(outline, colorProducer, (DrawScope) argument);
            // Kind 3 and any unlisted kind use this branch, so the first capture must be a Shape
            // and the second a ColorProducer, or the casts throw.
            default:
                CacheDrawScope cacheDrawScope = (CacheDrawScope) argument;
                return TextFieldImplKt.h((Shape) this.first, (ColorProducer) this.second, cacheDrawScope);
        }
    }
}
