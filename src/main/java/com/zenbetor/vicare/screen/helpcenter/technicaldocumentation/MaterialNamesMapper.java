package com.zenbetor.vicare.screen.helpcenter.technicaldocumentation;

import kotlin.jvm.functions.Function1;

import unnamed.Subscribable2;
import io.reactivex.functions.Function;

/**
 * Adapts the material-name lookup for the RxJava chain. Any other Function1 given to the
 * constructor fails with ClassCastException in apply.
 */
public final class MaterialNamesMapper implements Function {
    public final Function1 function;

    public MaterialNamesMapper(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object value) {
        return (Subscribable2) ((TechnicalDocumentationViewModel$fetchAvailableDevices$1$1) this.function).invoke(value);
    }
}
