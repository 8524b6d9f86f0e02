/*
 * Adapts a Kotlin one-argument function to RxJava's Function: apply throws NullPointerException on
 * null input, then invokes the wrapped function and casts its result to Subscribable2.
 */
package com.zenbetor.viconnect.logic.analysis.hems.repository;

import kotlin.jvm.functions.Function1;

import unnamed.Subscribable2;
import io.reactivex.functions.Function;

public final class AggregatedTotalDataMapper implements Function {
    public final Function1 function;

    public AggregatedTotalDataMapper(Function1 function) {
        this.function = function;
    }

    @Override // unnamed.ThrowingFunction
    public final Object apply(Object obj) {
        obj.getClass();
        return (Subscribable2) function.invoke(obj);
    }
}
