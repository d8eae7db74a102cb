/*
 * Wraps one target object as a Function0, and invoke() picks a forwarding call by the kind code a.
 */
package androidx.compose.runtime;

import kotlin.jvm.functions.Function0;

public final class b_2 implements Function0 {
    // Selects which call invoke() forwards to.
    public final int a;
    public final Object b;

    public b_2(Object target, int kind) {
        this.a = kind;
        this.b = target;
    }

    @Override
    public final Object invoke() {
        switch (this.a) {
            case 0:
                return ComposerImpl.d((ComposerImpl) this.b);
            case 1:
                return ComposerImpl.b((ComposerImpl) this.b);
            // Every kind other than 0 and 1 lands here, so b must then be a Recomposer or the cast
            // throws ClassCastException.
            default:
                return Recomposer.e((Recomposer) this.b);
        }
    }
}
