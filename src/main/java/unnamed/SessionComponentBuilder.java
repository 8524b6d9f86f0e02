/*
 * Collects a gateway pair through create and a session through its public field, then build checks
 * both and hands them with the parent dependencies to a new SessionDependencies.
 */
package unnamed;

import com.zenbetor.platform.auth.session.Session;
import com.zenbetor.viconnect.logic.installation.value.InstallationGatewayPair;

public final class SessionComponentBuilder implements InstallationGatewayProvider.Factory {
    public InstallationGatewayPair pair;
    public Session session;
    public final ModuleDependencies parentComponent;

    public SessionComponentBuilder(ModuleDependencies parentComponent) {
        this.parentComponent = parentComponent;
    }

    @Override
    public final SessionComponentBuilder create(InstallationGatewayPair pair) {
        // Rejects a null pair with NullPointerException before it is stored.
        pair.getClass();
        this.pair = pair;
        return this;
    }

    public final SessionDependencies build() {
        Preconditions2.checkBuilderRequirement(InstallationGatewayPair.class, this.pair);
        // session has no setter here, so it must be assigned to the field before build.
        Preconditions2.checkBuilderRequirement(Session.class, this.session);
        InstallationGatewayPair pair = this.pair;
        Session session = this.session;
        ModuleDependencies parentComponent = this.parentComponent;
        return new SessionDependencies(parentComponent, pair, session);
    }
}
