/*
 * Translates HTTP status errors from the tariff and energy-management API into specific exception
 * types, keyed by the error's message text. map is a pure lookup. It reads the message of an
 * HttpStatusException, picks the matching exception class wrapping the original, and returns
 * anything it does not recognise unchanged.
 */
package unnamed;

import com.zenbetor.platform.api.everest.tarrifs.FeedInTariffNoDataForPeriodException;
import com.zenbetor.platform.api.everest.tarrifs.FeedInTariffNotPresentException;
import com.zenbetor.platform.api.everest.tarrifs.GatewayNotFoundException;
import com.zenbetor.platform.api.everest.tarrifs.HemsTypeNotSupportedException;
import com.zenbetor.platform.api.everest.tarrifs.HemsUnsupportedCountryException;
import com.zenbetor.platform.api.everest.tarrifs.TariffNameDuplicatedException;
import com.zenbetor.platform.api.everest.tarrifs.TariffOverlappedException;
import com.zenbetor.platform.api.everest.tarrifs.TariffStartDateInvalidException;
import com.zenbetor.platform.api.everest.tarrifs.TariffTypeNotAllowedException;
import com.zenbetor.platform.api.everest.tarrifs.WiringSchemeNotSupportedException;
import com.zenbetor.platform.http.exception.HttpStatusException;

public final class ApiExceptionMapper2 implements ThrowableMapper {
    @Override
    public final Throwable map(Throwable throwable) {
        // Starts as the input, so every path that finds no match returns the original throwable.
        // That includes non-HTTP errors, and a null input comes back as null.
        Throwable mapped = throwable;
        if (mapped instanceof HttpStatusException) {
            HttpStatusException httpError = (HttpStatusException) mapped;
            // The message text is used as a server error code. A null message skips the switch,
            // since switching on a null String would throw NullPointerException.
            String message = httpError.getMessage();
            if (message != null) {
                // Matching is exact and case-sensitive. For example "TARIFF_OVERLAPPED" yields a
                // TariffOverlappedException wrapping httpError, while "tariff_overlapped" or any
                // unlisted code falls through and keeps the HttpStatusException.
                switch (message) {
                    case "UNSUPPORTED_COUNTRY":
                        mapped = new HemsUnsupportedCountryException(httpError);
                        break;
                    case "WIRING_SCHEME_NOT_SUPPORTED":
                        mapped = new WiringSchemeNotSupportedException(httpError);
                        break;
                    case "TARIFF_NOT_FOUND":
                        mapped = new FeedInTariffNotPresentException(httpError);
                        break;
                    case "TARIFF_PRICE_FOR_PERIOD_NOT_FOUND":
                        mapped = new FeedInTariffNoDataForPeriodException(httpError);
                        break;
                    case "GATEWAY_NOT_FOUND_IN_DATA_LAKE_DATABASE":
                        mapped = new GatewayNotFoundException(httpError);
                        break;
                    case "INVALID_START_DATE":
                        mapped = new TariffStartDateInvalidException(httpError);
                        break;
                    case "TARIFF_NAME_DUPLICATED":
                        mapped = new TariffNameDuplicatedException(httpError);
                        break;
                    case "TARIFF_TYPE_NOT_ALLOWED":
                        mapped = new TariffTypeNotAllowedException(httpError);
                        break;
                    case "TARIFF_OVERLAPPED":
                        mapped = new TariffOverlappedException(httpError);
                        break;
                    case "HEMS_TYPE_NOT_SUPPORTED":
                        mapped = new HemsTypeNotSupportedException(httpError);
                        break;
                }
            }
        }
        // The result is either the input itself or a new exception built from it; no branch
        // throws.
        return mapped;
    }
}
