/*
 * A Dagger Factory that builds one of three objects by kind from six injected factories: a daily
 * block schedule presenter, a geofencing controller, or a content screen model. Each get call
 * constructs a new instance from the current factory values.
 */
package unnamed;

import android.content.res.Resources;

import com.zenbetor.common.date.WeekDay;
import com.zenbetor.vicare.view.schedule.details.daily.blocks.picker.DailyBlockScheduleParams;
import com.zenbetor.vicare.view.schedule.details.daily.blocks.picker.DailyBlockScheduleScreen;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.geofencing.GeofencingPhoneSettingsManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import dagger.internal.Factory;

public final class ViewModelFactory3 implements Factory {
    public final int kind;
    public final Factory instance;
    public final Factory item;
    public final Factory source;
    public final Factory createCoordinates;
    public final Factory medium;
    public final Factory selection;

    /**
     * Argument order differs from field order: second is stored in source and sixth in item. Case
     * 1 reads item for the geofencing settings manager, and the default case reads it for the
     * content tracker.
     */
    public ViewModelFactory3(Factory first, Factory second, Factory third, Factory fourth, Factory fifth, Factory sixth, int kind) {
        this.kind = kind;
        this.instance = first;
        this.source = second;
        this.createCoordinates = third;
        this.medium = fourth;
        this.selection = fifth;
        this.item = sixth;
    }

    /**
     * Fixes kind 0. This is the layout case 0 casts against, with five InstanceFactory
     * dependencies and a ConnectionServiceFactory in item.
     */
    public ViewModelFactory3(InstanceFactory instance, ConnectionServiceFactory item, InstanceFactory source, InstanceFactory createCoordinates, InstanceFactory medium, InstanceFactory selection) {
        this.kind = 0;
        this.instance = instance;
        this.item = item;
        this.source = source;
        this.createCoordinates = createCoordinates;
        this.medium = medium;
        this.selection = selection;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0: {
                // Case 0 reads prebuilt values directly from InstanceFactory.instance but gets the
                // navigator through get. A factory of any other type in these fields throws
                // ClassCastException.
                DailyBlockScheduleUseCase block = (DailyBlockScheduleUseCase) ((InstanceFactory) this.instance).instance;
                NavigationManager navigator = (NavigationManager) ((ConnectionServiceFactory) this.item).get();
                DailyBlockScheduleParams params = (DailyBlockScheduleParams) ((InstanceFactory) this.source).instance;
                DailyBlockScheduleScreen.ViewState initialState = (DailyBlockScheduleScreen.ViewState) ((InstanceFactory) this.createCoordinates).instance;
                WeekDay weekDay = (WeekDay) ((InstanceFactory) this.medium).instance;
                // Unboxing throws NullPointerException if the stored Boolean is null.
                boolean isDailyStartsAtZero = ((Boolean) ((InstanceFactory) this.selection).instance).booleanValue();
                return new DailyBlockSchedulePresenter(block, navigator, params, initialState, weekDay, isDailyStartsAtZero);
            }
            case 1: {
                // Three dependencies are cast to ComponentProviders provider types before get; the
                // other three are called through the plain Factory interface.
                InstallationModelManager installationModelManager = (InstallationModelManager) ((ComponentProviders.InstallationModelManagerProvider) this.instance).get();
                ConnectionManager connectionManager = (ConnectionManager) ((ComponentProviders.ConnectionManagerProvider) this.source).get();
                TrackingService trackingService = (TrackingService) this.createCoordinates.get();
                LocationService locationService = (LocationService) this.medium.get();
                NotificationService notificationService = (NotificationService) ((ComponentProviders.NotificationServiceProvider) this.selection).get();
                GeofencingPhoneSettingsManager geofencingPhoneSettingsManager = (GeofencingPhoneSettingsManager) this.item.get();
                return new GeofencingController(installationModelManager, connectionManager, trackingService, locationService, notificationService, geofencingPhoneSettingsManager);
            }
            default: {
                ContentRepository contentRepository = (ContentRepository) this.instance.get();
                Resources resources = (Resources) this.source.get();
                ContentMapper contentMapper = (ContentMapper) this.createCoordinates.get();
                InstallationModelManager installationModelManager = (InstallationModelManager) this.medium.get();
                NavigationManager navigator = (NavigationManager) this.selection.get();
                ContentTracker contentTracker = (ContentTracker) this.item.get();
                // The constructor arguments are ordered differently from the reads above:
                // navigator comes first and resources fifth.
                return new ContentScreenModel(navigator, contentRepository, contentMapper, contentTracker, resources, installationModelManager);
            }
        }
    }
}
