package unnamed;

/**
 * Signals that an action on the active installation was asked for while no installation is
 * active.
 */
public final class MissingInstallationError extends IllegalStateException {

    public MissingInstallationError() {
    }
}
