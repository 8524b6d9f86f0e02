package unnamed;

import io.reactivex.functions.Function;

/**
 * InstallationManagerImpl.fetchInstallation: the installation was found, so it is present (true).
 * A failed lookup never reaches this mapper; it stays an error of the result.
 */
public final class PresenceMapper implements Function<Object, Boolean> {

    @Override
    public final Boolean apply(Object installation) {
        return Boolean.TRUE;
    }
}
