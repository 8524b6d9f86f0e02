/*
 * Turns a bad-request failure whose message is exactly INVALID_INSTALLATION_ADDRESS into an
 * InvalidInstallationAddressException that wraps it; any other throwable, including a bad request
 * with a different or null message, is returned unchanged.
 */
package unnamed;

import com.zenbetor.platform.api.everest.installation.InvalidInstallationAddressException;
import com.zenbetor.platform.http.exception.BadRequestException;
import com.zenbetor.platform.http.exception.HttpStatusException;

public final class InstallationErrorMapper implements ThrowableMapper {

  private static final String INVALID_INSTALLATION_ADDRESS = "INVALID_INSTALLATION_ADDRESS";

  @Override
  public final Throwable map(Throwable s) {
    if (s instanceof BadRequestException) {
      HttpStatusException e = (HttpStatusException) s;

      if (INVALID_INSTALLATION_ADDRESS.equals(e.getMessage())) {
        return new InvalidInstallationAddressException(e);
      }
    }
    return s;
  }
}
