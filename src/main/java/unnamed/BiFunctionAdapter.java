/*
 * Adapts two Kotlin functions into a SaveConverter. save hands the saver scope and the value to
 * the two-argument function and returns its result. restore passes a stored value through the
 * one-argument function.
 */
package unnamed;

import androidx.compose.runtime.saveable.SaverScope;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BiFunctionAdapter implements SaveConverter<Object, Object> {
    public final Function2<SaverScope, Object, Object> combiner;
    public final Function1<Object, Object> mapper;

    public BiFunctionAdapter(Function2<? super SaverScope, Object, Object> function2, Function1<Object, Object> function1) {
        // The cast only narrows the wildcard type for storage. It is unchecked, so no runtime
        // check happens here.
        this.combiner = (Function2<SaverScope, Object, Object>) function2;
        this.mapper = function1;
    }

    @Override
    public final Object save(SaverScope listItemScope, Object obj) {
        return this.combiner.invoke(listItemScope, obj);
    }

    @Override
    public final Object restore(Object obj) {
        return this.mapper.invoke(obj);
    }
}
