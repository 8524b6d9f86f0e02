/*
 * Base view model for tariff screens that runs the close-dialog flow and implements the dialog's
 * callbacks. onSave picks no dialog, a Close dialog or a SaveDraft dialog from the pending tariff
 * and its dynamic-price flag, and passes it to showCloseDialog. The other callbacks log analytics,
 * act on the draft manager's pending tariff for tariffId, and either finish the activity, pop the
 * back stack or close through the navigator. Subclasses adjust the flow through overridable hooks:
 * isDraftValid, onDismiss, showCloseDialog and onDraftStateChanged.
 */
package com.zenbetor.vicare.screen.settings.subscreen.tariffs.base;

import com.zenbetor.mvi.ViewIntent;
import com.zenbetor.mvi.ViewState;
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.tariffs.data.TariffEditor;
import com.zenbetor.viconnect.logic.tariffs.data.TariffId;
import com.zenbetor.viconnect.logic.tariffs.model.Tariff;

import unnamed.AttachedInstallationViewModel;
import unnamed.CallbackDispatcher3;
import unnamed.ConnectionStatus;
import unnamed.ErrorReporter;
import androidx.navigation.NavController;
import unnamed.OfferFetcher;
import unnamed.SelectAction;
import unnamed.TariffRepository;
import unnamed.TariffsNavigator;

public abstract class TariffsBaseViewModel<VS extends ViewState> extends AttachedInstallationViewModel<VS> implements TariffsDialog.CommonDialogType.CommonDialogCallbacks {
    public final TariffRepository draftManager;
    public final OfferFetcher tariffsStore;
    public final TariffsNavigator navigator;
    public final ConnectionStatus toaster;
    /**
     * Null when the shorter constructor is used; it is passed straight to the draft manager's
     * getTariffData lookups.
     */
    public final String tariffId;
    public final CallbackDispatcher3 closeDialogHandler;

    public TariffsBaseViewModel(ViewIntent intent, ViewState initialState, InstallationModelManager installationManager, TariffRepository draftManager, OfferFetcher tariffsStore, TariffsNavigator navigator, ConnectionStatus toaster, ConnectionManager connectionManager) {
        // Delegates with a null tariff id.
        this(intent, initialState, installationManager, draftManager, tariffsStore, navigator, toaster, (String) null, connectionManager);
    }

    public TariffsBaseViewModel(ViewIntent intent, ViewState initialState, InstallationModelManager installationManager, TariffRepository draftManager, OfferFetcher tariffsStore, TariffsNavigator navigator, ConnectionStatus toaster, String tariffId, ConnectionManager connectionManager) {
        super(initialState, intent, installationManager, connectionManager);
        // These calls reject null arguments with a NullPointerException; tariffId alone is allowed
        // to be null.
        intent.getClass();
        initialState.getClass();
        installationManager.getClass();
        draftManager.getClass();
        tariffsStore.getClass();
        navigator.getClass();
        toaster.getClass();
        connectionManager.getClass();
        this.draftManager = draftManager;
        this.tariffsStore = tariffsStore;
        this.navigator = navigator;
        this.toaster = toaster;
        this.tariffId = tariffId;
        this.closeDialogHandler = new CallbackDispatcher3(this, 3);
    }

    /**
     * No-op hook for subclasses.
     */
    public void onDraftStateChanged(boolean hasDraft) {
    }

    /**
     * By default every draft counts as valid, so onRetry always saves unless a subclass overrides
     * this check.
     */
    public boolean isDraftValid() {
        return true;
    }

    /**
     * Returns null when there is no pending tariff, Close when the tariff data for tariffId is
     * dynamic-priced, and SaveDraft otherwise.
     */
    public final TariffsCloseDialog resolveCloseDialog() {
        boolean hasDraft = draftManager.getPendingTariff() != null;

        // Without a pending tariff there is nothing to confirm
        if (hasDraft) {
            TariffEditor editor = draftManager.getTariffData(tariffId);
            boolean dynamicPrice = editor.isDynamicPrice();
            if (dynamicPrice) {
                return TariffsCloseDialog.Close;
            }
            return TariffsCloseDialog.SaveDraft;
        } else {
            return null;
        }
    }

