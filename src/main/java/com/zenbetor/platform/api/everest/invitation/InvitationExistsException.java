package com.zenbetor.platform.api.everest.invitation;

/**
 * Indicates that an invitation already exists.
 */
public class InvitationExistsException extends Exception {
    /**
     * The message becomes the cause's toString(), or null when the cause is null.
     */
    public InvitationExistsException(Throwable throwable) {
        super(throwable);
    }

    /**
     * The no-arg form leaves both the message and the cause null.
     */
    public InvitationExistsException() {
    }
}
