/*
 * Static helpers that read the scaled handwriting slop and the handwriting gesture line margin
 * from a given ViewConfiguration, widened to float.
 */
package unnamed;

import android.view.ViewConfiguration;

public final class HandwritingConfigCompat {

  public static float getHandwritingSlop(ViewConfiguration viewConfig) {
    return viewConfig.getScaledHandwritingSlop();
  }

  public static float getHandwritingLineMargin(ViewConfiguration viewConfig) {
    return viewConfig.getScaledHandwritingGestureLineMargin();
  }
}
