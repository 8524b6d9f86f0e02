/*
 * Describes one pager interval for a lazy layout: a function from item index to key, and a
 * composable content function called with pager scope, index, composer and change flags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class LazyItemContent implements androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent.Interval {
    public final Function1<Integer, Object> key;
    public final Function4<androidx.compose.foundation.pager.PagerScope, Integer, androidx.compose.runtime.Composer, Integer, Unit> content;

    public LazyItemContent(Function1<? super Integer, ? extends Object> key,
            Function4<? super androidx.compose.foundation.pager.PagerScope, ? super Integer, ? super androidx.compose.runtime.Composer, ? super Integer, Unit> content) {
        // Unchecked casts drop the wildcard bounds so the fields keep exact type arguments;
        // nothing is checked at run time.
        this.key = (Function1<Integer, Object>) key;
        this.content = (Function4<androidx.compose.foundation.pager.PagerScope, Integer, androidx.compose.runtime.Composer, Integer, Unit>) content;
    }

    @Override
    public final Function1<Integer, Object> getKey() {
        return key;
    }
}
