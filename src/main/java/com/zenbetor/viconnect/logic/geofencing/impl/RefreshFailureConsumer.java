package com.zenbetor.viconnect.logic.geofencing.impl;

import kotlin.jvm.functions.Function1;

import unnamed.Consumer4;

/** Adapts a Kotlin function to Consumer4. */
public final class RefreshFailureConsumer implements Consumer4 {
    /**
     * Must be a GeofencingManagerImpl$onResumed$6$2, or accept throws ClassCastException.
     */
    public final Function1 function;

    public RefreshFailureConsumer(Function1 function) {
        this.function = function;
    }

    @Override
    public void accept(Object p0) {
        ((GeofencingManagerImpl$onResumed$6$2) this.function).invoke(p0);
    }
}
