package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Only the type function is exposed through the interface getters shown. itemContent and
 * placeholder are only stored.
 */
public final class LazyItemProvider implements androidx.compose.foundation.lazy.layout.a.a_2 {
    public final Function2<ItemSpanScope, Integer, ItemSpan> itemContent;
    public final Function1<Integer, Object> typeFunction;
    public final ComposableLambdaImpl placeholder;

    public LazyItemProvider(final Function2 itemContent, final Function1 typeFunction, final ComposableLambdaImpl placeholder) {
        this.itemContent = itemContent;
        this.typeFunction = typeFunction;
        this.placeholder = placeholder;
    }

    @Override
    public final Function1<Integer, Object> getKey() {
        // A null key makes the lazy layout key items by position.
        return null;
    }

    @Override
    public final Function1<Integer, Object> getType() {
        return this.typeFunction;
    }
}
