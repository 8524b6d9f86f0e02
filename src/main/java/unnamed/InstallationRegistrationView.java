/*
 * Display contract for the installation registration screen: showing device and account details,
 * switching loading and progress, and reporting success, error or the next step.
 */
package unnamed;

import com.zenbetor.vicare.screen.commissioning.InstallationRegistrationError;

public interface InstallationRegistrationView
extends ComposedContract {
    public void showSerialNumber(String serialNumber);

    public void showDeviceName(String deviceName);

    public void showEmail(String email);

    public void showTitle(String title);

    public void hideProgress();

    public void setLoading(boolean loading);

    public void showNextStep();

    public void showRegistrationSuccess();

    public void showRegistrationError(InstallationRegistrationError error);
}
