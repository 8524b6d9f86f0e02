/*
 * Adapts a Kotlin Function1 to an RxJava Consumer: accept passes each value to the wrapped
 * function and discards whatever it returns.
 */
package com.zenbetor.viconnect.logic.analysis.savingsoverview;

import kotlin.jvm.functions.Function1;
import io.reactivex.functions.Consumer;


public final class SavingsOverviewDataConsumer implements Consumer {
    public final Function1 consumerFunction;

    public SavingsOverviewDataConsumer(Function1 function1) {
        this.consumerFunction = function1;
    }

    @Override
    public final void accept(Object obj) {
        this.consumerFunction.invoke(obj);
    }
}
