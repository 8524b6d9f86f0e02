/*
 * The view model for the base price yes/no question. It keeps a four-part view state: draft flag,
 * current answer, close-button visibility and active dialog. Each change copies the current state
 * with one part replaced and pushes it to stateProcessor while holding the object lock.
 * onNextClicked routes on the answer: Yes opens base price details in input mode, and any other
 * answer uses the working price type to pick one of four edit destinations. Each navigation goes
 * through the navigator's current NavController and does nothing when that controller is null.
 */
package com.zenbetor.vicare.screen.settings.subscreen.tariffs.baseprice.selection;

import com.zenbetor.mvi.ViewIntent;
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.base.TariffsBaseViewModel;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.base.TariffsDialog;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.baseprice.details.TariffsBasePriceDetails;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.common.selection.TariffSelection;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.volumeprice.edit.EditVolumePriceScreenStartedFrom;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.volumeprice.edit.EditVolumePriceScreenType;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.workingprice.edit.TariffWorkingPriceEditScreen;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.tariffs.data.TariffWorkingPriceType;

import unnamed.ActionBasePriceDetails;
import unnamed.ActionGlobalEditVolumePrice;
import unnamed.ConnectionStatus;
import unnamed.ErrorReporter;
import androidx.navigation.NavController;
import unnamed.OfferFetcher;
import unnamed.TariffDynamicPriceSummaryDirections;
import unnamed.TariffPriceData;
import unnamed.TariffRepository;
import unnamed.TariffsNavigator;
import unnamed.TariffWorkingPriceEditArgs;

public final class TariffBasePriceSelectionPresenter extends TariffsBaseViewModel<TariffBasePriceSelection.ViewState> implements TariffBasePriceSelection.TariffBasePriceSelectionActions {
    /**
     * Supplies the working price type, which is read only on the non-Yes path of onNextClicked.
     */
    public final TariffPriceData workingPriceTypeSource;

    public TariffBasePriceSelectionPresenter(ViewIntent mviScope, TariffBasePriceSelection.ViewState initialState, TariffRepository tariffRepository, OfferFetcher productModuleFetcher, TariffsNavigator tariffsNavigator, InstallationModelManager installationModelManager, ConnectionStatus connectionStatus, TariffPriceData workingPriceTypeSource, ConnectionManager connectionManager) {
        super(mviScope, initialState, installationModelManager, tariffRepository, productModuleFetcher, tariffsNavigator, connectionStatus, "empty", connectionManager);
        this.workingPriceTypeSource = workingPriceTypeSource;
    }

    @Override
    public final void onStart2() {
        // The base class start logic runs first, so its setup is done before the close-button flag
        // is computed.
        super.onStart2();
        // Reading the state, copying it and emitting it all happen under this lock; without it,
        // two concurrent updates could each copy the same old state, and one change would be lost.
        synchronized (this) {
            // The close button becomes visible exactly when resolveCloseDialog returns a non-null
            // dialog.
            stateProcessor.onNext(((TariffBasePriceSelection.ViewState) getViewState()).copy(((TariffBasePriceSelection.ViewState) getViewState()).component1(), ((TariffBasePriceSelection.ViewState) getViewState()).component2(), resolveCloseDialog() != null, ((TariffBasePriceSelection.ViewState) getViewState()).component4()));
        }
    }

    @Override
    public final void onDraftStateChanged(boolean draftCreated) {
        synchronized (this) {
            stateProcessor.onNext(((TariffBasePriceSelection.ViewState) getViewState()).copy(draftCreated, ((TariffBasePriceSelection.ViewState) getViewState()).component2(), ((TariffBasePriceSelection.ViewState) getViewState()).component3(), ((TariffBasePriceSelection.ViewState) getViewState()).component4()));
        }
    }

    @Override
    public final void showCloseDialog(TariffsDialog.CommonDialogType type) {
        synchronized (this) {
            stateProcessor.onNext(((TariffBasePriceSelection.ViewState) getViewState()).copy(((TariffBasePriceSelection.ViewState) getViewState()).component1(), ((TariffBasePriceSelection.ViewState) getViewState()).component2(), ((TariffBasePriceSelection.ViewState) getViewState()).component3(), type));
        }
    }

    @Override
    public final void onCloseClicked() {
        // Close is delegated straight to the tariffs navigator, with no state change.
        this.navigator.close();
    }

