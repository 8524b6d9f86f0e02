package unnamed;

import com.zenbetor.platform.auth.session.Session;

public final class SessionScopedProvider2 implements SessionAuthenticatorFactory {
    public final ComponentProvider7 componentProvider;

    public SessionScopedProvider2(ComponentProvider7 componentProvider) {
        componentProvider.getClass();
        this.componentProvider = componentProvider;
    }

    @Override
    public final SessionAuthenticator authenticate(Session session) {
        // Each session resolves its own component, so the authenticator comes from that session's
        // component. A component that is not a BackendComponent throws ClassCastException.
        return ((BackendComponent) this.componentProvider.getComponent(session)).authenticatorProvider.get();
    }
}
