package unnamed;

import com.zenbetor.common.date.WeekDay;

/**
 * The secondary heat generator's electricity tariff presenter (ShgElectricityTariffPresenter): a
 * tapped fare, a tapped day of the fare schedule, the help button. Its screen, TariffFragment,
 * imports this type under the name TariffPresenter and calls onAddFareClicked, showLegend,
 * onFareClicked and openScheduleDetails.
 */
public interface ShgElectricityTariffContract extends PresenterView4 {

    /**
     * The options button below the list.
     */
    void onAddFareClicked();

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
