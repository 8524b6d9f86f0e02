/*
 * Builds one repository or presenter per get() call for dependency injection, with a fresh
 * instance on each call. factoryId picks what is built from the four stored providers. Ids 0 to 3
 * build DhwSavingRepository, GasConsumptionDetailsPresenter, GeoSetupSummaryPresenter and
 * ThermalOutputDetailsPresenter, and any other id builds a PushPresenter. Some slots must hold
 * InstanceFactory objects, because their instance field is read directly instead of calling get().
 */
package unnamed;

import android.content.Context;

import com.zenbetor.viconnect.logic.analysis.saving.dhw.DhwSavingRepository;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;

import java.time.Instant;
import java.util.Objects;
import dagger.internal.Factory;

/**
 * One Factory for several factories, chosen by factoryId. Each case casts the four providers to
 * fixed types. An id built with providers of other types fails with ClassCastException in get().
 */
public final class ProviderFactory22 implements Factory {
    public final int factoryId;
    /**
     * What each slot must hold depends on factoryId, as the casts in get() show.
     */
    public final Factory first;
    public final Factory second;
    public final Factory third;
    public final Factory fourth;

    public ProviderFactory22(Factory first, Factory second, Factory third, Factory fourth, int factoryId) {
        this.factoryId = factoryId;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Fixes id 4. Parameters arrive as second, third, fourth, then first.
     */
    public ProviderFactory22(Factory second, Factory third, Factory fourth, Factory first) {
        this.factoryId = 4;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.first = first;
    }

    /**
     * Fixes id 2. The second slot must be an InstanceFactory here, but case 2 still reads it
     * through get().
     */
    public ProviderFactory22(Factory first, Factory third, InstanceFactory second, Factory fourth) {
        this.factoryId = 2;
        this.first = first;
        this.third = third;
        this.second = second;
        this.fourth = fourth;
    }

    @Override // unnamed.Provider2
    public final Object get() {
        switch (this.factoryId) {
            case 0:
                // Id 0 needs the first slot to be a ProviderFactory41.
                return new DhwSavingRepository((DhwSavingStorage) ((ProviderFactory41) this.first).get(), (AnalysisService) this.second.get(), (PendingScheduleManager) this.third.get(), (InstallationModelManager) this.fourth.get());
            case 1:
                // Ids 1 and 3 read the screen source and the Instant straight from InstanceFactory
                // fields, so those slots must hold InstanceFactory objects.
                return new GasConsumptionDetailsPresenter((Context) ((DependencyProvider6) this.first).get(), (ScreenEventSource) ((InstanceFactory) this.second).instance, (Listener3) ((DependencyFactory) this.third).get(), (Instant) ((InstanceFactory) this.fourth).instance);
            case 2:
                // Constructor arguments are taken from the slots in the order first, third,
                // second, fourth.
                return new GeoSetupSummaryPresenter((InstallationModelManager) this.first.get(), (ConnectionManager) this.third.get(), (ComposedContract) this.second.get(), (UserRepository2) this.fourth.get());
            case 3:
                return new ThermalOutputDetailsPresenter((Context) ((ServiceProvider18) this.first).get(), (ThermalOutputView) ((InstanceFactory) this.second).instance, (Listener3) ((ServiceFactory15) this.third).get(), (Instant) ((InstanceFactory) this.fourth).instance);
            default:
                // The three handlers are resolved and null-checked, so a null handler throws
                // before anything is built. The first provider is called and its result is
                // discarded. PushPresenter is constructed with no arguments.
                ErrorPushNotificationHandler errorPushNotificationHandler = (ErrorPushNotificationHandler) this.second.get();
                NotificationTypeWarningHandler notificationTypeWarningHandler = (NotificationTypeWarningHandler) this.third.get();
                InfoPushHandler infoPushHandler = (InfoPushHandler) this.fourth.get();
                this.first.get();
                Objects.requireNonNull(errorPushNotificationHandler);
                Objects.requireNonNull(notificationTypeWarningHandler);
                Objects.requireNonNull(infoPushHandler);
                return new PushPresenter();
        }
    }
}