    public void showCloseDialog(TariffsDialog.CommonDialogType dialogType) {
        dialogType.getClass();
    }

    @Override
    public final void onBack() {
        AnalyticsTracker.trackNamed("tariff_close_dialog_action", "confirm_clicked");

        // The draft manager is refreshed before isActive is read, so the navigation choice uses
        // current state.
        draftManager.refresh();
        if (draftManager.isActive()) {
            navigator.finishActivity();
        } else {
            NavController navController = navigator.currentViewModel();
            if (navController != null) {
                // Pops back to the tariffs entry fragment but keeps it, because the inclusive flag
                // is false; with no NavController nothing is popped.
                navController.popBackStack(com.zenbetor.vicare.R.id.tariffsEntryFragment, false);
            }
        }
        // Runs on both navigation paths, even when no NavController was found.
        onDismiss();
    }

    @Override
    public final void onRetry() {
        // Dismissal happens first, so the dialog closes even when validation then fails.
        onDismiss();
        AnalyticsTracker.trackNamed("tariff_close_dialog_action", "save_draft_clicked");

        TariffEditor editor = draftManager.getTariffData(tariffId);
        if (isDraftValid()) {
            // Copies the tariff with every component kept except the eighth, which is set to true.
            editor.tariff = ((Tariff) editor.tariff).copy(((Tariff) editor.tariff).component1(), ((Tariff) editor.tariff).component2(), ((Tariff) editor.tariff).component3(), ((Tariff) editor.tariff).component4(), ((Tariff) editor.tariff).component5(), ((Tariff) editor.tariff).component6(), ((Tariff) editor.tariff).component7(), true, ((Tariff) editor.tariff).component9(), ((Tariff) editor.tariff).component10(), ((Tariff) editor.tariff).component11(), ((Tariff) editor.tariff).component12(), ((Tariff) editor.tariff).component13(), ((Tariff) editor.tariff).component14());
            // The editor's listener is told about the new tariff object straight away, before the
            // follow-up work is registered.
            editor.listener.onTariffChanged(editor.tariff);
            // The follow-up work, built from this view model and the editor, is registered through
            // addOnStopDisposable.
            addOnStopDisposable(new SelectAction(13, this, editor));
        } else {
            // An invalid draft leaves the tariff unchanged and only shows the required-fields
            // toast.
            toaster.showMessageRes(com.zenbetor.vicare.R.string.tariffs_required_fields_not_filled_correctly_toast_title);
        }
    }

    @Override
    public void onDismiss() {
    }

    @Override
    public final void onSave() {
        TariffsCloseDialog dialogType = resolveCloseDialog();
        TariffsDialog.CommonDialogType commonDialogType = null;
        if (dialogType != null) {
            // Close and SaveDraft each map to their dialog singleton; any other value is reported
            // through ErrorReporter.fail and no dialog is shown.
            switch (dialogType) {
                case Close:
                    commonDialogType = TariffsDialog.CommonDialogType.Close.INSTANCE;
                    break;
                case SaveDraft:
                    commonDialogType = TariffsDialog.CommonDialogType.SaveDraft.INSTANCE;
                    break;
                default:
                    ErrorReporter.fail();
                    return;
            }
        }
        // A null result means no pending tariff, so nothing is shown.
        if (commonDialogType != null) {
            showCloseDialog(commonDialogType);
        }
    }

    @Override
    public final void onDiscard() {
        // Unlike the other callbacks, discarding logs no analytics event.
        onDismiss();
        if (draftManager.isActive()) {
            navigator.finishActivity();
        } else {
            // When the draft manager is not active, the navigator closes the screen instead of
            // finishing the activity.
            navigator.close();
        }
    }

    @Override
    public final void onContinue() {
        AnalyticsTracker.trackNamed("tariff_close_dialog_action", "cancel_clicked");
        onDismiss();
    }
}
