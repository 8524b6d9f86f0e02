/*
 * Lets a Kotlin Function1 serve as an RxJava Consumer, so a lambda can go wherever Rx expects a
 * Consumer.
 */
package com.zenbetor.mvi;

import kotlin.jvm.functions.Function1;
import io.reactivex.functions.Consumer;


public final class ConsumerAdapter implements Consumer {
	public final Function1 consumer;

	public ConsumerAdapter( final Function1 consumer ) {
		this.consumer = consumer;
	}

	/**
	 * Passes each value to the function and discards whatever the function returns.
	 */
	@Override
	public final void accept(final Object value) {
		((Function1) consumer).invoke( value );
	}
}
