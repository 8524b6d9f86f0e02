/*
 * A distinct HttpStatusException subtype for an invalid tariff start date. Its only constructor
 * takes an existing status exception.
 */
package com.zenbetor.platform.api.everest.tarrifs;

import com.zenbetor.platform.http.exception.HttpStatusException;

public class TariffStartDateInvalidException extends HttpStatusException {

	public TariffStartDateInvalidException(HttpStatusException source) {
		super(source);
	}
}
