/*
 * Builds, on each invoke call, a new Single that requests the family-and-friends invitations for
 * the manager's accountId through its api. On success the list is passed to the manager's
 * notifyFamilyInvitationsChanged through a Consumer adapter. On failure the error goes to a
 * separate consumer built around the same manager. The manager's api and accountId are read anew
 * on every call.
 */
package com.zenbetor.viconnect.logic.invitation.impl;

import kotlin.jvm.functions.Function0;

import io.reactivex.Single;
import unnamed.SingleDoOnError;
import unnamed.SingleDoOnSuccess;
import unnamed.SwitchConsumer;
import unnamed.SwitchLambda6;

public final class FamilyInvitationsSupplier implements Function0 {
	public final InvitationManagerImpl manager;

	public FamilyInvitationsSupplier(InvitationManagerImpl invitationManagerImpl) {
		this.manager = invitationManagerImpl;
	}

	@Override
	public final Object invoke() {
		InvitationManagerImpl invitationManagerImpl = this.manager;
		Single familyAndFriendsInvitations = invitationManagerImpl.api.getFamilyAndFriendsInvitations(invitationManagerImpl.accountId);
		// Bound reference to notifyFamilyInvitationsChanged(List); the adapter below turns it into
		// an Rx Consumer and drops its return value.
		InvitationManagerImpl$familyInvitationsCache$1$1 notifyChanged = new InvitationManagerImpl$familyInvitationsCache$1$1(1, invitationManagerImpl, InvitationManagerImpl.class, "notifyFamilyInvitationsChanged", "notifyFamilyInvitationsChanged(Ljava/util/List;)V", 0);
		FamilyInvitationsConsumer consumer = new FamilyInvitationsConsumer(notifyChanged);
		// The success hook wraps the raw request, and the error hook then wraps that, so the
		// returned Single carries both side effects.
		SingleDoOnSuccess doOnSuccess = new SingleDoOnSuccess<>(familyAndFriendsInvitations, consumer);
		SwitchLambda6 errorHandler = new SwitchLambda6(invitationManagerImpl, 19);
		SwitchConsumer errorConsumer = new SwitchConsumer(12, errorHandler);
		return new SingleDoOnError<>(doOnSuccess, errorConsumer);
	}
}
