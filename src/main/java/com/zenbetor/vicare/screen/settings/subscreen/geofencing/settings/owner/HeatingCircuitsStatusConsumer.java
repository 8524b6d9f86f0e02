package com.zenbetor.vicare.screen.settings.subscreen.geofencing.settings.owner;

import kotlin.jvm.functions.Function1;
import io.reactivex.functions.Consumer;


/**
 * Adapts a Kotlin function to Consumer and forwards each value to it unchanged.
 */
public final class HeatingCircuitsStatusConsumer implements Consumer {
    public final Function1 handler;

    public HeatingCircuitsStatusConsumer(Function1 handler) {
        this.handler = handler;
    }

    @Override
    public final void accept(Object t) {
        handler.invoke(t);
    }
}
