/*
 * Adapts a Kotlin Function1 to ValueConsumer. accept casts the handler to one specific function
 * class, so any other handler type throws ClassCastException.
 */
package com.zenbetor.viconnect.logic.logger;

import kotlin.jvm.functions.Function1;

import unnamed.ValueConsumer;

public final class ErrorConsumer implements ValueConsumer {

    public final Function1 handler;

    public ErrorConsumer(Function1 handler) {
        this.handler = handler;
    }

    @Override
    public final void accept(Object value) {
        FileLogUtils$save$1$disposable$2 onErrorFunction = (FileLogUtils$save$1$disposable$2) handler;
        onErrorFunction.invoke(value);
    }
}
