/*
 * Presenter for a volume-price tariff summary that drives two views. The base TariffPriceView
 * handles the toolbar, texts and messages, while a TariffVolumePriceSummaryView handles the list,
 * selection and actions. Most callbacks forward straight to the summary view. setVisible does the
 * main work: it pulls the summary view's current ViewState and keeps it as the saved state. It
 * then configures the toolbar and labels from the TariffLabelProvider, builds the price list
 * items, and shows the billing period and empty state as needed. saveState and
 * onBillingPeriodClicked then work from that stored state.
 */
package unnamed;

import android.os.Parcelable;

import com.zenbetor.vicare.screen.settings.subscreen.tariffs.base.CommonTariffToolbarConfiguration;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.base.TariffBasePresenter;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.baseprice.details.BillingPeriod;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.volumeprice.summary.TariffVolumePriceSummaryScreen;
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.value.Unit;
import com.zenbetor.viconnect.logic.tariffs.model.VolumePrice;

import java.util.List;
import com.zenbetor.vicare.screen.settings.subscreen.appsettings.AppSettings;

public final class TariffVolumePricePresenter extends TariffBasePresenter<TariffPriceView> implements TariffSummaryView {

    public final VolumePriceItemFactory formatter;
    public final TariffLabelProvider dataProvider;
    public final TariffsLocator billingPeriodFormatter;
    public final TariffVolumePriceSummaryView summaryView;

    /**
     * Starts as the constructor's state and is replaced by the summary view's state on each
     * setVisible call. saveState returns it as the Parcelable to persist.
     */
    public TariffVolumePriceSummaryScreen.ViewState state;
    /**
     * Taken once from the label provider's subtitle and returned as the screen id.
     */
    public final String screenTitle;

    public TariffVolumePricePresenter(
            TariffPriceView tariffPriceView,
            TariffVolumePriceSummaryScreen.ViewState tariffVolumePriceSummaryScreen$ViewState,
            TariffRepository tariffRepository,
            OfferFetcher offerFetcher,
            ConnectionManager connectionManager,
            VolumePriceItemFactory volumePriceItemFactory,
            TariffLabelProvider tariffLabelProvider,
            TariffsLocator tariffsLocator,
            TariffVolumePriceSummaryView tariffVolumePriceSummaryView,
            String str) {

        super(tariffPriceView, connectionManager, tariffRepository, offerFetcher, str);

        // These null checks run only after the base constructor has already received the view,
        // connection manager, repository and fetcher. Any null throws NullPointerException here.
        tariffPriceView.getClass();
        tariffVolumePriceSummaryScreen$ViewState.getClass();
        tariffRepository.getClass();
        offerFetcher.getClass();
        connectionManager.getClass();
        volumePriceItemFactory.getClass();
        tariffLabelProvider.getClass();
        tariffsLocator.getClass();
        tariffVolumePriceSummaryView.getClass();

        this.formatter = volumePriceItemFactory;
        this.dataProvider = tariffLabelProvider;
        this.billingPeriodFormatter = tariffsLocator;
        this.summaryView = tariffVolumePriceSummaryView;
        this.state = tariffVolumePriceSummaryScreen$ViewState;
        screenTitle = tariffLabelProvider.getSubtitle();

    }

    @Override
    public final void onSecondaryAction() {
        summaryView.handleSecondaryAction();
    }

    @Override
    public final void onCloseClicked() {
        summaryView.close();
    }

    @Override
    public final void onDismiss() {
        summaryView.dismiss();
    }

    @Override
    public final void onPrimaryAction() {
        summaryView.handlePrimaryAction();
    }

    @Override
    public final void onSelectionChanged(int i) {
        TariffVolumePriceSummaryView tariffVolumePriceSummaryView = summaryView;
        // Index 0 clears the selection. Any other value is passed on as is, negatives included;
        // for example, 2 becomes select(2).
        if (i == 0) {
            tariffVolumePriceSummaryView.clearSelection();
        } else {
            tariffVolumePriceSummaryView.select(i);
        }
    }

    @Override
    public final Parcelable saveState() {
        return state;
    }