    @Override
    public final void onNextClicked() {
        // The tariff id from the base class is passed to every destination below.
        String str = tariffId;
        TariffsNavigator tariffsNavigator = this.navigator;
        // Any answer other than Yes, including null, takes the else branch.
        if (((TariffBasePriceSelection.ViewState) getViewState()).getCurrentSelection() == TariffSelection.Answer.Yes) {
            AnalyticsTracker.trackEvent("tariff_base_price_selection_action", "yes_selected");
            NavController currentViewModel = tariffsNavigator.currentViewModel();
            if (currentViewModel != null) {
                currentViewModel.navigate(new ActionBasePriceDetails(TariffsBasePriceDetails.ScreenMode.INPUT, EditVolumePriceScreenStartedFrom.DEFAULT, str));
            }
        } else {
            AnalyticsTracker.trackEvent("tariff_base_price_selection_action", "no_selected");
            TariffWorkingPriceType workingPriceType = this.workingPriceTypeSource.getWorkingPriceType();
            // A missing working price type is reported and ends the method; no_selected has
            // already been tracked, but next_clicked is not.
            if (workingPriceType == null) {
                ErrorReporter.illegalArgument("Required value was null.");
                return;
            }
            switch (workingPriceType) {
                // A static price opens the working price editor in Add mode.
                case STATIC: {
                    NavController currentViewModel2 = tariffsNavigator.currentViewModel();
                    if (currentViewModel2 != null) {
                        currentViewModel2.navigate(new TariffWorkingPriceEditArgs(TariffWorkingPriceType.STATIC, TariffWorkingPriceEditScreen.Mode.Add, str));
                    }
                    break;
                }
                // Time-based and tier-based prices open the same volume price editor with the same
                // leading arguments; only the screen type differs.
                case TIME_BASED: {
                    NavController currentViewModel3 = tariffsNavigator.currentViewModel();
                    if (currentViewModel3 != null) {
                        currentViewModel3.navigate(new ActionGlobalEditVolumePrice(0, EditVolumePriceScreenStartedFrom.DEFAULT, EditVolumePriceScreenType.ADD_FIRST_TIME_BASED_PRICE, str));
                    }
                    break;
                }
                case TIER_BASED: {
                    NavController currentViewModel4 = tariffsNavigator.currentViewModel();
                    if (currentViewModel4 != null) {
                        currentViewModel4.navigate(new ActionGlobalEditVolumePrice(0, EditVolumePriceScreenStartedFrom.DEFAULT, EditVolumePriceScreenType.ADD_FIRST_TIERED_PRICE, str));
                    }
                    break;
                }
                // A dynamic price opens the dynamic price summary for the tariff.
                case DYNAMIC: {
                    NavController currentViewModel5 = tariffsNavigator.currentViewModel();
                    if (currentViewModel5 != null) {
                        currentViewModel5.navigate(new TariffDynamicPriceSummaryDirections(str));
                    }
                    break;
                }
                // The four cases above cover the listed types; any other value is reported and
                // returns without tracking next_clicked.
                default:
                    ErrorReporter.noWhenBranchMatched();
                    return;
            }
        }
        // Tracked after the answer event, even when no NavController was available. For example,
        // Yes emits yes_selected and then next_clicked.
        AnalyticsTracker.trackEvent("tariff_base_price_selection_action", "next_clicked");
    }

    @Override
    public final void onDismiss() {
        // Clears only the active dialog and keeps the draft flag, the answer and close-button
        // visibility.
        synchronized (this) {
            stateProcessor.onNext(((TariffBasePriceSelection.ViewState) getViewState()).copy(((TariffBasePriceSelection.ViewState) getViewState()).component1(), ((TariffBasePriceSelection.ViewState) getViewState()).component2(), ((TariffBasePriceSelection.ViewState) getViewState()).component3(), null));
        }
    }

    @Override
    public final void onAnswerSelected(TariffSelection.Answer answer) {
        synchronized (this) {
            // Replaces only the current answer, which onNextClicked reads later.
            stateProcessor.onNext(((TariffBasePriceSelection.ViewState) getViewState()).copy(((TariffBasePriceSelection.ViewState) getViewState()).component1(), answer, ((TariffBasePriceSelection.ViewState) getViewState()).component3(), ((TariffBasePriceSelection.ViewState) getViewState()).component4()));
        }
    }
}
