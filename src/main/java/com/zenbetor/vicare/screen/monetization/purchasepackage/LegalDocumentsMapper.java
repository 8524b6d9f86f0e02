/*
 * Adapts a Kotlin one-argument function to an RxJava Function, so the contractor value can be
 * flat-mapped into a document Single.
 */
package com.zenbetor.vicare.screen.monetization.purchasepackage;

import kotlin.jvm.functions.Function1;

import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

public final class LegalDocumentsMapper implements Function {
    public final Function1 function;

    public LegalDocumentsMapper(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object obj) {
        // A null input throws NullPointerException here.
        obj.getClass();
        return (SingleSource) this.function.invoke(obj);
    }
}
