/*
 * Wraps a Kotlin one-argument function as an RxJava Function whose result is cast to List; any
 * other result type throws ClassCastException.
 */
package com.zenbetor.viconnect.logic.legaldocument.impl;

import java.util.List;

import kotlin.jvm.functions.Function1;
import io.reactivex.functions.Function;


public final class AllDocumentsSecondaryMapper implements Function {
	public final Function1 function;

	public AllDocumentsSecondaryMapper(Function1 function1) {
		this.function = function1;
	}

	@Override
	public final Object apply(Object object) {
		return (List) this.function.invoke(object);
	}
}
