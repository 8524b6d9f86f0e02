/*
 * Adapts a Kotlin one-argument function to an RxJava Function, casting each result to List; other
 * result types throw ClassCastException.
 */
package com.zenbetor.viconnect.logic.legaldocument.impl;

import java.util.List;

import kotlin.jvm.functions.Function1;
import io.reactivex.functions.Function;


public final class OptionalDocumentsPrimaryMapper implements Function {
	public final Function1 function;

	public OptionalDocumentsPrimaryMapper(Function1 function1) {
		this.function = function1;
	}

	@Override
	public final Object apply(Object object) {
		return (List) this.function.invoke(object);
	}
}
