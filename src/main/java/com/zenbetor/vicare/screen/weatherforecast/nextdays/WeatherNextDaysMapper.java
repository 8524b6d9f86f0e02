package com.zenbetor.vicare.screen.weatherforecast.nextdays;

import kotlin.jvm.functions.Function1;

import io.reactivex.functions.Function;
import io.reactivex.SingleSource;

public final class WeatherNextDaysMapper implements Function {
    public final Function1 mapper;

    public WeatherNextDaysMapper(Function1 function1) {
        this.mapper = function1;
    }

    @Override
    public final Object apply(Object obj) {
        // The stored function must be a WeatherNextDaysPresenter$fetchForecast$1, or the cast
        // throws ClassCastException. Its result must be a SingleSource.
        return (SingleSource) this.mapper.invoke(obj);
    }
}
