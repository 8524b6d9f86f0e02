/*
 * Adapts a Kotlin function to an RxJava mapping Function whose result is cast to ResultConsumer6,
 * so any other result type fails inside apply.
 */
package com.zenbetor.viconnect.logic.geofencing.impl;

import kotlin.jvm.functions.Function1;

import unnamed.ResultConsumer6;
import io.reactivex.functions.Function;

/** Adapts a Kotlin function to Function. */
public final class ManualInFenceMapper implements Function {
    public final Function1 function;

    public ManualInFenceMapper(Function1 function) {
        this.function = function;
    }

    @Override
    public Object apply(Object v) {
        return (ResultConsumer6) this.function.invoke(v);
    }
}
