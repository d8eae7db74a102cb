/*
 * Stateless Function1 that sends its single argument, cast by kind, to one of eight text-input
 * helpers. Two are nested in the startInput and platformSpecificTextInputSession code and take a
 * Long. The others work on the View for the input method manager, a TextFieldBuffer for IME edit
 * commands, the legacy input method request, or key-event selection contexts.
 */
package androidx.compose.foundation.text.input.internal;

import android.view.View;

import androidx.compose.foundation.text.input.TextFieldBuffer;
import androidx.compose.foundation.text.input.internal.selection.SelectionMovementDeletionContext;
import androidx.compose.ui.text.input.ImeAction;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class b_2 implements Function1 {
    // Selects which lambda body invoke runs.
    public final int a;

    /**
     * Kinds 0 through 6 are named cases; 7 and every other value reach TextFieldKeyEventHandler.a.
     */
    public b_2(int kind) {
        this.a = kind;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.a) {
            case 0:
                return AndroidLegacyPlatformTextInputServiceAdapter$startInput$2$1$1.a((Long) obj);
            case 1:
                return AndroidTextInputSession_androidKt$platformSpecificTextInputSession$3$2$1.a((Long) obj);
            case 2:
                return ComposeInputMethodManager_androidKt.a((View) obj);
            case 3:
                return ImeEditCommand_androidKt.g((TextFieldBuffer) obj);
            case 4:
                // Kinds 4 and 5 both call LegacyTextInputMethodRequest, but with different
                // argument types, List and ImeAction, so swapping them throws ClassCastException.
                return LegacyTextInputMethodRequest.c((List) obj);
            case 5:
                return LegacyTextInputMethodRequest.b((ImeAction) obj);
            case 6:
                // Kind 6 and the default share the SelectionMovementDeletionContext argument type,
                // so the cast cannot catch a mix-up between them, and the other helper runs
                // instead.
                return TextFieldKeyEventHandler.b((SelectionMovementDeletionContext) obj);
            default:
                return TextFieldKeyEventHandler.a((SelectionMovementDeletionContext) obj);
        }
    }
}
