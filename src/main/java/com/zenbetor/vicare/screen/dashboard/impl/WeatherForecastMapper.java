/*
 * Adapts a Kotlin Function1 to an RxJava Function for a mapping step, casting each result to
 * Subscribable2.
 */
package com.zenbetor.vicare.screen.dashboard.impl;

import kotlin.jvm.functions.Function1;

import unnamed.Subscribable2;
import io.reactivex.functions.Function;

public final class WeatherForecastMapper implements Function {
    public final Function1 function;

    public WeatherForecastMapper(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final Object apply(Object value) {
        // A null input throws NullPointerException before the forecast function runs, and a result
        // of another type fails the cast.
        value.getClass();
        Function1 loadWeatherForecast = this.function;
        return (Subscribable2) loadWeatherForecast.invoke(value);
    }
}
