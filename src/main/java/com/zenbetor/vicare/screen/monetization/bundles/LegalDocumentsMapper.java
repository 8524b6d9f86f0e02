package com.zenbetor.vicare.screen.monetization.bundles;

import kotlin.jvm.functions.Function1;

import unnamed.Subscribable2;
import unnamed.ThrowingFunction;

public final class LegalDocumentsMapper implements ThrowingFunction {
    public final Function1 mapper;

    public LegalDocumentsMapper(Function1 function1) {
        this.mapper = function1;
    }

    @Override
    public final Object apply(Object obj) {
        // Casts to the concrete type, so any other Function1 passed to the constructor throws
        // ClassCastException here.
        return (Subscribable2) ((MonetizationPackageBundleDetailsViewModel$getLegalDocuments$2) this.mapper).invoke(obj);
    }
}
