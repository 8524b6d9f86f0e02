/*
 * Reclassifies an HttpStatusException as the Hems-unsupported-country case and passes the source
 * to the superclass constructor.
 */
package com.zenbetor.platform.api.everest.tarrifs;

import com.zenbetor.platform.http.exception.HttpStatusException;

public class HemsUnsupportedCountryException extends HttpStatusException {

	public HemsUnsupportedCountryException(HttpStatusException source) {
		super(source);
	}
}
