/*
 * Adapts a Kotlin function to an RxJava Consumer. FenceSetHandler passes it to doOnError so each
 * refresh failure reaches logRefreshFencesFailure, and the function's return value is discarded.
 */
package com.zenbetor.viconnect.logic.geofencing.impl;

import kotlin.jvm.functions.Function1;
import io.reactivex.functions.Consumer;


/** Adapts a Kotlin function to Consumer. */
public final class RefreshFailureConsumer implements Consumer {
    public final Function1 function;

    public RefreshFailureConsumer(Function1 function) {
        this.function = function;
    }

    @Override
    public void accept(Object p0) {
        ((Function1) this.function).invoke(p0);
    }
}
