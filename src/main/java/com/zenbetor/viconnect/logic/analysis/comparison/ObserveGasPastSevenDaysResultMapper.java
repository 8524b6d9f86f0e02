/*
 * Wraps a Kotlin function as an RxJava Function that casts each result to
 * PastSevenDaysPercentageResult. It matches the final map adapters of the comparison pipelines.
 */
package com.zenbetor.viconnect.logic.analysis.comparison;

import kotlin.jvm.functions.Function1;

import unnamed.PastSevenDaysPercentageResult;
import io.reactivex.functions.Function;

public final class ObserveGasPastSevenDaysResultMapper implements Function {
    public final Function1 function;

    public ObserveGasPastSevenDaysResultMapper(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final Object apply(Object obj) {
        // Any other result type throws ClassCastException.
        return (PastSevenDaysPercentageResult) this.function.invoke(obj);
    }
}
