/*
 * Adapts a stored target to Function1. Kind 0 hands a LinkedHashMap and a ShadowViewInfo to one
 * ShadowViewInfo_androidKt call, and kind 1 hands a ShadowViewInfo and a Pair to another. Any
 * other kind gives a ComposeViewAdapter and a Group to ComposeViewAdapter.a.
 */
package androidx.compose.ui.tooling;

import androidx.compose.ui.tooling.data.Group;

import java.util.LinkedHashMap;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class d_2 implements Function1 {
    // Selects which call invoke() forwards to.
    public final int a;
    public final Object b;

    public d_2(Object target, int kind) {
        this.a = kind;
        this.b = target;
    }

    @Override
    public final Object invoke(Object it) {
        switch (this.a) {
            case 0:
                return ShadowViewInfo_androidKt.a((LinkedHashMap) this.b, (ShadowViewInfo) it);
            case 1:
                return ShadowViewInfo_androidKt.b((ShadowViewInfo) this.b, (Pair) it);
            default:
                return ComposeViewAdapter.a((ComposeViewAdapter) this.b, (Group) it);
        }
    }
}
