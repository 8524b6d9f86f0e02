/*
 * Turns ten providers into a DailyBlocksPresenter. get() asks every provider for its value once,
 * casts the raw result to the type of the matching constructor parameter and passes them on in a
 * fixed order. No state is kept between calls apart from the providers themselves.
 */
package unnamed;

import android.content.res.Resources;
import com.zenbetor.common.date.WeekDay;
import com.zenbetor.vicare.view.schedule.details.daily.ScheduleAnalytics;
import com.zenbetor.vicare.view.schedule.details.daily.blocks.DailyBlocksPresenter;
import com.zenbetor.vicare.view.schedule.details.daily.blocks.DailyBlocksView;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import javax.inject.Provider;

/**
 * Builds the DailyBlocksPresenter from the providers DailyBlocksScheduleFragment.kt hands it: each
 * provider feeds the constructor parameter of its type (a new presenter per call; callers scope it
 * with DoubleCheck).
 */
public final class DailyBlocksPresenterFactory implements Provider<DailyBlocksPresenter> {
    /**
     * Raw Provider fields: nothing checks their element types until get() casts each value, so a
     * provider of the wrong type fails only then, with a ClassCastException.
     */
    public final Provider dailyBlocksViewProvider;
    public final Provider installationModelManagerProvider;
    public final Provider connectionManagerProvider;
    public final Provider navigationManagerProvider;
    public final Provider weekDayProvider;
    public final Provider dayStoreProvider;
    public final Provider scheduleAnalyticsProvider;
    public final Provider scheduledLevelAsTitleProvider;
    public final Provider showDefaultLevelInfoProvider;
    public final Provider resourcesProvider;

    /**
     * The parameters are stored under the names get() reads them by; swapping two of the same
     * kind, such as the two Boolean flags, still compiles and runs but hands the presenter the
     * wrong flag.
     */
    public DailyBlocksPresenterFactory(Provider dailyBlocksViewProvider, Provider installationModelManagerProvider, Provider connectionManagerProvider, Provider navigationManagerProvider, Provider weekDayProvider, Provider dayStoreProvider, Provider scheduleAnalyticsProvider, Provider scheduledLevelAsTitleProvider, Provider showDefaultLevelInfoProvider, Provider resourcesProvider) {
        this.dailyBlocksViewProvider = dailyBlocksViewProvider;
        this.installationModelManagerProvider = installationModelManagerProvider;
        this.connectionManagerProvider = connectionManagerProvider;
        this.navigationManagerProvider = navigationManagerProvider;
        this.weekDayProvider = weekDayProvider;
        this.dayStoreProvider = dayStoreProvider;
        this.scheduleAnalyticsProvider = scheduleAnalyticsProvider;
        this.scheduledLevelAsTitleProvider = scheduledLevelAsTitleProvider;
        this.showDefaultLevelInfoProvider = showDefaultLevelInfoProvider;
        this.resourcesProvider = resourcesProvider;
    }

    @Override
    public DailyBlocksPresenter get() {
        // The providers' get() calls run here in argument order on every call. Casting null to any
        // of these types succeeds, so a provider that returns null is not caught by this method.
        return new DailyBlocksPresenter(
                (DailyBlocksView) dailyBlocksViewProvider.get(),
                (InstallationModelManager) installationModelManagerProvider.get(),
                (ConnectionManager) connectionManagerProvider.get(),
                (NavigationManager) navigationManagerProvider.get(),
                (WeekDay) weekDayProvider.get(),
                (DayStore) dayStoreProvider.get(),
                (ScheduleAnalytics) scheduleAnalyticsProvider.get(),
                (Boolean) scheduledLevelAsTitleProvider.get(),
                (Boolean) showDefaultLevelInfoProvider.get(),
                (Resources) resourcesProvider.get());
    }
}
