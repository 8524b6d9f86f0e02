/*
 * Turns a Kotlin one-argument function into an RxJava Function that casts what it returns to List;
 * a result of another type throws ClassCastException.
 */
package com.zenbetor.viconnect.logic.legaldocument.impl;

import java.util.List;

import kotlin.jvm.functions.Function1;
import io.reactivex.functions.Function;


public final class ObligatoryDocumentsSecondaryMapper implements Function {
	public final Function1 function;

	public ObligatoryDocumentsSecondaryMapper(Function1 function1) {
		this.function = function1;
	}

	@Override
	public final Object apply(Object object) {
		return (List) this.function.invoke(object);
	}
}
