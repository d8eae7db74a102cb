/*
 * Function1 that captures two ints and a target object. On invoke, it calls an IME edit command,
 * carousel keyline strategy or multi-paragraph helper with the target, both ints and the argument,
 * in that order.
 */
package androidx.compose.foundation.text.input.internal;

import androidx.compose.foundation.text.input.TextFieldBuffer;
import androidx.compose.material3.carousel.KeylineList;
import androidx.compose.material3.carousel.KeylineListScope;
import androidx.compose.material3.carousel.StrategyKt;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.text.MultiParagraph;
import androidx.compose.ui.text.ParagraphInfo;

import kotlin.jvm.functions.Function1;

public final class o_2 implements Function1 {
    // Selects which lambda body invoke runs.
    public final int a;
    public final int b;
    public final int c;
    public final Object d;

    /**
     * The constructor takes first, second, kind and then the target, but the helpers take the
     * target first. Kind 0 needs an ImeEditCommandScope target with a TextFieldBuffer argument,
     * kind 1 a KeylineList with a KeylineListScope, and any other value a Path with a
     * ParagraphInfo.
     */
    public o_2(int first, int second, int kind, Object target) {
        this.a = kind;
        this.d = target;
        this.b = first;
        this.c = second;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.a) {
            case 0:
                return ImeEditCommand_androidKt.b((ImeEditCommandScope) this.d, this.b, this.c, (TextFieldBuffer) obj);
            case 1:
                return StrategyKt.a((KeylineList) this.d, this.b, this.c, (KeylineListScope) obj);
            default:
                return MultiParagraph.b((Path) this.d, this.b, this.c, (ParagraphInfo) obj);
        }
    }
}
