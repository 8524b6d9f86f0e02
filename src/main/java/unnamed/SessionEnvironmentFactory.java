package unnamed;

import com.zenbetor.platform.Environment;
import com.zenbetor.platform.auth.session.Session;

import dagger.internal.Factory;

/**
 * Builds a per-session value from the session provider, chosen by kind. Kind 0 is the session's
 * environment (the build default when there is no session). Every get() reads the session again.
 */
public final class SessionEnvironmentFactory implements Factory {
    public final Factory sessionProvider;
    public final int kind;

    public SessionEnvironmentFactory(Factory sessionProvider, int kind) {
        this.sessionProvider = sessionProvider;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return Environment.EnvironmentResolver.resolveEnvironment((Session) this.sessionProvider.get());
            default:
                throw new AssertionError(this.kind);
        }
    }
}
