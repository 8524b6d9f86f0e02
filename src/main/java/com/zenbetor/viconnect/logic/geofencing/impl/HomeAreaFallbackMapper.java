package com.zenbetor.viconnect.logic.geofencing.impl;

import com.zenbetor.viconnect.logic.geofencing.value.CircularArea;

import kotlin.jvm.functions.Function1;

import unnamed.ThrowingFunction;

/** Adapts a Kotlin function to ThrowingFunction. */
public final class HomeAreaFallbackMapper implements ThrowingFunction {
    /**
     * Must be a GeofencingManagerImpl$homeArea$1, or apply throws ClassCastException.
     */
    public final Function1 function;

    public HomeAreaFallbackMapper(Function1 function) {
        this.function = function;
    }

    @Override
    public Object apply(Object v) {
        return (CircularArea) ((GeofencingManagerImpl$homeArea$1) this.function).invoke(v);
    }
}
