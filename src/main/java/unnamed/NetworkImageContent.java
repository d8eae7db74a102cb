/*
 * Restart lambda for the NetworkImage composable: it holds the call's arguments and, when invoked
 * with a Composer, calls NetworkImageKt.NetworkImage again with the same values and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NetworkImageContent implements Function2 {
    public final int $$changedBits;
    public final int $$defaultBits;
    public final String contentDescription;
    public final Modifier modifier;
    public final float size;
    public final String url;

    public NetworkImageContent(String str, String str2, float f, Modifier modifier2, int i, int i2) {
        this.url = str;
        this.contentDescription = str2;
        this.size = f;
        this.modifier = modifier2;
        this.$$changedBits = i;
        this.$$defaultBits = i2;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        Composer composer = (Composer) a;
        ((Integer) b).intValue();
        // The captured changed mask gets its lowest bit set before going through
        // updateChangedFlags; the default mask is passed unchanged.
        NetworkImageKt.NetworkImage(this.url, this.contentDescription, this.size, this.modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changedBits | 1), this.$$defaultBits);
        return Unit.INSTANCE;
    }
}
