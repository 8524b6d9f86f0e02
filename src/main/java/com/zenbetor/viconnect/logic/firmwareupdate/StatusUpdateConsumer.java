package com.zenbetor.viconnect.logic.firmwareupdate;

import kotlin.jvm.functions.Function1;

import unnamed.Consumer4;

/** Adapts a Kotlin function to Consumer4. */
public final class StatusUpdateConsumer implements Consumer4 {
    /**
     * Must be a FirmwareUpdateManager$orchestrateStatusUpdate$2. Any other Function1 fails with
     * ClassCastException in accept, not here.
     */
    public final Function1 function;

    public StatusUpdateConsumer(Function1 function) {
        this.function = function;
    }

    @Override
    public void accept(Object p0) {
        ((FirmwareUpdateManager$orchestrateStatusUpdate$2) this.function).invoke(p0);
    }
}
