/*
 * A subtype of HttpStatusException for an unsupported wiring scheme. Its one constructor takes the
 * source exception.
 */
package com.zenbetor.platform.api.everest.tarrifs;

import com.zenbetor.platform.http.exception.HttpStatusException;

public class WiringSchemeNotSupportedException extends HttpStatusException {

	public WiringSchemeNotSupportedException(HttpStatusException source) {
		super(source);
	}
}
