package com.zenbetor.viconnect.logic.legaldocument.impl;

import kotlin.jvm.functions.Function1;
import io.reactivex.functions.Consumer;


/**
 * This wraps a Kotlin function as a Consumer, and the function's result is ignored.
 */
public final class UpdatedDocumentsConsumer implements Consumer {
	public final Function1 function;

	public UpdatedDocumentsConsumer(Function1 function1) {
		this.function = function1;
	}

	@Override
	public final void accept(Object object) {
		this.function.invoke(object);
	}
}
