package unnamed;

import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Content of one lazy-layout item as AppUtils.LazyItem hands it to the saveable state holder:
 * composes the provider's item at index under key. Skipped while its inputs are unchanged.
 */
public final class LazyItemSlotContent implements Function2 {
    public final int index;
    public final LazyLayoutItemProvider provider;
    public final Object key;

    public LazyItemSlotContent(int index, LazyLayoutItemProvider provider, Object key) {
        this.index = index;
        this.provider = provider;
        this.key = key;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            this.provider.Item(this.index, this.key, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
