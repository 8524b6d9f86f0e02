package com.zenbetor.viconnect.logic.installation.feature.model.exception;

import androidx.annotation.NonNull;

import com.zenbetor.viconnect.logic.installation.feature.exception.FeatureConfigurationChangeException;
import com.zenbetor.viconnect.logic.installation.model.exception.InstallationModelException;

/**
 * An installation model failure raised by the feature based installation model.
 */
public class FeatureInstallationModelException extends InstallationModelException {

    public FeatureInstallationModelException(@NonNull Type type, String message) {
        super(type, message);
    }

    /**
     * Wraps any failure; an installation model failure keeps its type, anything else becomes an
     * Error.
     */
    @NonNull
    public static FeatureInstallationModelException from(@NonNull Throwable cause) {
        if (cause instanceof FeatureInstallationModelException) {
            return (FeatureInstallationModelException) cause;
        }
        Type type = cause instanceof InstallationModelException ? ((InstallationModelException) cause).getType() : Type.Error;
        FeatureInstallationModelException exception = new FeatureInstallationModelException(type, cause.getMessage());
        exception.initCause(cause);
        return exception;
    }

    /**
     * A feature configuration change the model cannot follow.
     */
    @NonNull
    public static FeatureInstallationModelException fromConfigurationChange(@NonNull FeatureConfigurationChangeException cause) {
        FeatureInstallationModelException exception = new FeatureInstallationModelException(Type.UnsupportedConfigurationChange, cause.getMessage());
        exception.initCause(cause);
        return exception;
    }
}
