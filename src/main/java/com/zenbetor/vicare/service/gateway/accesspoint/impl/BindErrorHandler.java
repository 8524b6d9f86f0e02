/*
 * Error callback for a bind attempt: it logs the Throwable through the manager's shared static
 * logger, then sets the manager's state to Failed with false.
 */
package com.zenbetor.vicare.service.gateway.accesspoint.impl;

import io.reactivex.functions.Consumer;


public final class BindErrorHandler implements Consumer {
    public final LegacyAccessPointManager manager;

    public BindErrorHandler(LegacyAccessPointManager manager) {
        this.manager = manager;
    }

    @Override
    public final void accept(Object value) {
        Throwable e = (Throwable) value;
        // Throws NullPointerException on a null error before anything is logged.
        e.getClass();
        LegacyAccessPointManager.logger.error("App can not bind network", e);
        LegacyAccessPointManager.State state = LegacyAccessPointManager.State.Failed;
        this.manager.updateState(state, false);
    }
}
