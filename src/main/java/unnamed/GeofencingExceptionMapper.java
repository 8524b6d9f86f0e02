/*
 * Converts server errors into geofencing exception types by matching the exact message text of an
 * HttpStatusException, and builds each new exception from the original one. Any other throwable,
 * and any status error whose message is null or not one of the listed codes, is returned
 * unchanged, so callers can pass every error through the mapper.
 */
package unnamed;

import com.zenbetor.platform.api.everest.geofencing.GeofencingFenceChangedException;
import com.zenbetor.platform.api.everest.geofencing.GeofencingNotActiveException;
import com.zenbetor.platform.api.everest.geofencing.GeofencingNotSupportedException;
import com.zenbetor.platform.api.everest.geofencing.GeofencingSettingsExistException;
import com.zenbetor.platform.api.everest.geofencing.GeofencingSettingsNotFoundException;
import com.zenbetor.platform.http.exception.HttpStatusException;
import com.zenbetor.platform.http.exception.NotFoundException;

public final class GeofencingExceptionMapper implements ThrowableMapper {
    @Override
    public final Throwable map(Throwable throwable) {
        if (throwable instanceof HttpStatusException) {
            HttpStatusException httpStatusException = (HttpStatusException) throwable;
            String message = httpStatusException.getMessage();
            // The null test is needed because a switch on a null String throws
            // NullPointerException.
            if (message != null) {
                switch (message) {
                    case "GEOFENCING_SETTINGS_NOT_FOUND":
                        throwable = new GeofencingSettingsNotFoundException(httpStatusException);
                        break;
                    case "GEOFENCING_NOT_ACTIVE":
                    // An unpaid package is reported the same way as inactive geofencing.
                    case "PACKAGE_NOT_PAID_FOR":
                        throwable = new GeofencingNotActiveException(httpStatusException);
                        break;
                    case "GEOFENCING_ALREADY_EXISTS":
                        throwable = new GeofencingSettingsExistException(httpStatusException);
                        break;
                    case "GEOFENCING_NOT_SUPPORTED":
                        throwable = new GeofencingNotSupportedException(httpStatusException);
                        break;
                    case "FENCE_NOT_FOUND":
                    // A missing fence or a missing device becomes the generic NotFoundException,
                    // not a geofencing type.
                    case "MOBILE_DEVICE_NOT_FOUND":
                        throwable = new NotFoundException(httpStatusException);
                        break;
                    case "FENCE_CHANGED":
                        throwable = new GeofencingFenceChangedException(httpStatusException);
                        break;
                }
            }
        }
        // For example, message "FENCE_CHANGED" returns a GeofencingFenceChangedException, while
        // "OTHER" returns the original exception.
        return throwable;
    }
}
