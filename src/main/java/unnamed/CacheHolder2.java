/*
 * Provides a static composition local whose default value comes from a CacheCreator built with the
 * argument 5.
 */
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.CompositionLocalKt;

public final class CacheHolder2 {
  public static final ProvidableCompositionLocal cache;

  static {
    CacheCreator creator = new CacheCreator(5);
    cache = CompositionLocalKt.staticCompositionLocalOf(creator);
  }
}
