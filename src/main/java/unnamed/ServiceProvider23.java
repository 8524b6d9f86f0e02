/*
 * Dagger factory that serves several bindings from one component, the binding picked by the
 * $r8$classId given at construction. get calls the matching getter on the component, checks the
 * result with Preconditions.checkNotNullFromComponent, and returns it. Tags 0, 1, 4 and 5 all
 * yield the installation model manager, 2 the news feed manager, 3 the service dependency, and any
 * other value the shared dependency.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.newsfeed.NewsFeedManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final /* synthetic */ class ServiceProvider23 implements Factory {
    public final /* synthetic */ int $r8$classId;
    /**
     * Typed as InstallationGatewayProvider, but get reads it through the Component type.
     */
    public final /* synthetic */ InstallationGatewayProvider component;

    public /* synthetic */ ServiceProvider23(InstallationGatewayProvider installationGatewayProvider, int i) {
        this.$r8$classId = i;
        this.component = installationGatewayProvider;
    }

    @Override
    public final Object get() {
        int i = this.$r8$classId;
        Component component = this.component;
        switch (i) {
            case 0:
                InstallationModelManager installationModelManager = component.getInstallationModelManager();
                // A null from the component throws here instead of being handed to the injection
                // site.
                Preconditions.checkNotNullFromComponent(installationModelManager);
                return installationModelManager;
            case 1:
                InstallationModelManager installationModelManager2 = component.getInstallationModelManager();
                Preconditions.checkNotNullFromComponent(installationModelManager2);
                return installationModelManager2;
            case 2:
                NewsFeedManager newsFeedManager = component.getNewsFeedManager();
                Preconditions.checkNotNullFromComponent(newsFeedManager);
                return newsFeedManager;
            case 3:
                ServiceDependency serviceDependency = component.getServiceDependency();
                Preconditions.checkNotNullFromComponent(serviceDependency);
                return serviceDependency;
            case 4:
                InstallationModelManager installationModelManager3 = component.getInstallationModelManager();
                Preconditions.checkNotNullFromComponent(installationModelManager3);
                return installationModelManager3;
            case 5:
                InstallationModelManager installationModelManager4 = component.getInstallationModelManager();
                Preconditions.checkNotNullFromComponent(installationModelManager4);
                return installationModelManager4;
            // Any tag outside 0 to 5, including negative values, lands here.
            default:
                SharedDependency sharedDependency = component.getSharedDependency();
                Preconditions.checkNotNullFromComponent(sharedDependency);
                return sharedDependency;
        }
    }
}
