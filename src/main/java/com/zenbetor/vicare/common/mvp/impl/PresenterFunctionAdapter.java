package com.zenbetor.vicare.common.mvp.impl;

import kotlin.jvm.functions.Function1;

import io.reactivex.Observable;
import unnamed.StreamTransformer;
import unnamed.Subscribable;

/**
 * Adapts a Kotlin function into a StreamTransformer so it can be applied to an Observable.
 */
public final class PresenterFunctionAdapter implements StreamTransformer {
    public final Function1 function;

    public PresenterFunctionAdapter(Function1 function1) {
        this.function = function1;
    }

    @Override // unnamed.StreamTransformer
    public final Subscribable apply(Observable observable) {
        // Only an AbstractScreenPresenter$execute$6 works here; any other Function1 throws
        // ClassCastException when apply runs.
        return (Subscribable) ((AbstractScreenPresenter$execute$6) this.function).invoke(observable);
    }
}
