/*
 * Lazy-layout interval that supplies no per-index key or content-type function; both getters
 * always return null.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class NullItemDescriptor implements androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent.Interval {

    @Override
    public final Function1<Integer, Object> getKey() {
        return null;
    }

    @Override
    public final Function1<Integer, Object> getType() {
        return null;
    }
}
