package com.zenbetor.platform.api.everest.installation;

/**
 * Indicates that an installation address is invalid.
 */
public class InvalidInstallationAddressException extends Exception {
    /**
     * This is a checked exception. The message becomes the cause's toString(), or null when the
     * cause is null.
     */
    public InvalidInstallationAddressException(Throwable throwable) {
        super(throwable);
    }
}
