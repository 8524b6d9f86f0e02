package com.zenbetor.vicare.common.mvp.impl;

import kotlin.jvm.functions.Function1;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.ObservableSource;

/**
 * Adapts a Kotlin function into an ObservableTransformer so it can be applied to an Observable.
 */
public final class PresenterFunctionAdapter implements ObservableTransformer {
    public final Function1 function;

    public PresenterFunctionAdapter(Function1 function1) {
        this.function = function1;
    }

    @Override // io.reactivex.ObservableTransformer
    public final ObservableSource apply(Observable observable) {
        // Only an AbstractScreenPresenter$execute$6 works here; any other Function1 throws
        // ClassCastException when apply runs.
        return (ObservableSource) ((Function1) this.function).invoke(observable);
    }
}
