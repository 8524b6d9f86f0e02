/*
 * A Dagger Factory whose single source object is read in a different way for each kind. The
 * results are a new InstallationStoreHolder, a holder's component, a view's Context, a contract's
 * presenter, a field of a CrossProcessLock, or whatever a ViewModelFactory7 returns. Kinds 2 and 3
 * pass their result to Preconditions5.checkNotNull before returning it.
 */
package unnamed;

import android.content.Context;

import com.zenbetor.vicare.mobile.commissioning.device.impl.DeviceCommissioningActivity;
import com.zenbetor.vicare.mobile.commissioning.network.NetworkCommissioningPresenter;
import dagger.internal.Factory;

public final class ServiceProvider19 implements Factory {
    public final int kind;
    public final Object source;

    @Override
    public final Object get() {
        int kind = this.kind;
        Object source = this.source;
         // Only kinds 0 to 4 have their own cases; 5 and any other value fall to the default, so
         // the source must then be a ViewModelFactory7.
         switch (kind) {
             case 0:
                 // A new InstallationStoreHolder is created on every get call, around the store
                 // obtained from the RepositoryProvider.
                 return new InstallationStoreHolder((InstallationStore) ((SmartNoteComponent.RepositoryProvider) source).get());
             case 1:
                 return ((AppComponentHolder) source).getComponent();
             case 2:
                 Context context = ((AddressCommissioningView) source).getContext();
                 Preconditions5.checkNotNull(context);
                 return context;
             case 3:
                 NetworkCommissioningPresenter networkCommissioningPresenter = ((NetworkCommissioningContract) source).getPresenter();
                 Preconditions5.checkNotNull(networkCommissioningPresenter);
                 return networkCommissioningPresenter;
             case 4:
                 return (DeviceCommissioningActivity) ((CrossProcessLock) source).first;
             default:
                 return ((ViewModelFactory7) source).get();
         }
    }

    public ServiceProvider19(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    /**
     * Fixing kind at 5 sends get to the default branch, which calls viewModelFactory7.get().
     */
    public ServiceProvider19(MultiAdapter multiAdapter, ViewModelFactory7 viewModelFactory7) {
        this.kind = 5;
        this.source = viewModelFactory7;
    }
}
