/*
 * Function0 that captures one object and, on invoke, casts it by kind and passes it to a
 * one-argument helper of the text input session, cursor anchor monitoring, input method manager,
 * legacy request or text layout state code.
 */
package androidx.compose.foundation.text.input.internal;

import kotlin.jvm.functions.Function0;

public final class d_2 implements Function0 {
    // Selects which lambda body invoke runs.
    public final int a;
    public final Object b;

    /**
     * The target is stored as Object, so its type is checked only when invoke casts it. Kind 4,
     * and any value outside 0 to 3, reaches TextLayoutState.a.
     */
    public d_2(Object target, int kind) {
        this.a = kind;
        this.b = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.a) {
            case 0:
                return AndroidTextInputSession_androidKt$platformSpecificTextInputSession$3.a((TransformedTextFieldState) this.b);
            case 1:
                return CursorAnchorInfoController$startOrStopMonitoring$1.a((CursorAnchorInfoController) this.b);
            case 2:
                return InputMethodManagerImpl.a((InputMethodManagerImpl) this.b);
            case 3:
                return LegacyTextInputMethodRequest.a((LegacyTextInputMethodRequest) this.b);
            default:
                return TextLayoutState.a((TextLayoutState) this.b);
        }
    }
}
