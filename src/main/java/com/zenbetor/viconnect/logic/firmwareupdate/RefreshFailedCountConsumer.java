/*
 * Lets a Kotlin single-argument function be passed where RxJava expects a Consumer: accept
 * forwards each item to the function and discards whatever it returns.
 */
package com.zenbetor.viconnect.logic.firmwareupdate;

import kotlin.jvm.functions.Function1;
import io.reactivex.functions.Consumer;


/** Adapts a Kotlin function to Consumer. */
public final class RefreshFailedCountConsumer implements Consumer {
    public final Function1 function;

    public RefreshFailedCountConsumer(Function1 function) {
        this.function = function;
    }

    @Override
    public void accept(Object p0) {
        // Exceptions thrown by the function pass straight out of accept, which RxJava's Consumer
        // signature permits.
        this.function.invoke(p0);
    }
}