    @Override
    public final void setVisible(boolean z) {

        super.setVisible(z);
        TariffVolumePriceSummaryView tariffVolumePriceSummaryView = summaryView;
        // The summary view's state is taken as current whenever visibility changes. Storing it
        // keeps saveState and onBillingPeriodClicked in step with what is shown.
        TariffVolumePriceSummaryScreen.ViewState tariffVolumePriceSummaryScreen$ViewState = tariffVolumePriceSummaryView.getViewState();
        List<VolumePrice> list = tariffVolumePriceSummaryScreen$ViewState.getVolumePrices();
        this.state = tariffVolumePriceSummaryScreen$ViewState;
        // Draft tariffs get the DRAFT close button; all others get none.
        CommonTariffToolbarConfiguration.CloseButtonMode closeButton = isDraft() ? CommonTariffToolbarConfiguration.CloseButtonMode.DRAFT : CommonTariffToolbarConfiguration.CloseButtonMode.NONE;
        TariffLabelProvider tariffLabelProvider = dataProvider;
        CommonTariffToolbarConfiguration commonTariffToolbarConfiguration = new CommonTariffToolbarConfiguration(
                null,
                tariffLabelProvider.getActionLabel(),
                closeButton,
                null,
                25);

        TariffPriceView tariffPriceView = view;
        tariffPriceView.setToolbarConfiguration(commonTariffToolbarConfiguration);
        tariffPriceView.showDescription3(tariffLabelProvider.getTariffTypeName(AppSettings.getCurrent()));
        tariffPriceView.showUnit(tariffLabelProvider.getTitle());
        tariffPriceView.showTitle6(tariffLabelProvider.getHint());

        BillingPeriod selectedBillingPeriod = tariffVolumePriceSummaryScreen$ViewState.getSelectedBillingPeriod();
        // A list of 5 or more prices hides the keyboard. A list of 4, for example, shows the saved
        // message instead.
        if (list.size() >= 5) {
            tariffPriceView.hideKeyboard();
        } else {
            tariffPriceView.showSavedMessage();
        }

        // Prices are labelled per kilowatt hour, and the same label is also used as the billing
        // period text when no period is selected.
        String unitLabel = Unit.KilowattHour.toString();

        String selectedBillingPeriodUnit = selectedBillingPeriod != null
                ? billingPeriodFormatter.billingPeriodLabel(selectedBillingPeriod)
                : unitLabel;
        String currencyLabel = tariffVolumePriceSummaryScreen$ViewState.getCurrency();
        // buildItems is called statically with the unit, currency, period label and the provider's
        // description over the price list. The result replaces the summary view's items.
        List<VolumePriceListItem> volumePriceListItemList = VolumePriceItemFactory.buildItems(
                unitLabel,
                currencyLabel,
                selectedBillingPeriodUnit,
                tariffLabelProvider.getDescription(),
                list);

        tariffVolumePriceSummaryView.setItems(volumePriceListItemList);

        if (selectedBillingPeriod != null) {
            tariffPriceView.showBillingPeriod(selectedBillingPeriod);
        }

        // refresh runs after the items are set. The empty-state check then reads the state just
        // stored, so it sees the same price list.
        tariffVolumePriceSummaryView.refresh();
        if (this.state.getVolumePrices().isEmpty()) {
            tariffPriceView.showEmptyState();
        }

    }

    @Override
    public final void onBillingPeriodClicked() {
        // Uses the state saved by the last setVisible, or the constructor's state if setVisible
        // has not run yet.
        BillingPeriod billingPeriod = state.getSelectedBillingPeriod();
        if (billingPeriod != null) {
            // The click is tracked, and the period price shown with the base class's currency
            // label, only when a period is selected.
            AnalyticsTracker.trackEvent("tariff_base_price_summary_action", "billing_period_clicked");
            view.showPeriodPrice(billingPeriod, super.currencyLabel);
            return;
        }
        // Without a period, nothing is tracked or shown, and the message goes to throwIllegalState
        // instead.
        CrashlyticsBuildIdParser.throwIllegalState("Billing period can't be null when trying to change it");
    }

    @Override
    public final String getScreenId() {
        return screenTitle;
    }

}
