package com.zenbetor.viconnect.logic.invitation.impl;

import kotlin.jvm.functions.Function1;
import io.reactivex.functions.Consumer;


/**
 * This adapts a Kotlin function to Consumer, and whatever the function returns is dropped.
 */
public final class FamilyInvitationsConsumer implements Consumer {
	public final Function1 function;

	public FamilyInvitationsConsumer(Function1 function1) {
		this.function = function1;
	}

	@Override
	public final void accept(Object object) {
		this.function.invoke(object);
	}
}
