/*
 * Dagger factory with two variants fixed by the constructor: kind 0 builds an
 * AddOtherRoomPresenter and kind 1 a HemsAnalysisDetailsPresenter, new on each get call. Each
 * constructor's concrete parameter types match the casts in the matching get branch, and those
 * casts, not the field names, show what each field holds.
 */
package unnamed;

import android.content.Context;

import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;

import java.time.Instant;
import dagger.internal.Factory;

public final class ServiceProvider5 implements Factory {
    public final int kind;
    public final Factory managerProvider;
    public final Factory connectionProvider;
    /**
     * Typed as InstanceFactory in both variants, so get reads its bound instance directly: a
     * Callback for kind 0, a Disposable2 for kind 1.
     */
    public final InstanceFactory instanceFactory;
    public final Factory navigationProvider;
    public final Factory sourceProvider;

    public ServiceProvider5(ComponentProvider4 managerProvider, ServiceProvider17 connectionProvider, InstanceFactory instanceFactory, ProviderFactory40 navigationProvider, ViewStateSupplier sourceProvider) {
        this.kind = 0;
        this.managerProvider = managerProvider;
        this.connectionProvider = connectionProvider;
        this.instanceFactory = instanceFactory;
        this.navigationProvider = navigationProvider;
        this.sourceProvider = sourceProvider;
    }

    /**
     * Kind 1 takes three InstanceFactory values, whose bound objects are passed on unchanged
     * instead of coming from a get call.
     */
    public ServiceProvider5(ConnectionManagerProvider managerProvider, InstanceFactory instanceFactory, ManagerSupplier3 connectionProvider, InstanceFactory navigationProvider, InstanceFactory sourceProvider) {
        this.kind = 1;
        this.managerProvider = managerProvider;
        this.instanceFactory = instanceFactory;
        this.connectionProvider = connectionProvider;
        this.navigationProvider = navigationProvider;
        this.sourceProvider = sourceProvider;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                {
                    InstallationModelManager modelManager = (InstallationModelManager) ((ComponentProvider4) this.managerProvider).get();
                    ConnectionManager connectionManager = (ConnectionManager) ((ServiceProvider17) this.connectionProvider).get();
                    Callback callback = (Callback) this.instanceFactory.instance;
                    NavigationManager navigationManager = (NavigationManager) ((ProviderFactory40) this.navigationProvider).get();
                    CircuitNameSource nameSource = (CircuitNameSource) ((ViewStateSupplier) this.sourceProvider).get();
                    return new AddOtherRoomPresenter(modelManager, connectionManager, callback, navigationManager, nameSource);
                }
            // The default branch covers kind 1, the only other value either constructor sets;
            // managerProvider supplies the Context here.
            default:
                {
                    Context context = (Context) ((ConnectionManagerProvider) this.managerProvider).get();
                    Disposable2 disposable = (Disposable2) this.instanceFactory.instance;
                    Listener3 listener = (Listener3) ((ManagerSupplier3) this.connectionProvider).get();
                    Instant instant = (Instant) ((InstanceFactory) this.navigationProvider).instance;
                    // The bound instance is unboxed to boolean, so it must be a non-null Boolean
                    // or this line throws.
                    boolean flag = (Boolean) ((InstanceFactory) this.sourceProvider).instance;
                    return new HemsAnalysisDetailsPresenter(context, disposable, listener, instant, flag);
                }
        }
    }
}
