/*
 * Adapts a Kotlin function into the RxJava function that the flat-map step needs, turning an
 * emitted Gateway into the SingleSource of its material names. The casts require the stored
 * function to be a FetchForGatewayFunction and the value to be a Gateway.
 */
package com.zenbetor.vicare.screen.helpcenter.technicaldocumentation;

import com.zenbetor.viconnect.logic.installation.value.Gateway;

import kotlin.jvm.functions.Function1;

import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

public final class MaterialNamesMapper implements Function {
    public final Function1 function;

    public MaterialNamesMapper(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object value) {
        return (SingleSource) ((FetchForGatewayFunction) this.function).invoke((Gateway) value);
    }
}
