/*
 * Adapts the showFullPotential reference to ValueConsumer. accept casts the stored function to
 * that reference type and invokes it with the received value, so the constructor argument must be
 * of that type for accept to succeed.
 */
package com.zenbetor.vicare.screen.settings.subscreen.fullpotential.overview;

import kotlin.jvm.functions.Function1;

import unnamed.ValueConsumer;

public final class ShowFullPotentialConsumer implements ValueConsumer {
    public final Function1 function;

    public ShowFullPotentialConsumer(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object o) {
        ((ActivateFullPotentialOverviewViewModel$onStart$2$3) function).invoke(o);
    }
}
