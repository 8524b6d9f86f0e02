/*
 * Dagger factory that builds one of three objects from six stored dependencies, chosen by kind.
 * Kind 0 builds AppUpdateManagerImpl, kind 1 SmartNoteDetailsPresenter3, and every other value
 * SerialNumberEditPresenter. Each branch casts each dependency to the type its constructor needs,
 * so the dependencies must be passed in the positions that branch expects. Kinds 0 and 1 call get
 * on all six. The default branch reads its serial number and connection view directly from
 * InstanceFactory instances and gets the rest through narrower provider types.
 */
package unnamed;

import javax.inject.Provider;
import android.content.Context;
import android.content.res.Resources;

import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import dagger.internal.Factory;

public final class ServiceFactory17 implements Factory {

    public final Factory dependencyA;
    public final Factory dependencyB;
    public final Factory dependencyC;
    public final Factory dependencyD;
    public final Factory dependencyE;
    public final Factory dependencyF;
    /**
     * Chooses the branch in get; because the default covers every value except 0 and 1, an
     * unexpected kind builds a SerialNumberEditPresenter.
     */
    public final int kind;

    public ServiceFactory17(
            final Factory dependencyA,
            final Factory dependencyB,
            final Factory dependencyC,
            final Factory dependencyD,
            final Factory dependencyE,
            final Factory dependencyF, final int kind) {
        this.kind = kind;
        this.dependencyA = dependencyA;
        this.dependencyB = dependencyB;
        this.dependencyC = dependencyC;
        this.dependencyD = dependencyD;
        this.dependencyE = dependencyE;
        this.dependencyF = dependencyF;
    }


    @Override
    public Object get() {
        return switch (kind) {


            case 1 -> {
                final var smartNoteStore =
                        (SmartNoteStore) dependencyA.get();
                final var navigationManager =
                        (NavigationManager) dependencyB.get();
                final var resources =
                        (Resources) dependencyC.get();
                final var deviceLabelProvider =
                        (DeviceLabelProvider) dependencyD.get();
                final var installationModelManager =
                        (InstallationModelManager) dependencyE.get();
                final var actionHandler =
                        (ActionHandler2) dependencyF.get();
                // The constructor takes the arguments in a different order: navigationManager
                // comes before smartNoteStore, although dependencyA supplies the store.
                yield new SmartNoteDetailsPresenter3(
                        navigationManager,
                        smartNoteStore,
                        deviceLabelProvider,
                        actionHandler,
                        resources,
                        installationModelManager);
            }

            // The default branch appears before case 0 in the source, but a Java switch still
            // matches 0 to its own case.
            default -> {
                final var serialNumber =
                        (String) ((InstanceFactory) dependencyA).instance;
                final var navigationManager =
                        (NavigationManager) ((DependencyProvider16) dependencyB).get();
                final var installationRepository =
                        (InstallationRepository) ((ComponentDependencyProvider) dependencyC).get();
                final var installationModelManager =
                        (InstallationModelManager) ((ServiceFactory7) dependencyD).get();
                // The connection manager is obtained through the javax.inject Provider interface
                // rather than a Dagger factory type.
                final var connectionManager =
                        (ConnectionManager) ((Provider) dependencyE).get();
                final var connectionView =
                        (ConnectionView2) ((InstanceFactory) dependencyF).instance;
                yield new SerialNumberEditPresenter(
                        serialNumber,
                        navigationManager,
                        installationRepository,
                        installationModelManager,
                        connectionManager,
                        connectionView);
            }

            case 0 -> {
                final var context =
                        (Context) dependencyA.get();
                final var featureFlagManager =
                        (FeatureFlagManager) dependencyB.get();
                final var featureFlagRepository =
                        (FeatureFlagRepository) dependencyC.get();
                // dependencyD's value is cast to SingleFactory and passed as the installation
                // model repository service argument.
                final var installationModelRepositoryService =
                        (SingleFactory) dependencyD.get();
                final var intentSenderRegistry =
                        (IntentSenderRegistry) dependencyE.get();
                // All six values are passed in field order A to F, unlike in case 1.
                final var appBuildConfiguration2 =
                        (AppBuildConfiguration) dependencyF.get();
                yield new AppUpdateManagerImpl(
                        context,
                        featureFlagManager,
                        featureFlagRepository,
                        installationModelRepositoryService,
                        intentSenderRegistry,
                        appBuildConfiguration2);
            }
        };
    }
}
