package com.zenbetor.vicare.view.savings.tip;

import java.util.List;

import kotlin.jvm.functions.Function1;
import io.reactivex.functions.Function;


/**
 * Adapts a Kotlin function to Function. A non-null result that is not a List throws
 * ClassCastException.
 */
public final class SavingsTipsMapper implements Function {
    public final Function1 function;

    public SavingsTipsMapper(final Function1 function) {
        this.function = function;
    }

    @Override
    public Object apply(final Object notNull) {
        return (List) this.function.invoke(notNull);
    }
}
