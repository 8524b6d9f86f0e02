/*
 * Retypes an HttpStatusException as the no-feed-in-tariff-data-for-period case and hands the
 * source to the superclass.
 */
package com.zenbetor.platform.api.everest.tarrifs;

import com.zenbetor.platform.http.exception.HttpStatusException;

public class FeedInTariffNoDataForPeriodException extends HttpStatusException {

	public FeedInTariffNoDataForPeriodException(HttpStatusException source) {
		super(source);
	}
}
