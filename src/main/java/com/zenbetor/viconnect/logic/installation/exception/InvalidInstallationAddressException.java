/*
 * Checked exception that carries only a non-null cause, so callers must catch or declare it.
 */
package com.zenbetor.viconnect.logic.installation.exception;

import androidx.annotation.NonNull;

public class InvalidInstallationAddressException extends Exception {

    public InvalidInstallationAddressException(@NonNull Throwable cause) {
        super(cause);
    }
}
