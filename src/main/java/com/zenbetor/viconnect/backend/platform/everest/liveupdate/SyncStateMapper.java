/*
 * Wraps a Kotlin one-argument function as an RxJava Function, passing each input straight to it
 * and casting the result to ResultConsumer6.
 */
package com.zenbetor.viconnect.backend.platform.everest.liveupdate;

import kotlin.jvm.functions.Function1;

import unnamed.ResultConsumer6;
import io.reactivex.functions.Function;

public final class SyncStateMapper implements Function {
    public final Function1 function;

    public SyncStateMapper(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final Object apply(Object obj) {
        // If the function returns any other type, the cast throws ClassCastException.
        return (ResultConsumer6) this.function.invoke(obj);
    }
}
