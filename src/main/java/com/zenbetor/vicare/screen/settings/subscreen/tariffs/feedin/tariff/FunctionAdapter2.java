/*
 * Adapts a Kotlin Function1 to StreamTransformer: transform hands the Observable to the function
 * and casts its result, which throws ClassCastException unless that result is a Subscribable2.
 */
package com.zenbetor.vicare.screen.settings.subscreen.tariffs.feedin.tariff;

import kotlin.jvm.functions.Function1;

import io.reactivex.Observable;
import unnamed.StreamTransformer;
import unnamed.Subscribable2;

public final class FunctionAdapter2 implements StreamTransformer {
    public final Function1 function;

    public FunctionAdapter2(Function1 function) {
        this.function = function;
    }

    @Override
    public final Subscribable2 transform(Observable upstream) {
        return (Subscribable2) this.function.invoke(upstream);
    }
}
