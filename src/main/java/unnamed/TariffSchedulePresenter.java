/*
 * Drives a tariff schedule screen through its lifecycle callbacks, telling the host what to show.
 * onStart shows loading and onResume reports a tariff level and offers an option based on the
 * volume prices. onStop chooses between a delete action and an error, using a feature flag picked
 * by tariff type.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.value.schedule.specialized.TariffScheduleLevel;
import com.zenbetor.viconnect.logic.tariffs.model.value.TariffType;

import java.util.Collection;

public final class TariffSchedulePresenter extends HostedScreen {
    public TariffSchedulePresenter(VolumePriceProvider volumePriceProvider, TariffScheduleView2 tariffScheduleView2, TariffScheduleView tariffScheduleView, String name, TariffType tariffType, FeatureFlagManager featureFlagManager) {
        super(tariffScheduleView2, tariffScheduleView, name);
        this.view = volumePriceProvider;
        this.tariffType = tariffType;
        this.tariffRepository = featureFlagManager;
    }

    @Override
    public final void onStart() {
        host.showLoading6();
    }

    @Override
    public final void onStop() {
        FlagProvider.Flag flag;
        TariffType tariffType = this.tariffType;
        // A null tariff type gives no flag, which counts as disabled and leads to showError.
        if (tariffType == null) {
            flag = null;
        } else {
            switch (tariffType) {
                case Household:
                    flag = FeatureFlag.HemsTariffsHouseholdDiscountFlag.INSTANCE;
                    break;
                case Heating:
                    flag = FeatureFlag.HemsTariffsSecondBillingMeterDiscountFlag.INSTANCE;
                    break;
                default:
                    // Any tariff type other than Household or Heating reports an unreachable case
                    // and returns without calling the host.
                    ErrorReporter.unreachable();
                    return;
            }
        }
        boolean isEnabled = flag != null ? this.tariffRepository.getProvider(flag).isEnabled(flag) : false;
        TariffScheduleView2 tariffScheduleView2 = host;
        if (isEnabled) {
            tariffScheduleView2.onDeleteClicked();
        } else {
            tariffScheduleView2.showError(name);
        }
    }

    @Override
    public final void onResume() {
        scheduleView.report(TariffScheduleLevel.tariff1);
        // The option is passed true only when at least one volume price exists; an empty
        // collection gives false.
        host.showOption(name, !((Collection) view.getVolumePrices()).isEmpty());
    }

    public final TariffType tariffType;
    public final FeatureFlagManager tariffRepository;
    public final VolumePriceProvider view;
}
