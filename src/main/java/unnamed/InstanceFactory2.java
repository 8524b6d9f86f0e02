/*
 * Dagger factory that builds one of four objects on each get(), choosing by kind and feeding the
 * results of two other factories into a constructor or repository call. The typed constructors fix
 * kind at 1 and 3; the general one takes it as given. Each branch casts first and second to
 * specific types, so kind must match the factories passed in, or get() can throw
 * ClassCastException.
 */
package unnamed;

import androidx.core.app.NotificationManagerCompat;

import android.content.Context;
import dagger.internal.Factory;

public final class InstanceFactory2 implements Factory {
    // Selects which dependency get() builds.
    public final int kind;
    public final Factory first;
    public final Factory second;

    public InstanceFactory2(Factory first, Factory second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public InstanceFactory2(FactoryModule module, SupplierAdapter first, InstanceFactory second) {
        this.kind = 1;
        this.first = first;
        this.second = second;
    }

    public InstanceFactory2(Factory second, ServiceSupplier4 first) {
        this.kind = 3;
        this.second = second;
        this.first = first;
    }

    @Override // unnamed.Provider2
    public final Object get() {
        switch (this.kind) {
            case 0: {
                Context context = (Context) ((AppContextModule.ContextProvider) this.first).get();
                NotificationManagerCompat locationClient = (NotificationManagerCompat) this.second.get();
                return new BackgroundDataNotificationView(locationClient, context);
            }
            case 1:
                // Reads the InstanceFactory's stored instance field instead of calling get().
                return ((TariffRepository) ((SupplierAdapter) this.first).get()).getTariffData((String) ((InstanceFactory) this.second).instance);
            case 2:
                return new UserTestRegistrationCongratulationsPresenter((ScheduleEditorCallback) ((InstanceFactory) this.first).instance, (NavigationManager) ((ComponentDependencyProvider) this.second).get());
            // Kinds other than 0 to 2, including the 3 set by the ServiceSupplier4 constructor,
            // land here.
            default:
                return new com.zenbetor.vicare.screen.settings.subscreen.tariffs.entry.TariffsEntryViewModel((com.zenbetor.vicare.screen.settings.subscreen.tariffs.entry.TariffsEntryContext) this.second.get(), (UserRoleProvider) ((ServiceSupplier4) this.first).get());
        }
    }
}
