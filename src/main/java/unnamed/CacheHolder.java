/*
 * Holds one shared static composition local. Composables with no provider above them get the value
 * supplied by the factory object passed here.
 */
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.CompositionLocalKt;

public final class CacheHolder {
    public static final ProvidableCompositionLocal CACHE = CompositionLocalKt.staticCompositionLocalOf(new SilentOutdoorUnitModesFactory(6));
}
