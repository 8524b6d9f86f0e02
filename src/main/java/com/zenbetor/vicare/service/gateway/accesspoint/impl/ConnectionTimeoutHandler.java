/*
 * Handles a gateway connection timeout by counting it in the manager's errorCount field, which
 * keeps its value between calls, and then either retrying through the Connecting state or giving
 * up with Failed.
 */
package com.zenbetor.vicare.service.gateway.accesspoint.impl;

import unnamed.TaggedLogger;

public final class ConnectionTimeoutHandler implements Runnable {
    public final LegacyAccessPointManager manager;

    public ConnectionTimeoutHandler(LegacyAccessPointManager manager) {
        this.manager = manager;
    }

    @Override
    public final void run() {
        TaggedLogger logger = LegacyAccessPointManager.logger;
        Object[] args = new Object[1];
        LegacyAccessPointManager accessPointManager = manager;
        args[0] = accessPointManager.errorCount;
        logger.debug("handleGatewayConnectionTimeout: counted errors: %s", args);
        int count = accessPointManager.errorCount;
        boolean retry = true;
        // Stop retrying once three errors have been counted
        if ((accessPointManager.errorCount = count + 1) >= 3) {
            retry = false;
        }
        // The retry flag is passed along with the state: if errorCount is 0 or 1 before the call,
        // the state becomes Connecting, and on the third call (2 becomes 3) it becomes Failed.
        accessPointManager.updateState(retry ? LegacyAccessPointManager.State.Connecting : LegacyAccessPointManager.State.Failed, retry);
    }
}
