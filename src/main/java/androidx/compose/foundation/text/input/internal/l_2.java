/*
 * CancellationSignal listener that, when the signal is cancelled, calls a HandwritingGestureApi34
 * helper with the captured object. That object is a TextFieldSelectionManager for kind 0 and a
 * TransformedTextFieldState for any other kind.
 */
package androidx.compose.foundation.text.input.internal;

import android.os.CancellationSignal;

import androidx.compose.foundation.text.selection.TextFieldSelectionManager;

public final class l_2 implements CancellationSignal.OnCancelListener {
    // Selects which lambda body onCancel runs.
    public final int a;
    public final Object b;

    /**
     * The target's type is checked only inside onCancel, so a mismatch shows up as
     * ClassCastException while the signal is being cancelled.
     */
    public l_2(Object target, int kind) {
        this.a = kind;
        this.b = target;
    }

    @Override // android.os.CancellationSignal.OnCancelListener
    public final void onCancel() {
        switch (this.a) {
            case 0:
                HandwritingGestureApi34.d((TextFieldSelectionManager) this.b);
                break;
            default:
                HandwritingGestureApi34.b((TransformedTextFieldState) this.b);
                break;
        }
    }
}
