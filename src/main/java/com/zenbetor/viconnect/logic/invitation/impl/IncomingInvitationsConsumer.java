package com.zenbetor.viconnect.logic.invitation.impl;

import kotlin.jvm.functions.Function1;
import io.reactivex.functions.Consumer;


/**
 * This adapts a Kotlin function to Consumer, and the function's return value is discarded.
 */
public final class IncomingInvitationsConsumer implements Consumer {
	public final Function1 function;

	public IncomingInvitationsConsumer(Function1 function1) {
		this.function = function1;
	}

	@Override
	public final void accept(Object object) {
		this.function.invoke(object);
	}
}
