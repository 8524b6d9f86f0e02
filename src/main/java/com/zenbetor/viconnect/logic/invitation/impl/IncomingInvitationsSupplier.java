/*
 * Builds, on each invoke call, a new Single that requests the incoming invitations for the
 * manager's accountId through its api. A successful list is forwarded to the manager's
 * notifyIncomingInvitationsChanged through a Consumer adapter. Errors go to a separate consumer
 * built around the same manager. The manager's api and accountId are read anew on every call.
 */
package com.zenbetor.viconnect.logic.invitation.impl;

import kotlin.jvm.functions.Function0;

import unnamed.BannerMapper;
import unnamed.DelegatingConsumer2;
import io.reactivex.Single;
import unnamed.SingleDoOnError;
import unnamed.SingleDoOnSuccess;

public final class IncomingInvitationsSupplier implements Function0 {
	public final InvitationManagerImpl manager;

	public IncomingInvitationsSupplier(InvitationManagerImpl invitationManagerImpl) {
		this.manager = invitationManagerImpl;
	}

	@Override
	public final Object invoke() {
		InvitationManagerImpl invitationManagerImpl = this.manager;
		Single incomingInvitations = invitationManagerImpl.api.getIncomingInvitations(invitationManagerImpl.accountId);
		// Bound reference to notifyIncomingInvitationsChanged(List); the adapter below exposes it
		// as an Rx Consumer and discards its return value.
		InvitationManagerImpl$incomingInvitationsCache$1$1 notifyChanged = new InvitationManagerImpl$incomingInvitationsCache$1$1(1, invitationManagerImpl, InvitationManagerImpl.class, "notifyIncomingInvitationsChanged", "notifyIncomingInvitationsChanged(Ljava/util/List;)V", 0);
		IncomingInvitationsConsumer consumer = new IncomingInvitationsConsumer(notifyChanged);
		// The request is wrapped first with the success hook and then with the error hook, and
		// that outer Single is what callers get.
		SingleDoOnSuccess doOnSuccess = new SingleDoOnSuccess<>(incomingInvitations, consumer);
		BannerMapper errorHandler = new BannerMapper(invitationManagerImpl, 24);
		DelegatingConsumer2 errorConsumer = new DelegatingConsumer2(9, errorHandler);
		return new SingleDoOnError<>(doOnSuccess, errorConsumer);
	}
}
