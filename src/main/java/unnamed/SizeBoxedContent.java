/*
 * Composable lambda that casts its arguments to a `TransitionProvider`, a `Composer` and the
 * changed bitmask. It then draws a full-size Surface with the captured content and size, or skips
 * the group when the `Composer` allows it.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class SizeBoxedContent implements Function3 {

  public final OutlineFactory content;
  /**
   * Passed to `Surface` as the argument after `content`.
   */
  public final long size;

  public SizeBoxedContent(OutlineFactory content, long size) {
    this.content = content;
    this.size = size;
  }

  @Override
  public Object invoke(Object o, Object o2, Object o3) {
    TransitionProvider AnimatedVisibilityProvider = (TransitionProvider) o;
    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o2;
    int changed = ((Integer) o3).intValue();

    // `changed & 0x11` equals 16 only when bit 4 is set and bit 0 is clear. That case is passed as
    // false, which lets the `Composer` skip when it is not forced to run.
    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
      SurfaceContent2.Surface(SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F), content, size,
          0L, 0.0f, 0.0f, null,
          ComposableLambdas.surfaceContent, composer, 12582918, 120);
    } else {
      // Skipping keeps the previously composed Surface without running it again.
      composer.skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }
}
