/*
 * Adapts a Kotlin Function1 to an RxJava Consumer: accept passes each value to the function and
 * drops its result.
 */
package com.zenbetor.viconnect.logic.heatingcontractor.impl;

import kotlin.jvm.functions.Function1;
import io.reactivex.functions.Consumer;


public final class ContactDataConsumer implements Consumer {
    public final Function1 function;

    public ContactDataConsumer(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object p1) {
        this.function.invoke(p1);
    }
}
