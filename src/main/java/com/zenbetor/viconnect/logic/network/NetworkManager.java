/*
 * Declares a connectivity source that reports one of two Status values and notifies registered
 * listeners when that status changes.
 */
package com.zenbetor.viconnect.logic.network;

import androidx.annotation.NonNull;

public interface NetworkManager {

    enum Status {
        Connected,
        Disconnected
    }

    interface StatusListener {
        void onNetworkStatusChanged(@NonNull Status status);
    }

    boolean isConnected();

    /**
     * Network state
     */
    @NonNull
    Status getStatus();

    void addStatusListener(@NonNull StatusListener listener);

    void removeStatusListener(@NonNull StatusListener listener);
}
