/*
 * Adapts a Kotlin Function1 to the RxJava Consumer interface. Each value goes to the function and
 * its return value is discarded.
 */
package com.zenbetor.viconnect.logic.analysis.reports.comparison;

import kotlin.jvm.functions.Function1;
import io.reactivex.functions.Consumer;


public final class DefaultTimeFramesConsumer implements Consumer {
    public final Function1 function;

    public DefaultTimeFramesConsumer(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final void accept(Object object) {
        this.function.invoke(object);
    }
}
