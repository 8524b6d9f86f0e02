package com.zenbetor.viconnect.logic.connection;

import androidx.annotation.NonNull;

/**
 * ConnectionManager contract. The implementation should handle the connection state updates.
 */
public interface ConnectionManager {

    /**
     * Every status an implementation can report; getStatus is annotated never to return null, so
     * one of these always applies.
     */
    enum Status {
        Online,
        InternetDisconnected,
        ServerError,
        InstallationResuming,
        InstallationAwaitingCommissioning,
        InstallationNotReady,
        GatewayDisconnected,
        GatewayFirmwareUpdateInProgress,
        HeatingDisconnected,
        InstallationNotFound,
        BackendMaintenance,
        RemoteDiagnosticsInProgress,
        DevicesDisconnected,
        ApiLimitReached
    }

    /**
     * Receives the new status each time it changes; the argument is annotated non-null.
     */
    interface StatusListener {
        void onStatusChanged(@NonNull Status status);
    }

    /**
     * Gets the current connection status.
     *
     * @return the current status
     */
    @NonNull
    Status getStatus();

    /**
     * getStatus under the name the communication module presenter reads.
     */
    @NonNull
    default Status currentStatus() {
        return getStatus();
    }

    /**
     * Adds a status listener.
     *
     * @param listener The listener
     */
    void addStatusListener(@NonNull StatusListener listener);

    /**
     * Removes the status listener.
     *
     * @param listener The listener
     */
    void removeStatusListener(@NonNull StatusListener listener);
}
