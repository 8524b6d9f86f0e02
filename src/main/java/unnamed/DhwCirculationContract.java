package unnamed;

import com.zenbetor.common.date.WeekDay;

/**
 * The DHW circulation settings presenter as its screen sees it (DhwCirculationSchedulePresenter
 * implements it, DhwCirculationSettingsFragment holds it as its presenter).
 */
public interface DhwCirculationContract extends PresenterView4 {

    String getFeatureKey();

    /**
     * A day of the schedule widget was tapped: its details open.
     */
    void selectDay(WeekDay weekDay);
}
