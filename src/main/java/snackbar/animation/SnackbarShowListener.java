/*
 * The reverse of the fade-out listener, used for showing. At animation start it sets content.a,
 * and content.b if visible, to transparent and fades them to opaque over 180 ms after a 70 ms
 * delay. At animation end it calls d() on the bar.
 */
package snackbar.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.SnackbarContentLayout;

public class SnackbarShowListener extends AnimatorListenerAdapter {
    public final BaseTransientBottomBar bar;

    public SnackbarShowListener(BaseTransientBottomBar bar) {
        this.bar = bar;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        SnackbarContentLayout content = (SnackbarContentLayout) bar.d;
        content.a.setAlpha(0.0f);
        long duration = 180;
        // With a 70 ms delay and a 180 ms duration, the content is fully opaque 250 ms after the
        // bar's animation starts.
        long delay = 70;
        content.a.animate().alpha(1.0f).setDuration(duration).setStartDelay(delay).start();

        if (content.b.getVisibility() == View.VISIBLE) {
            content.b.setAlpha(0.0f);
            content.b.animate().alpha(1.0f).setDuration(duration).setStartDelay(delay).start();
        }
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        bar.d();
    }
}
