/*
 * Implements the IME change listener by pairing an inner listener with a
 * TransformedTextFieldState. Each onChange call hands the wrapped listener, the transformed state,
 * the old and new values and the restart flag, all unchanged, to a static helper on
 * TransformedTextFieldState.
 */
package androidx.compose.foundation.text.input.internal;

import androidx.compose.foundation.text.input.TextFieldCharSequence;
import androidx.compose.foundation.text.input.TextFieldState;

public final class y implements TextFieldState.NotifyImeListener {
    public final TextFieldState.NotifyImeListener listener;
    public final TransformedTextFieldState transformedState;

    public y(TransformedTextFieldState transformedTextFieldState, TextFieldState.NotifyImeListener notifyImeListener) {
        this.listener = notifyImeListener;
        this.transformedState = transformedTextFieldState;
    }

    @Override // androidx.compose.foundation.text.input.TextFieldState.NotifyImeListener
    public final void onChange(TextFieldCharSequence oldValue, TextFieldCharSequence newValue, boolean restartIme) {
        // The listener is passed before the state, which is the reverse of the constructor's
        // parameter order.
        TransformedTextFieldState.b(this.listener, this.transformedState, oldValue, newValue, restartIme);
    }
}
