/*
 * Captures a size key, an enabled flag, an int of flags and a readiness flag, and when applied to
 * a SurfaceView forwards all four with the view to AndroidExternalSurface_androidKt.d, returning
 * its result.
 */
package androidx.compose.foundation;

import android.view.SurfaceView;

import kotlin.jvm.functions.Function1;

public final class ExternalSurfaceViewCallback implements Function1 {
  public final long sizeKey;
  public final boolean enabled;
  public final int flags;
  public final boolean isReady;

  /**
   * Parameter order here (flags, enabled, sizeKey, isReady) differs from the order invoke passes
   * them on (sizeKey, enabled, flags, isReady).
   */
  public ExternalSurfaceViewCallback(int flags, boolean enabled, long sizeKey, boolean isReady) {
    this.sizeKey = sizeKey;
    this.enabled = enabled;
    this.flags = flags;
    this.isReady = isReady;
  }

  @Override
  public final Object invoke(Object obj) {
    boolean isReady = this.isReady;
    SurfaceView surfaceView = (SurfaceView) obj;
    return AndroidExternalSurface_androidKt.d(sizeKey, enabled, flags, isReady, surfaceView);
  }
}
