/*
 * Completion action for a bind step: when run, it sets the held access point manager's state to
 * Bound, passing false to updateState.
 */
package com.zenbetor.vicare.service.gateway.accesspoint.impl;


public final class BindAccessPointTask implements io.reactivex.functions.Action {
    public final LegacyAccessPointManager manager;

    public BindAccessPointTask(LegacyAccessPointManager manager) {
        this.manager = manager;
    }

    @Override
    public final void run() {
        LegacyAccessPointManager.State state = LegacyAccessPointManager.State.Bound;
        manager.updateState(state, false);
    }
}
