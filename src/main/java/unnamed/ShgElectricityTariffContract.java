package unnamed;

import com.zenbetor.common.date.WeekDay;

/**
 * The secondary heat generator's electricity tariff presenter, as its screen (TariffFragment)
 * uses it: a tapped fare, a tapped day of the fare schedule, the help button.
 */
public interface ShgElectricityTariffContract {

    /**
     * The analytics action of this tariff screen.
     */
    String getTariffAction();

    /**
     * A fare row was tapped: its price editor opens.
     */
    void onFareClicked(FareItem item);

    /**
     * The help button: the tariff legend opens.
     */
    void showLegend();

    /**
     * A day of the fare schedule was tapped: that day's schedule opens.
     */
    void openScheduleDetails(WeekDay day);
}
