/*
 * Holds the JSON mapper from JsonMapperProvider, fetched on first access.
 */
package unnamed;

import com.zenbetor.platform.json.JsonMapperProvider;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class LazyHolder2 {
    public final Lazy lazyValue = LazyKt.lazy(() -> JsonMapperProvider.getInstance().getMapper());
}
