/*
 * Dagger factory that calls one getter on its component, chosen by id. Ids 0 and 8 return the
 * InvitationRepository. Ids 1, 4 and 7, and every id outside 0..8, return the
 * InstallationModelManager. Id 2 returns the Session, 3 the SingleRepository, 5 the
 * RecommendationsProvider and 6 the ActionHandler2. Each result passes Preconditions5.checkNotNull
 * before it is returned, and the component is asked again on every get; nothing is cached.
 */
package unnamed;

import com.zenbetor.platform.auth.session.Session;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import dagger.internal.Factory;

public final class ServiceFactory8 implements Factory {
    public final int id;
    /**
     * Assigned to ServiceLocator4 locals without a cast, so InstallationGatewayProvider is a
     * subtype of ServiceLocator4, and only those getters are used.
     */
    public final InstallationGatewayProvider component;

    public ServiceFactory8(InstallationGatewayProvider installationGatewayProvider, int i) {
        this.id = i;
        this.component = installationGatewayProvider;
    }

    public final Object get() {
        switch (this.id) {
            // Shares its getter with case 8, so changing what one case returns leaves the other
            // unchanged.
            case 0:
                ServiceLocator4 serviceLocator4 = this.component;
                InvitationRepository invitationRepository = serviceLocator4.getInvitationRepository();
                Preconditions5.checkNotNull(invitationRepository);
                return invitationRepository;
            case 1:
                ServiceLocator4 serviceLocator42 = this.component;
                // The same getter also serves ids 4 and 7 and the default branch.
                InstallationModelManager installationModelManager = serviceLocator42.getInstallationModelManager();
                Preconditions5.checkNotNull(installationModelManager);
                return installationModelManager;
            case 2:
                ServiceLocator4 serviceLocator43 = this.component;
                // The Session getter is used by this id alone.
                Session session = serviceLocator43.getSession();
                Preconditions5.checkNotNull(session);
                return session;
            case 3:
                ServiceLocator4 serviceLocator44 = this.component;
                // SingleRepository is reached only through id 3.
                SingleRepository singleRepository = serviceLocator44.getSingleRepository();
                Preconditions5.checkNotNull(singleRepository);
                return singleRepository;
            case 4:
                ServiceLocator4 serviceLocator45 = this.component;
                InstallationModelManager installationModelManager2 = serviceLocator45.getInstallationModelManager();
                Preconditions5.checkNotNull(installationModelManager2);
                return installationModelManager2;
            case 5:
                ServiceLocator4 serviceLocator46 = this.component;
                // If the getter yields null, checkNotNull handles it before anything reaches the
                // caller.
                RecommendationsProvider recommendationsProvider = serviceLocator46.getRecommendationsProvider();
                Preconditions5.checkNotNull(recommendationsProvider);
                return recommendationsProvider;
            case 6:
                ServiceLocator4 serviceLocator47 = this.component;
                // The action handler is reached only through id 6.
                ActionHandler2 actionHandler = serviceLocator47.getActionHandler();
                Preconditions5.checkNotNull(actionHandler);
                return actionHandler;
            case 7:
                ServiceLocator4 serviceLocator48 = this.component;
                InstallationModelManager installationModelManager3 = serviceLocator48.getInstallationModelManager();
                Preconditions5.checkNotNull(installationModelManager3);
                return installationModelManager3;
            case 8:
                ServiceLocator4 serviceLocator49 = this.component;
                InvitationRepository invitationRepository2 = serviceLocator49.getInvitationRepository();
                Preconditions5.checkNotNull(invitationRepository2);
                return invitationRepository2;
            default:
                // Any id not listed above, including negative ones, ends here and yields the
                // InstallationModelManager.
                ServiceLocator4 serviceLocator410 = this.component;
                InstallationModelManager installationModelManager4 = serviceLocator410.getInstallationModelManager();
                Preconditions5.checkNotNull(installationModelManager4);
                return installationModelManager4;
        }
    }
}
