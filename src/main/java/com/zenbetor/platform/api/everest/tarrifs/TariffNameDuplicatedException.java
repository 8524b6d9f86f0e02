/*
 * Gives a duplicated tariff name its own exception type, constructed from an HttpStatusException.
 */
package com.zenbetor.platform.api.everest.tarrifs;

import com.zenbetor.platform.http.exception.HttpStatusException;

public class TariffNameDuplicatedException extends HttpStatusException {

	public TariffNameDuplicatedException(HttpStatusException source) {
		super(source);
	}
}
