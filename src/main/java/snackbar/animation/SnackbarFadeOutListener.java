/*
 * Listens to a BaseTransientBottomBar animation. When it starts, it fades content.a, and content.b
 * if visible, from fully opaque to transparent over 180 ms with no delay. When it ends, it calls c
 * on the bar with the stored event.
 */
package snackbar.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.SnackbarContentLayout;

public class SnackbarFadeOutListener extends AnimatorListenerAdapter {
    public final BaseTransientBottomBar bar;
    public final int event;

    public SnackbarFadeOutListener(BaseTransientBottomBar bar, int event) {
        this.bar = bar;
        this.event = event;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        SnackbarContentLayout content = (SnackbarContentLayout) bar.d;
        // Alpha is forced to 1 first so that the fade starts from full opacity even if an earlier
        // animation left the content partly faded.
        content.a.setAlpha(1.0f);
        long duration = 180;
        long delay = 0;
        content.a.animate().alpha(0.0f).setDuration(duration).setStartDelay(delay).start();

        // A hidden b is skipped and keeps its current alpha.
        if (content.b.getVisibility() == View.VISIBLE) {
            content.b.setAlpha(1.0f);
            content.b.animate().alpha(0.0f).setDuration(duration).setStartDelay(delay).start();
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        bar.c(event);
    }
}
