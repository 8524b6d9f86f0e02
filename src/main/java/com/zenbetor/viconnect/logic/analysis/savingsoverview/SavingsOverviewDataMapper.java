/*
 * Adapts a Kotlin Function1 to an RxJava Function whose apply returns the wrapped result cast to
 * SavingsOverviewState, throwing ClassCastException for a value of another type.
 */
package com.zenbetor.viconnect.logic.analysis.savingsoverview;

import kotlin.jvm.functions.Function1;
import io.reactivex.functions.Function;


public final class SavingsOverviewDataMapper implements Function {
    public final Function1 mapperFunction;

    public SavingsOverviewDataMapper(Function1 function1) {
        this.mapperFunction = function1;
    }

    @Override
    public final Object apply(Object obj) {
        return (SavingsOverviewState) this.mapperFunction.invoke(obj);
    }
}
