/*
 * Creates one shared static CompositionLocal at class load; DeferredProvider3(2) supplies its
 * default value when no provider is given higher in the composition.
 */
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.CompositionLocalKt;

public final class FrameworkHolder {
    public static final ProvidableCompositionLocal DEFAULT_STATE;

    static {
        DeferredProvider3 provider = new DeferredProvider3(2);
        ProvidableCompositionLocal state = CompositionLocalKt.staticCompositionLocalOf(provider);
        DEFAULT_STATE = state;
    }

    public FrameworkHolder() {
    }
}
