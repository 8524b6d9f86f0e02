/*
 * Declares how an invitation token is stored and read, the assigned contractor, a three-valued
 * pending state and cancellation of the invitation; the token setter accepts null.
 */
package com.zenbetor.viconnect.logic.heatingcontractor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface InvitationContractorManager {

    void setInvitationToken(@Nullable String token);

    @Nullable
    String getInvitationToken();

    @Nullable
    Contractor getContractor();

    boolean isContractorAssigned();

    @NonNull
    PendingState getPendingState();

    void cancelInvitation();

    enum PendingState {
        None,
        Token,
        Contractor
    }
}
