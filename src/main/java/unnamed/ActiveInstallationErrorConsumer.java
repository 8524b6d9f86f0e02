package unnamed;

import io.reactivex.functions.Consumer;

/**
 * InstallationManagerImpl.observeInstallation: logs a failed lookup of the active installation.
 * The error still reaches the observers of the result.
 */
public final class ActiveInstallationErrorConsumer implements Consumer<Throwable> {

    @Override
    public final void accept(Throwable error) {
        InstallationManagerImpl.LOG.error(error);
    }
}
