/*
 * Contract for a view that shows installation registration steps, progress, a name, checked items
 * and errors, and can navigate back.
 */
package unnamed;

import com.zenbetor.vicare.screen.commissioning.InstallationRegistrationError;

public interface InstallationRegistrationView2 extends ComposedContract {
    void navigateBack();

    void setItemChecked(int i, boolean z);

    void showName(String str);

    void showProgress(int i);

    void showRegistrationError(InstallationRegistrationError installationRegistrationError);

    void showStep(int i);
}
