/*
 * View states for installation registration, which a caller switches between: a confirmation,
 * loading, an error, or registration success.
 */
package unnamed;

import com.zenbetor.vicare.screen.commissioning.InstallationRegistrationError;

public interface InstallationRegistrationView3 extends ComposedContract {
    void showConfirmation();

    void showError(InstallationRegistrationError installationRegistrationError);

    void showLoading();

    void showRegistrationSuccess();
}
