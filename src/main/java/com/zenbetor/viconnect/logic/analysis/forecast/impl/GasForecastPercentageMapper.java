/*
 * Wraps a Kotlin function as the flat-map step of the gas forecast pipeline, casting each value it
 * returns to Subscribable2.
 */
package com.zenbetor.viconnect.logic.analysis.forecast.impl;

import kotlin.jvm.functions.Function1;

import unnamed.Subscribable2;
import io.reactivex.functions.Function;

public final class GasForecastPercentageMapper implements Function {
    public final Function1 function;

    public GasForecastPercentageMapper(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final Object apply(Object obj) {
        // A returned value of another type throws ClassCastException.
        return (Subscribable2) this.function.invoke(obj);
    }
}
