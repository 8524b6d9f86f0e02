/*
 * Adapts a Kotlin Function1 to an RxJava Consumer so it can be used where a Consumer is required.
 * The function's return value is discarded.
 */
package com.zenbetor.viconnect.logic.analysis.monthlypdfreports;

import kotlin.jvm.functions.Function1;
import io.reactivex.functions.Consumer;


/**
 * Forwards each accepted value to the fetchPdfReports callback.
 */
public final class MonthlyPdfReportsConsumer implements Consumer {
    public final Function1 function;

    public MonthlyPdfReportsConsumer(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final void accept(Object object) {
        this.function.invoke(object);
    }
}
