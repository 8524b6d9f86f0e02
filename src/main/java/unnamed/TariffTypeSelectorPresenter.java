/*
 * View model for the tariff type selection step. Each pick of household, heating or feed-in sends
 * an analytics action and then navigates through the navigator's current view model. Household and
 * heating set the draft's default type and go to the working price selection destination. Feed-in
 * opens the feed-in details screen in Add mode, passing a wizard id and the selected tariff. Back
 * refreshes the draft and then calls the completion callback. The feed-in and second-billing-meter
 * feature flags are read once in the constructor.
 */
package unnamed;

import com.zenbetor.mvi.ViewIntent;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.base.TariffsBaseViewModel;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.feedin.details.TariffsFeedinDetailsScreen;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.typeselector.TariffsTypeSelector;
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.tariffs.feedin.model.FeedInTariff;
import com.zenbetor.viconnect.logic.tariffs.model.value.TariffType;

import java.util.Arrays;

import kotlin.Pair;

public final class TariffTypeSelectorPresenter extends TariffsBaseViewModel<TariffsTypeSelector.ViewState> implements TariffsTypeSelectorCallbacks {

    /**
     * Called by onBack after the draft refresh; it is the tariffWizardCompletion argument.
     */
    public final BackCallback completion;
    /**
     * Snapshot of the feed-in flag taken at construction, so later flag changes are not seen.
     */
    public final boolean feedInEnabled;
    /**
     * Set from HemsTariffsSecondBillingMeterFlag at construction.
     */
    public final boolean heatingEnabled;
    /**
     * Holds the hemsStateCallback argument.
     */
    public final ItemRepository navigator4;
    /**
     * Not assigned in this class. Its current value, possibly null, is passed under the "tariff"
     * key when feed-in is chosen.
     */
    public FeedInTariff selectedTariff;
    public final ItemListSource tariffSource;
    /**
     * Its first() value is used as the wizard id for the feed-in create screen.
     */
    public final FeedInTariffValidator typeOptions;

    /**
     * The dependencies are handed to TariffsBaseViewModel first, and only then is each argument
     * checked for null through getClass().
     */
    public TariffTypeSelectorPresenter(ViewIntent intent, TariffsTypeSelector.ViewState initialState, TariffRepository tariffRepository, OfferFetcher offerFetcher, TariffsNavigator tariffsNavigator, InstallationModelManager installationModelManager, ConnectionStatus connectionStatus, FeatureFlagManager featureFlagManager, ItemRepository hemsStateCallback, FeedInTariffValidator typeOptions, ItemListSource tariffSource, BackCallback tariffWizardCompletion, ConnectionManager connectionManager) {
        super(intent, initialState, installationModelManager, tariffRepository, offerFetcher, tariffsNavigator, connectionStatus, connectionManager);
        intent.getClass();
        initialState.getClass();
        tariffRepository.getClass();
        offerFetcher.getClass();
        tariffsNavigator.getClass();
        installationModelManager.getClass();
        connectionStatus.getClass();
        featureFlagManager.getClass();
        hemsStateCallback.getClass();
        typeOptions.getClass();
        tariffSource.getClass();
        tariffWizardCompletion.getClass();
        connectionManager.getClass();
        this.navigator4 = hemsStateCallback;
        this.typeOptions = typeOptions;
        this.tariffSource = tariffSource;
        this.completion = tariffWizardCompletion;
        this.feedInEnabled = featureFlagManager.isEnabled(FeatureFlag.HemsTariffsFeedInFlag.INSTANCE);
        this.heatingEnabled = featureFlagManager.isEnabled(FeatureFlag.HemsTariffsSecondBillingMeterFlag.INSTANCE);
    }

    @Override
    public final void onStart() {
        super.onStart();
        addOnStopDisposable(new DispatchingThunk(this, 6));
    }

    @Override
    public final void onBack() {
        this.draftManager.refresh();
        this.completion.navigateBack();
    }

    @Override
    public final void onFeedInSelected() {
        AnalyticsTracker.trackNamed("hems_tariffs_type_select_action", "feedin_selected");
        // The wizard id and navigator must be non-null, or the getClass() checks below throw
        // before navigation.
        String createWizardId = this.typeOptions.first();
        FeedInTariff feedinTariff = this.selectedTariff;
        TariffsNavigator navigator = this.navigator;
        navigator.getClass();
        createWizardId.getClass();
        MviViewModel mid = navigator.currentViewModel();
        // With no current view model nothing is opened, although the analytics event has already
        // been sent.
        if (mid != null) {
            TariffsFeedinDetailsScreen.Mode mode = TariffsFeedinDetailsScreen.Mode.Add;
            FeedInCreateArgs mid2 = new FeedInCreateArgs(createWizardId, mode);
            // The tariff goes into the argument map after the create args are built with the
            // wizard id and Add mode.
            mid2.argumentsMap.put("tariff", feedinTariff);
            mid.navigate(mid2);
        }
    }

    @Override
    public final void onTypeSelected(TariffType type) {
        String str;
        type.getClass();
        // Only Household and Heating are handled. Any other type is reported as unexpected and
        // returns before logging, changing the draft or navigating.
        switch (type) {
            case Household:
                str = "household_selected";
                break;
            case Heating:
                str = "heating_selected";
                break;
            default:
                ErrorReporter.reportUnexpected();
                return;
        }
        AnalyticsTracker.trackNamed("hems_tariffs_type_select_action", str);

        // The default type is set even if no current view model exists and navigation below is
        // skipped.
        this.draftManager.setDefaultType(type);

        MviViewModel mid = this.navigator.currentViewModel();
        if (mid != null) {
            kotlin.collections.MapsKt.emptyMap();
            // Navigates with an empty bundle built from zero pairs and null as the last argument.
            mid.navigate(R.id.action_workingPriceSelection, TextUtils3.bundleOf(Arrays.copyOf(new Pair[0], 0)), null);
        }
    }

    /**
     * Value holder recording whether feed-in and heating tariffs are available; the no-argument
     * constructor sets both to false.
     */
    public static final class TariffTypeAvailability {

        public final boolean feedInTariffAvailable;
        public final boolean heatingTariffAvailable;

        public TariffTypeAvailability(boolean feedInTariffAvailable, boolean heatingTariffAvailable) {
            this.feedInTariffAvailable = feedInTariffAvailable;
            this.heatingTariffAvailable = heatingTariffAvailable;
        }

        public TariffTypeAvailability() {
            this(false, false);
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof TariffTypeAvailability)) {
                return false;
            }
            TariffTypeAvailability tariffTypeAvailability = (TariffTypeAvailability) obj;

            if (this.feedInTariffAvailable != tariffTypeAvailability.feedInTariffAvailable) {
                return false;
            }

            return this.heatingTariffAvailable == tariffTypeAvailability.heatingTariffAvailable;
        }

        @Override
        public final int hashCode() {
            // Feed-in hash times 31 plus heating hash. For example, (true, false) gives 1231 * 31
            // + 1237 = 39398.
            return Boolean.hashCode(this.heatingTariffAvailable) + (Boolean.hashCode(this.feedInTariffAvailable) * 31);
        }

        @Override
        public final String toString() {
            return "TariffTypeAvailability(feedInTariffAvailable=" + this.feedInTariffAvailable + ", heatingTariffAvailable=" + this.heatingTariffAvailable + ")";
        }
    }

}
