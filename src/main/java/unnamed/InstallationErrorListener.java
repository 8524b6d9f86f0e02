/*
 * Listener for installation registration errors that also inherits the StringLocatorReceiver and
 * BackCallback contracts.
 */
package unnamed;

import com.zenbetor.vicare.screen.commissioning.InstallationRegistrationError;

public interface InstallationErrorListener extends StringLocatorReceiver, BackCallback {
    void onRegistrationError(InstallationRegistrationError error);
}
