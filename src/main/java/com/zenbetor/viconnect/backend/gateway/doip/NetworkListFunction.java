/*
 * Adapts a Kotlin one-argument function to StreamTransformer: transform passes the observable to
 * the wrapped function and casts the result to Subscribable2, which throws ClassCastException for
 * any other type.
 */
package com.zenbetor.viconnect.backend.gateway.doip;

import kotlin.jvm.functions.Function1;

import unnamed.StreamTransformer;
import unnamed.Subscribable2;
import io.reactivex.Observable;

public final class NetworkListFunction implements StreamTransformer {
    public final Function1 function;

    public NetworkListFunction(Function1 function) {
        this.function = function;
    }

    @Override
    public final Subscribable2 transform(Observable observable) {
        return (Subscribable2) function.invoke(observable);
    }
}
