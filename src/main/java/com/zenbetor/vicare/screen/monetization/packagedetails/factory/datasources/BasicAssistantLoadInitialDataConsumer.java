/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer; the function's return value is
 * dropped and anything it throws propagates out of accept to the caller.
 */
package com.zenbetor.vicare.screen.monetization.packagedetails.factory.datasources;

import kotlin.jvm.functions.Function1;
import io.reactivex.functions.Consumer;


// Forwards each accepted value to the wrapped function reference.
public final class BasicAssistantLoadInitialDataConsumer implements Consumer {
    public final Function1 callback;

    public BasicAssistantLoadInitialDataConsumer(Function1 callback) {
        this.callback = callback;
    }

    @Override // Consumer
    public final void accept(Object obj) {
        this.callback.invoke(obj);
    }
}
