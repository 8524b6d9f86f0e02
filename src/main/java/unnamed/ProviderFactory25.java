/*
 * Dagger factory whose kind selects which of two objects get builds from six injected providers.
 * It creates a new instance on each call.
 */
package unnamed;

import android.content.res.Resources;

import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import dagger.internal.Factory;

public final class ProviderFactory25 implements Factory {
    public final int kind;
    public final Factory providerA;
    public final Factory providerB;
    public final Factory providerC;
    public final Factory providerD;
    public final Factory providerE;
    public final Factory providerF;

    public ProviderFactory25(Factory providerA, Factory providerB, Factory providerC, Factory providerD, Factory providerE, Factory providerF, int kind) {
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
                // For kind 0, providerF is read through its MultiServiceProvider type, while the
                // other five providers use the plain Factory get.
                return new SmartClimateNoteCard((SmartNoteStore) this.providerA.get(), (NavigationManager) this.providerB.get(), (Resources) this.providerC.get(), (DeviceLabelProvider) this.providerD.get(), (InstallationModelManager) this.providerE.get(), (ReferenceRoomsArgs) ((MultiServiceProvider) this.providerF).get());
            // Any kind other than 0 lands here, and each provider is cast to a concrete class, so
            // passing different factory types for this kind fails with a ClassCastException.
            default:
                // providerB is not called; the stored instance field of its InstanceFactory is
                // read directly.
                return new ThirdPartyPvHeaterPresenter((InstallationModelManager) ((ServiceFactory8) this.providerA).get(), (ResourceTarget) ((InstanceFactory) this.providerB).instance, (ConnectionManager) ((ConnectionManagerProvider) this.providerC).get(), (NavigationManager) ((ModuleProvider2) this.providerD).get(), (PvHeaterMapper) ((PvHeaterMapperProvider) this.providerE).get(), (ResourcesProvider) ((ProviderFactory26) this.providerF).get());
        }
    }
}
