/*
 * Adapts a ForecastDay-to-today-view-model function to RxJava's Function interface for use with
 * SingleMap.
 */
package com.zenbetor.vicare.screen.roomsettings.ecowatt.today;

import kotlin.jvm.functions.Function1;
import io.reactivex.functions.Function;
import unnamed.ForecastDay;


public final class TodayViewModelMapper implements Function {
    public final Function1 transform;

    public TodayViewModelMapper(Function1 function1) {
        this.transform = function1;
    }

    @Override
    public final Object apply(Object obj) {
        // Null input throws NullPointerException here.
        obj.getClass();
        // transform must be a ForecastDayToViewModel and the input a ForecastDay, or the casts
        // throw ClassCastException.
        return (EcoWattSignalsTodayViewModel) ((ForecastDayToViewModel) this.transform).invoke((ForecastDay) obj);
    }
}
