/*
 * Adapts a Kotlin function to an RxJava Function and casts its result to CircularArea. Any other
 * non-null result fails with ClassCastException inside apply.
 */
package com.zenbetor.viconnect.logic.geofencing.impl;

import com.zenbetor.viconnect.logic.geofencing.value.CircularArea;

import kotlin.jvm.functions.Function1;
import io.reactivex.functions.Function;


/** Adapts a Kotlin function to Function. */
public final class HomeAreaFallbackMapper implements Function {
    public final Function1 function;

    public HomeAreaFallbackMapper(Function1 function) {
        this.function = function;
    }

    @Override
    public Object apply(Object v) {
        return (CircularArea) this.function.invoke(v);
    }
}
