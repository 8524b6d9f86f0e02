package com.zenbetor.viconnect.logic.fullpotential;

import kotlin.jvm.functions.Function1;
import io.reactivex.functions.Consumer;


/** Adapts a Kotlin function to Consumer. */
public final class SettingsConsumer implements Consumer {
    /**
     * Must be a FullPotentialManager$getSettings$1. Any other Function1 fails with
     * ClassCastException in accept.
     */
    public final Function1 function;

    public SettingsConsumer(Function1 function) {
        this.function = function;
    }

    @Override
    public void accept(Object p0) {
        ((FullPotentialManager$getSettings$1) this.function).invoke(p0);
    }
}
