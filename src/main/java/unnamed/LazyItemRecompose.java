/*
 * Lets Compose re-run AppUtils.LazyItem for one item when its scope is invalidated, replaying the
 * provider, state holder, index, key and changed mask saved from the first call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of AppUtils.LazyItem: re-runs it with the values it was composed with.
 */
public final class LazyItemRecompose implements Function2 {
    public final androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider provider;
    public final Object stateHolder;
    public final int index;
    public final Object key;
    public final int changed;

    public LazyItemRecompose(androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider provider, Object stateHolder, int index, Object key, int changed) {
        this.provider = provider;
        this.stateHolder = stateHolder;
        this.index = index;
        this.key = key;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The composer is the first invoke argument and the second is ignored. ORing in 1 sets the
        // mask's force bit so the re-run is not skipped, and updateChangedFlags adjusts the other
        // bits.
        AppUtils.LazyItem(this.provider, this.stateHolder, this.index, this.key, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
