/*
 * Resolves a session to its ViconnectApi. It asks the component cache for that session's
 * component, casts it to BackendComponent and reads viconnectApiProvider. Any other cached
 * component type fails the cast.
 */
package unnamed;

import com.zenbetor.platform.auth.session.Session;

public final class ComponentSessionResolver implements SessionResolver {

    public final SessionComponentCache componentProvider;


    public ComponentSessionResolver(SessionComponentCache componentProvider) {
        this.componentProvider = componentProvider;
    }


    @Override
    public final ViconnectApi resolve(Session session) {

        BackendComponent backendComponent = (BackendComponent) componentProvider.forSession(session);

        return backendComponent.viconnectApiProvider.get();
    }
}
