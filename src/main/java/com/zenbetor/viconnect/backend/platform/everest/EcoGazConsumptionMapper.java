/*
 * Adapts a Kotlin function to an RxJava Function: apply throws NullPointerException on a null
 * input and otherwise returns the wrapped function's result cast to EcoGazSignalsForecast.
 */
package com.zenbetor.viconnect.backend.platform.everest;

import kotlin.jvm.functions.Function1;

import unnamed.EcoGazSignalsForecast;
import io.reactivex.functions.Function;

public final class EcoGazConsumptionMapper implements Function {
    public final Function1 function;

    public EcoGazConsumptionMapper(Function1 function) {
        this.function = function;
    }

    @Override
    public Object apply(Object obj) {
        obj.getClass();
        return (EcoGazSignalsForecast) function.invoke(obj);
    }
}
