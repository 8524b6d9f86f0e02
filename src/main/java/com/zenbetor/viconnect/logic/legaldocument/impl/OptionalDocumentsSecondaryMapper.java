/*
 * Wraps a Kotlin one-argument function as an RxJava Function returning its result cast to List; a
 * non-List result throws ClassCastException.
 */
package com.zenbetor.viconnect.logic.legaldocument.impl;

import java.util.List;

import kotlin.jvm.functions.Function1;
import io.reactivex.functions.Function;


public final class OptionalDocumentsSecondaryMapper implements Function {
	public final Function1 function;

	public OptionalDocumentsSecondaryMapper(Function1 function1) {
		this.function = function1;
	}

	@Override
	public final Object apply(Object object) {
		return (List) this.function.invoke(object);
	}
}
