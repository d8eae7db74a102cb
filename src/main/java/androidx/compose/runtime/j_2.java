/*
 * Wraps a Function1 callback as a Function2 whose second argument is cast to Unit; the kind code a
 * chooses whether Updater.a or Updater.b receives the callback and the first argument.
 */
package androidx.compose.runtime;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class j_2 implements Function2 {
    // Selects which call invoke() forwards to.
    public final int a;
    public final Function1 b;

    public j_2(Function1 callback, int kind) {
        this.a = kind;
        this.b = callback;
    }

    @Override
    public final Object invoke(Object t1, Object t2) {
        switch (this.a) {
            case 0:
                return Updater.a(this.b, t1, (Unit) t2);
            default:
                return Updater.b(this.b, t1, (Unit) t2);
        }
    }
}
