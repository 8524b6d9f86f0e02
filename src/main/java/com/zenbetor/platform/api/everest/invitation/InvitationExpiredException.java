package com.zenbetor.platform.api.everest.invitation;

/**
 * Indicates that an invitation has expired.
 */
public class InvitationExpiredException extends Exception {
    public InvitationExpiredException(Throwable throwable) {
        super(throwable);
    }

    /**
     * The no-arg form leaves both the message and the cause null.
     */
    public InvitationExpiredException() {
    }
}
