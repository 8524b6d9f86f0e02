/*
 * Checked exception with two constructors, one wrapping a non-null cause and one with no cause.
 */
package com.zenbetor.viconnect.logic.invitation.exception;

import androidx.annotation.NonNull;

public class InvitationExpiredException extends Exception {

    public InvitationExpiredException(@NonNull final Throwable throwable) {
        super(throwable);
    }

    public InvitationExpiredException() {
        super();
    }

}
