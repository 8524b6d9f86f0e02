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
    public final Provider p0;
    public final Provider p1;
    public final Provider p2;
    public final Provider p3;
    public final Provider p4;
    public final Provider p5;
    public final Provider p6;
    public final Provider p7;
    public final Provider p8;
    public final Provider p9;

    public DailyBlocksPresenterFactory(Provider p0, Provider p1, Provider p2, Provider p3, Provider p4, Provider p5, Provider p6, Provider p7, Provider p8, Provider p9) {
        this.p0 = p0;
        this.p1 = p1;
        this.p2 = p2;
        this.p3 = p3;
        this.p4 = p4;
        this.p5 = p5;
        this.p6 = p6;
        this.p7 = p7;
        this.p8 = p8;
        this.p9 = p9;
    }

    @Override
    public DailyBlocksPresenter get() {
        return new DailyBlocksPresenter(
                (DailyBlocksView) p0.get(),
                (InstallationModelManager) p1.get(),
                (ConnectionManager) p2.get(),
                (NavigationManager) p3.get(),
                (WeekDay) p4.get(),
                (DayStore) p5.get(),
                (ScheduleAnalytics) p6.get(),
                (Boolean) p7.get(),
                (Boolean) p8.get(),
                (Resources) p9.get());
    }
}
