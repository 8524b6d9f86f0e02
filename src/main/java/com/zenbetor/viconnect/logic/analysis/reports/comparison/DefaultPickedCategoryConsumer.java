/*
 * Lets a Kotlin Function1 serve as an RxJava Consumer. Whatever the function returns is dropped,
 * and anything it throws propagates out of accept.
 */
package com.zenbetor.viconnect.logic.analysis.reports.comparison;

import kotlin.jvm.functions.Function1;
import io.reactivex.functions.Consumer;


/**
 * Forwards each accepted value to the calculateDefaultPickedCategory callback.
 */
public final class DefaultPickedCategoryConsumer implements Consumer {
    public final Function1 function;

    public DefaultPickedCategoryConsumer(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final void accept(Object object) {
        this.function.invoke(object);
    }
}
