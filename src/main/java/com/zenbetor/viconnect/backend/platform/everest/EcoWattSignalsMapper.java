/*
 * Adapts the wrapped function to an RxJava Function: apply throws NullPointerException on a null
 * input, and the function must be an EverestBackend$getEcoWattSignalsForecast$1, whose result is
 * cast to ForecastDay.
 */
package com.zenbetor.viconnect.backend.platform.everest;

import kotlin.jvm.functions.Function1;

import unnamed.ForecastDay;
import io.reactivex.functions.Function;

public final class EcoWattSignalsMapper implements Function {
    public final Function1 function;

    public EcoWattSignalsMapper(Function1 function) {
        this.function = function;
    }

    @Override
    public Object apply(Object obj) {
        obj.getClass();
        return (ForecastDay) ((EverestBackend$getEcoWattSignalsForecast$1) function).invoke(obj);
    }
}
