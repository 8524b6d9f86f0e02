/*
 * One interval of a lazy grid. It keeps a function from span scope and index to a GridItemSpan, a
 * function from index to item type, and a composable placeholder. It supplies no key function and
 * exposes only the type function.
 */
package unnamed;

import androidx.compose.foundation.lazy.grid.GridItemSpan;
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope;
import androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LazyItemProvider implements LazyLayoutIntervalContent.Interval {
    public final Function2<LazyGridItemSpanScope, Integer, GridItemSpan> itemContent;
    public final Function1<Integer, Object> typeFunction;
    public final ComposableLambdaImpl placeholder;

    public LazyItemProvider(final Function2 itemContent, final Function1 typeFunction, final ComposableLambdaImpl placeholder) {
        this.itemContent = itemContent;
        this.typeFunction = typeFunction;
        this.placeholder = placeholder;
    }

    @Override
    public final Function1<Integer, Object> getKey() {
        // Returning null means this interval supplies no custom keys for its items.
        return null;
    }

    @Override
    public final Function1<Integer, Object> getType() {
        return this.typeFunction;
    }
}
