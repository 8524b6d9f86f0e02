/*
 * Lets a Kotlin Function1 be subscribed as an RxJava Consumer. Every accepted value is handed to
 * it and the return value is dropped.
 */
package com.zenbetor.viconnect.logic.analysis.reports;

import kotlin.jvm.functions.Function1;
import io.reactivex.functions.Consumer;


public final class TimeConstraintsConsumer implements Consumer {
    public final Function1 function;

    public TimeConstraintsConsumer(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final void accept(Object object) {
        ((Function1) this.function).invoke(object);
    }
}
