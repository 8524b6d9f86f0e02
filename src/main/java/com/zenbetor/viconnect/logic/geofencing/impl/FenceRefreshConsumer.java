/*
 * Wraps a Kotlin one-argument function as an RxJava Consumer; accept passes each item on and drops
 * the function's result.
 */
package com.zenbetor.viconnect.logic.geofencing.impl;

import kotlin.jvm.functions.Function1;
import io.reactivex.functions.Consumer;


/** Adapts a Kotlin function to Consumer. */
public final class FenceRefreshConsumer implements Consumer {
    public final Function1 function;

    public FenceRefreshConsumer(Function1 function) {
        this.function = function;
    }

    @Override
    public void accept(Object p0) {
        this.function.invoke(p0);
    }
}
