/*
 * Two-argument callback that calls a back-handler helper again with the stored enabled flag,
 * callback, changed and defaults values, plus the Composer and int flags it receives. Kind 0
 * treats the callback as a Function0 and any other kind treats it as a Function2.
 */
package androidx.compose.material3.internal;

import androidx.compose.runtime.Composer;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class j_2 implements Function2 {
    public final int kind;
    /**
     * Typed only as Function so one field can hold either callback shape; the matching cast
     * happens at invoke time.
     */
    public final Function callback;
    public final int changed;
    public final int defaults;
    public final boolean enabled;

    public j_2(boolean enabled, Function callback, int changed, int defaults, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.callback = callback;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object flags) {
        switch (this.kind) {
            case 0:
                // The flags arrive boxed and are unboxed with intValue, so a null or non-Integer
                // argument fails here.
                return BackHandler_androidKt.b(this.enabled, (Function0) this.callback, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
            default:
                return BackHandler_androidKt.a(this.enabled, (Function2) this.callback, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
        }
    }
}
