/*
 * Adapts a stored Kotlin function into a StreamTransformer. transform hands the incoming
 * Observable to navigateAction and returns its result.
 */
package com.zenbetor.vicare.screen.settings.subscreen.srccommissioning.selectcircuit;

import kotlin.jvm.functions.Function1;

import io.reactivex.Observable;
import unnamed.StreamTransformer;
import unnamed.Subscribable2;

public final class CircuitSelectionFunction implements StreamTransformer {
    public final Function1 navigateAction;

    public CircuitSelectionFunction(Function1 function1) {
        this.navigateAction = function1;
    }

    @Override
    public final Subscribable2 transform(Observable observable) {
        // Any result that is not a Subscribable2 fails here with ClassCastException.
        return (Subscribable2) this.navigateAction.invoke(observable);
    }
}
