package unnamed;

import com.zenbetor.vicare.common.mvp.MvpView;

/**
 * View of the installation's general settings: the installation name row, the software update and
 * unregister sections, the progress bar while unregistering, and the unregister dialogs.
 */
public interface InstallationGeneralView extends MvpView {
    void setInstallationName(String name, boolean enabled);

    void setSoftwareUpdateSectionVisible(boolean visible);

    void setUnregisterSectionVisible(boolean visible);

    void setProgressBarVisible(boolean visible);

    void showUnregisterDialog();

    void showUnregisterErrorDialog();
}
