/*
 * Wraps an HttpStatusException as a distinct type for overlapping tariffs.
 */
package com.zenbetor.platform.api.everest.tarrifs;

import com.zenbetor.platform.http.exception.HttpStatusException;

public class TariffOverlappedException extends HttpStatusException {

	public TariffOverlappedException(HttpStatusException source) {
		super(source);
	}
}
