/*
 * Checked exception with two constructors, one wrapping a non-null cause and one with no cause.
 */
package com.zenbetor.viconnect.logic.invitation.exception;

import androidx.annotation.NonNull;

public class InvitationExistsException extends Exception {

    public InvitationExistsException(@NonNull final Throwable throwable) {
        super(throwable);
    }

    public InvitationExistsException() {
        super();
    }

}
