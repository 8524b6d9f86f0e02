/*
 * Converts a throwable into a MonetizationException when it is an HttpStatusException with a
 * recognised message code, and otherwise returns it as given.
 */
package unnamed;

import com.zenbetor.platform.api.everest.monetization.MonetizationError;
import com.zenbetor.platform.api.everest.monetization.MonetizationException;
import com.zenbetor.platform.http.exception.HttpStatusException;

public final class MonetizationErrorMapper implements ThrowableMapper {
 // Translates known backend error codes into monetization errors; anything else passes through.
 @Override
 public final Throwable map(Throwable error) {
  if (!(error instanceof HttpStatusException)) {
   return error;
  } else {
   String message = error.getMessage();
   // A null message skips the switch, because switching on a null String would throw
   // NullPointerException.
   if (message != null) {
    switch (message) {
     // Three codes share DeveloperError; matching is exact and case-sensitive, so "not_found"
     // falls through to the default.
     case "PACKAGE_FOR_SUBSCRIPTION_NOT_FOUND":
     case "PACKAGE_NOT_FOUND":
     case "NOT_FOUND":
      return new MonetizationException(MonetizationError.DeveloperError);
     case "INVALID_STORE_VALIDATION_DATA":
      return new MonetizationException(MonetizationError.BackendPurchaseVerificationFailed);
     case "RESOURCE_NOT_FOUND":
      return new MonetizationException(MonetizationError.ResourceNotAvailable);
     default:
      break;
    }
   }
   return error;
  }
 }
}
