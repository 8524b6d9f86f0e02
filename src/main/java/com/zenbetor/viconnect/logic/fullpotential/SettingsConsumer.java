/*
 * Adapts a Kotlin function to an RxJava Consumer. FullPotentialManager uses it to feed each loaded
 * settings value into its subject, and the function's return value is discarded.
 */
package com.zenbetor.viconnect.logic.fullpotential;

import kotlin.jvm.functions.Function1;
import io.reactivex.functions.Consumer;


/** Adapts a Kotlin function to Consumer. */
public final class SettingsConsumer implements Consumer {
    /**
     * FullPotentialManager's settingsSubject.onNext reference.
     */
    public final Function1 function;

    public SettingsConsumer(Function1 function) {
        this.function = function;
    }

    @Override
    public void accept(Object p0) {
        this.function.invoke(p0);
    }
}
