package unnamed;

import com.zenbetor.viconnect.logic.installation.model.exception.InstallationModelException;

/**
 * Receives the error of a failed installation load, already wrapped as an
 * InstallationModelException (PresenterConsumer kind 10). FeatureInstallationModelManager is the
 * receiver.
 */
public interface FeatureErrorReceiver {
    void onError(InstallationModelException exception);
}
