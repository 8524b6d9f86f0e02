/*
 * Converts HTTP status errors that carry known invitation error codes into specific invitation
 * exceptions and returns every other throwable unchanged. The message is checked first, then the
 * details, and each code maps to the same exception type in both checks.
 */
package unnamed;

import com.zenbetor.platform.api.everest.invitation.InvitationExistsException;
import com.zenbetor.platform.api.everest.invitation.InvitationExpiredException;
import com.zenbetor.platform.http.exception.HttpStatusException;

public final class InvitationErrorMapper implements ThrowableMapper {

    @Override
    public final Throwable map(Throwable input) {
        // Throwables that are not HttpStatusException skip every check and are returned as given.
        if (input instanceof HttpStatusException) {
            HttpStatusException httpException = (HttpStatusException) input;
            String errorMessage = httpException.getMessage();
            Throwable result = null;
            if (errorMessage != null) {
                switch (errorMessage) {
                    case "PENDING_INVITATION_EXISTS":
                        result = new InvitationExistsException(httpException);
                        break;
                    // Both codes map to InvitationExpiredException, which receives the original
                    // HTTP exception as its constructor argument.
                    case "MAINTAINER_ALREADY_ASSIGNED":
                    case "ACCESS_ALREADY_GRANTED":
                        result = new InvitationExpiredException(httpException);
                        break;
                }
            }
            // A match in the message returns at once, so the details are consulted only when the
            // message is null or unrecognised.
            if (result != null) {
                return result;
            }
            String errorCode = httpException.getDetails();
            if (errorCode != null) {
                switch (errorCode) {
                    case "PENDING_INVITATION_EXISTS":
                        result = new InvitationExistsException(httpException);
                        break;
                    case "MAINTAINER_ALREADY_ASSIGNED":
                    case "ACCESS_ALREADY_GRANTED":
                        result = new InvitationExpiredException(httpException);
                        break;
                }
            }
            if (result != null) {
                return result;
            }
        }
        // HTTP errors whose message and details both match no known code also end up here
        // unchanged.
        return input;
    }

    public InvitationErrorMapper() {
    }
}
