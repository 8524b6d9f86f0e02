/*
 * Wraps a Kotlin function as an RxJava Function that casts each result to Subscribable2. It
 * matches the flat-map adapters that the comparison pipelines build.
 */
package com.zenbetor.viconnect.logic.analysis.comparison;

import kotlin.jvm.functions.Function1;

import unnamed.Subscribable2;
import io.reactivex.functions.Function;

public final class ObserveGasPastSevenDaysComparisonMapper implements Function {
    public final Function1 function;

    public ObserveGasPastSevenDaysComparisonMapper(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final Object apply(Object obj) {
        // Any other result type throws ClassCastException.
        return (Subscribable2) this.function.invoke(obj);
    }
}
