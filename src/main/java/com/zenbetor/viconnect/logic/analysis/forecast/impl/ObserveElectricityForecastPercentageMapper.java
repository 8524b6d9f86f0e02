/*
 * Wraps a Kotlin function as an RxJava Function that casts each result to Subscribable2. It has
 * the same shape as the forecast pipelines' flat-map adapters.
 */
package com.zenbetor.viconnect.logic.analysis.forecast.impl;

import kotlin.jvm.functions.Function1;

import unnamed.Subscribable2;
import io.reactivex.functions.Function;

public final class ObserveElectricityForecastPercentageMapper implements Function {
    public final Function1 function;

    public ObserveElectricityForecastPercentageMapper(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final Object apply(Object obj) {
        // Any other result type throws ClassCastException inside the pipeline.
        return (Subscribable2) this.function.invoke(obj);
    }
}
