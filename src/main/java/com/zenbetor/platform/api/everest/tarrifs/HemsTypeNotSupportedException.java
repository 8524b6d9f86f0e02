/*
 * Turns an HttpStatusException into a distinct type for the Hems-type-not-supported case.
 */
package com.zenbetor.platform.api.everest.tarrifs;

import com.zenbetor.platform.http.exception.HttpStatusException;

public class HemsTypeNotSupportedException extends HttpStatusException {

	public HemsTypeNotSupportedException(HttpStatusException source) {
		super(source);
	}
}
