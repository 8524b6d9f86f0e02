package com.zenbetor.viconnect.logic.heatingcontractor.impl;

import kotlin.jvm.functions.Function1;
import io.reactivex.functions.Consumer;


/**
 * Adapts a Kotlin Function1 to Consumer; whatever the function returns is discarded.
 */
public final class RequestAccessGrantConsumer implements Consumer {
    public final Function1 function;

    public RequestAccessGrantConsumer(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object p1) {
        this.function.invoke(p1);
    }
}
