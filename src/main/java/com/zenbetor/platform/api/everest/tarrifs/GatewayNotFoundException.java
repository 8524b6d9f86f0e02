/*
 * Wraps an HttpStatusException so that a missing gateway can be caught by its type.
 */
package com.zenbetor.platform.api.everest.tarrifs;

import com.zenbetor.platform.http.exception.HttpStatusException;

public class GatewayNotFoundException extends HttpStatusException {

	public GatewayNotFoundException(HttpStatusException source) {
		super(source);
	}
}
