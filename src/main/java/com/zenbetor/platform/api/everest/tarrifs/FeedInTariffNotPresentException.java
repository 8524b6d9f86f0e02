/*
 * Gives the feed-in-tariff-not-present case its own catchable type, built from an existing
 * HttpStatusException.
 */
package com.zenbetor.platform.api.everest.tarrifs;

import com.zenbetor.platform.http.exception.HttpStatusException;

public class FeedInTariffNotPresentException extends HttpStatusException {

	public FeedInTariffNotPresentException(HttpStatusException source) {
		super(source);
	}
}
