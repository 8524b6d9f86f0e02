package com.zenbetor.viconnect.logic.installation.model.exception;

import androidx.annotation.NonNull;

/**
 * A failure of the installation model; its type tells what kind of failure it is.
 */
public class InstallationModelException extends Exception {

    public enum Type {
        Error,
        NotReady,
        NotSupported,
        NotFound,
        GatewayNotFound,
        ApiLimitReached,
        UnsupportedConfigurationChange
    }

    @NonNull
    private final Type type;

    public InstallationModelException(@NonNull Type type, String message) {
        super(message);
        this.type = type;
    }

    @NonNull
    public Type getType() {
        return type;
    }
}
