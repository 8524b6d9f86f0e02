/*
 * Adapts a Kotlin function into a StreamTransformer. transform passes the upstream Observable
 * straight to the wrapped function and casts the result to Subscribable2, so any other result type
 * fails with a ClassCastException.
 */
package com.zenbetor.vicare.screen.settings.subscreen.tariffs.workingprice.dynamic.interval;

import kotlin.jvm.functions.Function1;

import unnamed.StreamTransformer;
import unnamed.Subscribable2;
import io.reactivex.Observable;

public final class TariffDynamicPriceIntervalCallback implements StreamTransformer {
    public final Function1 callback;

    public TariffDynamicPriceIntervalCallback(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final Subscribable2 transform(Observable upstream) {
        return (Subscribable2) this.callback.invoke(upstream);
    }
}
