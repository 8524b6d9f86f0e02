/*
 * Backs the edit-billing-period screen. Its view state holds the chosen BillingPeriod, a flag set
 * from hasPeriodChanged, and the open dialog. The choice is compared against the period kept in
 * the injected BillingPeriodHolder. Selecting a period updates both the period and the flag;
 * navigating up with a changed period opens a data-loss warning instead of closing. Saving writes
 * the converted period into the holder before closing. State updates go to stateProcessor under
 * the presenter's lock, so concurrent handlers cannot overwrite each other's copy.
 */
package com.zenbetor.vicare.screen.settings.subscreen.tariffs.editbillingperiod;

import com.zenbetor.mvi.ViewIntent;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.base.TariffsBaseViewModel;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.base.TariffsDialog;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.baseprice.details.BillingPeriod;
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;

import unnamed.BillingPeriodHolder;
import unnamed.ConnectionStatus;
import unnamed.OfferFetcher;
import unnamed.TariffRepository;
import unnamed.TariffsNavigator;

public final class EditBillingPeriodPresenter extends TariffsBaseViewModel<TariffsEditBillingPeriod.ViewState> implements TariffsEditBillingPeriod.Callbacks {
    public final BillingPeriodHolder billingPeriodStore;

    public EditBillingPeriodPresenter(TariffsEditBillingPeriod.ViewState viewState, TariffRepository tariffRepository, OfferFetcher offerFetcher, TariffsNavigator tariffsNavigator, ConnectionStatus connectionStatus, InstallationModelManager installationModelManager, String str, BillingPeriodHolder billingPeriodHolder, ConnectionManager connectionManager) {
        // This screen takes no view intent, so NoopIntent fills that slot of the base constructor.
        super(ViewIntent.NoopIntent.INSTANCE, viewState, installationModelManager, tariffRepository, offerFetcher, tariffsNavigator, connectionStatus, str, connectionManager);
        this.billingPeriodStore = billingPeriodHolder;
    }

    @Override
    public final void onStart2() {
        super.onStart2();
        synchronized (this) {
            // On start the flag is recomputed from the state's initial period. A screen opened
            // with the holder's period starts with the flag false; one opened with any other
            // period starts with it true.
            this.stateProcessor.onNext(((TariffsEditBillingPeriod.ViewState) ((TariffsEditBillingPeriod.ViewState) getViewState())).copy(((TariffsEditBillingPeriod.ViewState) ((TariffsEditBillingPeriod.ViewState) getViewState())).component1(), hasPeriodChanged(((TariffsEditBillingPeriod.ViewState) getViewState()).billingPeriod), ((TariffsEditBillingPeriod.ViewState) ((TariffsEditBillingPeriod.ViewState) getViewState())).component3()));
        }
    }

    @Override
    public final void showCloseDialog(TariffsDialog.CommonDialogType commonDialogType) {
        synchronized (this) {
            this.stateProcessor.onNext(((TariffsEditBillingPeriod.ViewState) ((TariffsEditBillingPeriod.ViewState) getViewState())).copy(((TariffsEditBillingPeriod.ViewState) ((TariffsEditBillingPeriod.ViewState) getViewState())).component1(), ((TariffsEditBillingPeriod.ViewState) ((TariffsEditBillingPeriod.ViewState) getViewState())).component2(), commonDialogType));
        }
    }

    public final boolean hasPeriodChanged(BillingPeriod billingPeriod) {
        // Uses !=, so the converted value and the holder's value are compared by identity, not by
        // equals.
        return billingPeriod.toTariffBillingPeriod() != this.billingPeriodStore.getBillingPeriod();
    }

    @Override
    public final void navigateUp() {
        // When the period differs from the stored one, the warning is shown and the return skips
        // close, so the screen stays open.
        if (hasPeriodChanged(((TariffsEditBillingPeriod.ViewState) getViewState()).billingPeriod)) {
            synchronized (this) {
                this.stateProcessor.onNext(((TariffsEditBillingPeriod.ViewState) ((TariffsEditBillingPeriod.ViewState) getViewState())).copy(((TariffsEditBillingPeriod.ViewState) ((TariffsEditBillingPeriod.ViewState) getViewState())).component1(), ((TariffsEditBillingPeriod.ViewState) ((TariffsEditBillingPeriod.ViewState) getViewState())).component2(), TariffsDialog.CommonDialogType.DataLossWarning.INSTANCE));
            }
            return;
        }
        this.navigator.close();
    }

    @Override
    public final void onSaveClicked() {
        AnalyticsTracker.trackNamed("base_price_edit_billing_period_action", "save_clicked");
        // The holder is written before close, so the new period is already stored when the screen
        // goes away.
        this.billingPeriodStore.setBillingPeriod(((TariffsEditBillingPeriod.ViewState) getViewState()).billingPeriod.toTariffBillingPeriod());
        this.navigator.close();
    }

    @Override
    public final void onDismiss() {
        synchronized (this) {
            // Clearing the dialog leaves the period and flag untouched, so a dismissed warning
            // keeps the unsaved choice.
            this.stateProcessor.onNext(((TariffsEditBillingPeriod.ViewState) ((TariffsEditBillingPeriod.ViewState) getViewState())).copy(((TariffsEditBillingPeriod.ViewState) ((TariffsEditBillingPeriod.ViewState) getViewState())).component1(), ((TariffsEditBillingPeriod.ViewState) ((TariffsEditBillingPeriod.ViewState) getViewState())).component2(), (TariffsDialog.CommonDialogType) null));
        }
    }

    @Override
    public final void onBillingPeriodSelected(BillingPeriod billingPeriod) {
        synchronized (this) {
            // The flag is computed from the incoming period, not the old state. Picking the stored
            // period again therefore turns the flag back to false.
            this.stateProcessor.onNext(((TariffsEditBillingPeriod.ViewState) ((TariffsEditBillingPeriod.ViewState) getViewState())).copy(billingPeriod, hasPeriodChanged(billingPeriod), ((TariffsEditBillingPeriod.ViewState) ((TariffsEditBillingPeriod.ViewState) getViewState())).component3()));
        }
    }
}
