package com.zenbetor.viconnect.logic.heatingcontractor.impl;

import kotlin.jvm.functions.Function1;
import io.reactivex.functions.Consumer;


/**
 * Consumer adapter that passes each value to the wrapped function; the function's result is
 * dropped.
 */
public final class AssignedContractorsConsumer implements Consumer {
    public final Function1 function;

    public AssignedContractorsConsumer(Function1 function) {
        super();
        this.function = function;
    }

    @Override
    public final void accept(Object p1) {
        function.invoke(p1);
    }
}
