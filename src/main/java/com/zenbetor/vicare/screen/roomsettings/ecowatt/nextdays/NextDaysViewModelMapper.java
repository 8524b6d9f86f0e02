/*
 * Adapts a ForecastDay-to-view-model function to RxJava's Function interface so it can be used
 * with SingleMap.
 */
package com.zenbetor.vicare.screen.roomsettings.ecowatt.nextdays;

import kotlin.jvm.functions.Function1;
import io.reactivex.functions.Function;
import unnamed.ForecastDay;


public final class NextDaysViewModelMapper implements Function {
    public final Function1 transform;

    public NextDaysViewModelMapper(Function1 function1) {
        this.transform = function1;
    }

    @Override
    public final Object apply(Object obj) {
        // Throws NullPointerException on null input before any cast.
        obj.getClass();
        // transform must be a ForecastToViewModelMapper and the input a ForecastDay, or the casts
        // throw ClassCastException.
        return (EcoWattSignalsNextDaysViewModel) ((ForecastToViewModelMapper) this.transform).invoke((ForecastDay) obj);
    }
}
