/*
 * Adapts a Kotlin Function1 to an RxJava Function: apply throws on a null input, invokes the
 * wrapped function and casts its result to Subscribable2.
 */
package com.zenbetor.vicare.service.monetization;

import kotlin.jvm.functions.Function1;

import unnamed.Subscribable2;
import io.reactivex.functions.Function;

public final class Function1Adapter implements Function {
    public final Function1 transform;

    public Function1Adapter(Function1 transform) {
        this.transform = transform;
    }

    @Override
    public final Object apply(Object value) {
        value.getClass();
        return (Subscribable2) ((Function1) this.transform).invoke(value);
    }
}
