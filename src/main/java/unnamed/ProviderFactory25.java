package unnamed;

import android.content.res.Resources;

import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;

/**
 * One factory for two kinds of object: kind 0 builds a SmartClimateNoteCard and any other kind
 * builds a ThirdPartyPvHeaterPresenter. Each get call creates a new instance.
 */
public final class ProviderFactory25 implements Provider2 {
    public final int kind;
    public final Provider2 providerA;
    public final Provider2 providerB;
    public final Provider2 providerC;
    public final Provider2 providerD;
    public final Provider2 providerE;
    public final Provider2 providerF;

    public ProviderFactory25(Provider2 providerA, Provider2 providerB, Provider2 providerC, Provider2 providerD, Provider2 providerE, Provider2 providerF, int kind) {
        this.kind = kind;
        this.providerA = providerA;
        this.providerB = providerB;
        this.providerC = providerC;
        this.providerD = providerD;
        this.providerE = providerE;
        this.providerF = providerF;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                // For kind 0, providerF must be a MultiServiceProvider.
                return new SmartClimateNoteCard((SmartNoteStore) this.providerA.get(), (NavigationManager) this.providerB.get(), (Resources) this.providerC.get(), (DeviceLabelProvider) this.providerD.get(), (InstallationModelManager) this.providerE.get(), (ReferenceRoomsArgs) ((MultiServiceProvider) this.providerF).get());
            default:
                // Every provider is cast to a specific class. providerB is not called; its
                // instance field is read directly. Wiring a provider of another class throws
                // ClassCastException.
                return new ThirdPartyPvHeaterPresenter((InstallationModelManager) ((ServiceFactory8) this.providerA).get(), (ResourceTarget) ((InstanceFactory) this.providerB).instance, (ConnectionManager) ((ConnectionManagerProvider) this.providerC).get(), (NavigationManager) ((ModuleProvider2) this.providerD).get(), (PvHeaterMapper) ((PvHeaterMapperProvider) this.providerE).get(), (ResourcesProvider) ((ProviderFactory26) this.providerF).get());
        }
    }
}
