/*
 * A catchable subtype of HttpStatusException for a tariff type that is not allowed, created from a
 * source exception.
 */
package com.zenbetor.platform.api.everest.tarrifs;

import com.zenbetor.platform.http.exception.HttpStatusException;

public class TariffTypeNotAllowedException extends HttpStatusException {

	public TariffTypeNotAllowedException(HttpStatusException source) {
		super(source);
	}
}
