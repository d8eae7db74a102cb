/*
 * No-argument callback carrying four captures read according to kind. Kind 0 passes a function,
 * tooltip state, coroutine scope and mutable state to a tooltip helper. Every other kind passes a
 * LegacyYouTubePlayerView, its IFramePlayerOptions, a string and a YouTubePlayerListener to a
 * static helper on that view class. The captures are cast only when invoke runs, so a type
 * mismatch shows up then rather than at construction.
 */
package androidx.compose.material3.internal;

import androidx.compose.material3.TooltipState;
import androidx.compose.runtime.MutableState;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.LegacyYouTubePlayerView;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public final class n_2 implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public n_2(int kind, Object first, Object second, Object third, Object fourth) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return BasicTooltipKt.a((Function0) this.first, (TooltipState) this.second, (CoroutineScope) this.third, (MutableState) this.fourth);
            default:
                // Any kind other than 0 takes this branch, so the captures must have the player
                // types in this exact order.
                return LegacyYouTubePlayerView.b((LegacyYouTubePlayerView) this.first, (IFramePlayerOptions) this.second, (String) this.third, (YouTubePlayerListener) this.fourth);
        }
    }
}
