/*
 * Function1 that binds two ints and, given a TextFieldBuffer, calls one of three
 * ImeEditCommand_androidKt helpers with both ints first and the buffer last.
 */
package androidx.compose.foundation.text.input.internal;

import androidx.compose.foundation.text.input.TextFieldBuffer;

import kotlin.jvm.functions.Function1;

public final class n_2 implements Function1 {
    // Selects which lambda body invoke runs.
    public final int a;
    public final int b;
    public final int c;

    /**
     * Kind 0 calls f, 1 calls e, and any other value calls c. The two ints keep their constructor
     * order in every call.
     */
    public n_2(int first, int second, int kind) {
        this.a = kind;
        this.b = first;
        this.c = second;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.a) {
            case 0:
                return ImeEditCommand_androidKt.f(this.b, this.c, (TextFieldBuffer) obj);
            case 1:
                return ImeEditCommand_androidKt.e(this.b, this.c, (TextFieldBuffer) obj);
            default:
                return ImeEditCommand_androidKt.c(this.b, this.c, (TextFieldBuffer) obj);
        }
    }
}
