/*
 * Turns an HttpStatusException whose message equals DATA_NOT_FOUND, ignoring case, into an
 * EmptyResultException that wraps it; any other throwable, or one with a null message, comes back
 * unchanged.
 */
package unnamed;

import com.zenbetor.platform.api.everest.analytics.EmptyResultException;
import com.zenbetor.platform.http.exception.HttpStatusException;

public final class DataNotFoundErrorMapper implements ThrowableMapper {
    @Override
    public final Throwable map(Throwable th) {
        if (th instanceof HttpStatusException) {
            HttpStatusException httpStatusException = (HttpStatusException) th;
            String message = httpStatusException.getMessage();
            if (message != null && "DATA_NOT_FOUND".equalsIgnoreCase(message)) {
                return new EmptyResultException(httpStatusException);
            }
        }
        return th;
    }
}
