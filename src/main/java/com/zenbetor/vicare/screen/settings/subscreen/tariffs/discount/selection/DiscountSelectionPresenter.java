/*
 * Drives the discount-selection step of the tariff flow. Its view state has four parts: a draft
 * flag, the chosen answer, a boolean derived from resolveCloseDialog, and the open dialog type.
 * Each state-changing handler copies the current state with one part replaced and pushes the copy
 * to stateProcessor inside a synchronized block, so two handlers cannot interleave their
 * read-copy-publish steps and drop each other's change. onNextClicked reads the answer and
 * navigates either to adding a first discount or to the tariff summary, while navigateUp closes
 * the navigator directly.
 */
package com.zenbetor.vicare.screen.settings.subscreen.tariffs.discount.selection;

import com.zenbetor.mvi.ViewIntent;
import com.zenbetor.mvi.ViewState;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.base.TariffsBaseViewModel;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.base.TariffsDialog;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.common.selection.TariffSelection;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.discount.addedit.Mode;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.summary.ScreenMode;
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.tariffs.data.TariffId;

import unnamed.AddDiscountDestination;
import unnamed.ConnectionStatus;
import androidx.navigation.NavController;
import unnamed.OfferFetcher;
import unnamed.TariffRepository;
import unnamed.TariffSummaryArgs;
import unnamed.TariffsNavigator;

/**
 * Implements the Listener interface that the screen content composables call back through.
 */
public final class DiscountSelectionPresenter extends TariffsBaseViewModel<TariffsDiscountSelection.ViewState> implements TariffsDiscountSelection.Listener {
    public DiscountSelectionPresenter(ViewIntent viewIntent, ViewState viewState, InstallationModelManager installationModelManager, TariffRepository tariffRepository, OfferFetcher offerFetcher, TariffsNavigator tariffsNavigator, ConnectionStatus connectionStatus, String str, ConnectionManager connectionManager) {
        super(viewIntent, viewState, installationModelManager, tariffRepository, offerFetcher, tariffsNavigator, connectionStatus, str, connectionManager);
    }

    @Override
    public final void onStart2() {
        // The base start runs first; only then is the third state part set to true when
        // resolveCloseDialog returns non-null and false when it returns null, with the other three
        // parts kept.
        super.onStart2();
        synchronized (this) {
            this.stateProcessor.onNext(((TariffsDiscountSelection.ViewState) ((TariffsDiscountSelection.ViewState) getViewState())).copy(((TariffsDiscountSelection.ViewState) ((TariffsDiscountSelection.ViewState) getViewState())).component1(), ((TariffsDiscountSelection.ViewState) ((TariffsDiscountSelection.ViewState) getViewState())).component2(), resolveCloseDialog() != null, ((TariffsDiscountSelection.ViewState) ((TariffsDiscountSelection.ViewState) getViewState())).component4()));
        }
    }

    @Override
    public final void onDraftStateChanged(boolean z) {
        synchronized (this) {
            // Only the draft flag changes, taking the value z from the caller.
            this.stateProcessor.onNext(((TariffsDiscountSelection.ViewState) ((TariffsDiscountSelection.ViewState) getViewState())).copy(z, ((TariffsDiscountSelection.ViewState) ((TariffsDiscountSelection.ViewState) getViewState())).component2(), ((TariffsDiscountSelection.ViewState) ((TariffsDiscountSelection.ViewState) getViewState())).component3(), ((TariffsDiscountSelection.ViewState) ((TariffsDiscountSelection.ViewState) getViewState())).component4()));
        }
    }

    @Override
    public final void showCloseDialog(TariffsDialog.CommonDialogType commonDialogType) {
        synchronized (this) {
            // Stores the requested dialog type as the fourth part; onDismiss below clears it back
            // to null.
            this.stateProcessor.onNext(((TariffsDiscountSelection.ViewState) ((TariffsDiscountSelection.ViewState) getViewState())).copy(((TariffsDiscountSelection.ViewState) ((TariffsDiscountSelection.ViewState) getViewState())).component1(), ((TariffsDiscountSelection.ViewState) ((TariffsDiscountSelection.ViewState) getViewState())).component2(), ((TariffsDiscountSelection.ViewState) ((TariffsDiscountSelection.ViewState) getViewState())).component3(), commonDialogType));
        }
    }

    @Override
    public final void navigateUp() {
        // Leaves the flow straight away; unlike the billing-period screen, no data-loss prompt is
        // checked here.
        this.navigator.close();
    }

    @Override
    public final void onNextClicked() {
        // Any answer other than Yes, null included, takes the summary branch. For example, Yes
        // navigates to AddDiscountDestination with Mode.AddFirst, while any other value builds
        // TariffSummaryArgs in SUMMARY mode.
        if (((TariffsDiscountSelection.ViewState) getViewState()).getCurrentSelection() == TariffSelection.Answer.Yes) {
            AnalyticsTracker.trackNamed("tariff_discount_selection_action", "yes_selected");
            Mode mode = Mode.AddFirst;
            NavController navController = this.navigator.navController();
            // When navController is null no navigation happens, but the branch event and
            // next_clicked are still tracked.
            if (navController != null) {
                navController.navigate(new AddDiscountDestination(mode, this.gatewayId));
            }
        } else {
            AnalyticsTracker.trackNamed("tariff_discount_selection_action", "no_selected");
            ScreenMode mode = ScreenMode.SUMMARY;
            NavController navController = this.navigator.navController();
            if (navController != null) {
                TariffSummaryArgs summaryArgs = new TariffSummaryArgs(mode);
                // The summary arguments carry the gateway id wrapped in a TariffId.
                summaryArgs.setTariffId(new TariffId(this.gatewayId));
                navController.navigate(summaryArgs);
            }
        }
        // Logged after the branch event, so each click records two analytics events.
        AnalyticsTracker.trackNamed("tariff_discount_selection_action", "next_clicked");
    }

    @Override
    public final void onDismiss() {
        synchronized (this) {
            // Setting the fourth part to null hides the dialog while keeping the chosen answer and
            // the other fields.
            this.stateProcessor.onNext(((TariffsDiscountSelection.ViewState) ((TariffsDiscountSelection.ViewState) getViewState())).copy(((TariffsDiscountSelection.ViewState) ((TariffsDiscountSelection.ViewState) getViewState())).component1(), ((TariffsDiscountSelection.ViewState) ((TariffsDiscountSelection.ViewState) getViewState())).component2(), ((TariffsDiscountSelection.ViewState) ((TariffsDiscountSelection.ViewState) getViewState())).component3(), null));
        }
    }

    @Override
    public final void onAnswerSelected(TariffSelection.Answer answer) {
        synchronized (this) {
            // Only the answer part changes; the draft flag is not touched, so selecting an answer
            // does not by itself mark a draft.
            this.stateProcessor.onNext(((TariffsDiscountSelection.ViewState) ((TariffsDiscountSelection.ViewState) getViewState())).copy(((TariffsDiscountSelection.ViewState) ((TariffsDiscountSelection.ViewState) getViewState())).component1(), answer, ((TariffsDiscountSelection.ViewState) ((TariffsDiscountSelection.ViewState) getViewState())).component3(), ((TariffsDiscountSelection.ViewState) ((TariffsDiscountSelection.ViewState) getViewState())).component4()));
        }
    }
}
