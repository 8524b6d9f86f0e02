/*
 * Immutable lazy-layout interval that pairs per-index key and content-type functions with the
 * composable that renders each item. The layout reads the key and type through the two getters.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.jvm.functions.Function1;

public final class LazyItemDescriptor implements androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent.Interval {

    public final Function1<Integer, Object> keyFactory;

    public final Function1<Integer, Object> typeFactory;

    /**
     * No getter exposes this field, so it is read directly from here.
     */
    public final ComposableLambdaImpl itemContent;

    public LazyItemDescriptor(Function1 function1, Function1 function12, ComposableLambdaImpl composableLambdaImpl) {
        this.keyFactory = function1;
        this.typeFactory = function12;
        this.itemContent = composableLambdaImpl;
    }

    @Override
    public final Function1<Integer, Object> getKey() {
        return this.keyFactory;
    }

    @Override
    public final Function1<Integer, Object> getType() {
        return this.typeFactory;
    }
}
