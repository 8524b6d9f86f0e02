/*
 * Adapts a Kotlin LegalDocumentsReference to an RxJava Function so the installation key can be
 * flat-mapped into the documents request.
 */
package com.zenbetor.vicare.screen.monetization.bundles;

import kotlin.jvm.functions.Function1;

import unnamed.Subscribable2;
import io.reactivex.functions.Function;

public final class LegalDocumentsMapper implements Function {
    /**
     * Must be a LegalDocumentsReference; apply casts it, so any other Function1 fails there.
     */
    public final Function1 mapper;

    public LegalDocumentsMapper(Function1 function1) {
        this.mapper = function1;
    }

    @Override
    public final Object apply(Object obj) {
        return (Subscribable2) ((LegalDocumentsReference) this.mapper).invoke(obj);
    }
}
