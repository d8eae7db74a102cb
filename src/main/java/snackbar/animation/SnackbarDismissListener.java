/*
 * An AnimatorListenerAdapter that, when the animation it listens to ends, calls c on the
 * BaseTransientBottomBar with the event captured at construction. The other animation callbacks
 * keep the adapter's empty defaults.
 */
package snackbar.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.snackbar.BaseTransientBottomBar;

public class SnackbarDismissListener extends AnimatorListenerAdapter {
    public final BaseTransientBottomBar bar;
    public final int event;

    public SnackbarDismissListener(BaseTransientBottomBar bar, int event) {
        this.bar = bar;
        this.event = event;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        bar.c(event);
    }
}
