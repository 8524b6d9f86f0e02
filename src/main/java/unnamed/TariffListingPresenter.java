/*
 * Drives a card list of tariffs of one type and status, keeping the chosen tariff id in a
 * Parcelable view state that is also returned as the saved state. Card clicks first replace that
 * state with the clicked id and then hand off to the view; cancel, close and edit read the id back
 * to open or delete the tariff; setVisible subscribes to the repository's tariff stream and sets
 * the toolbar.
 */
package unnamed;

import android.os.Parcelable;

import com.zenbetor.vicare.screen.settings.subscreen.tariffs.base.CommonTariffToolbarConfiguration;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.base.TariffBasePresenter;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.cardlisting.TariffsCardListingScreen;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.summary.TariffSummaryBottomSheetOption;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.tariffs.data.TariffId;
import com.zenbetor.viconnect.logic.tariffs.model.value.TariffStatus;
import com.zenbetor.viconnect.logic.tariffs.model.value.TariffType;

import kotlin.jvm.functions.Function1;

public final class TariffListingPresenter extends TariffBasePresenter<TariffSummaryView3> implements TariffSummaryView2 {
    public final TariffDialogFactory dialogFactory;
    public final ActionInvoker2 errorCallback;
    public final String screenTag;
    public final TariffChronologicalComparator comparator;
    public final TimeZoneProvider2 repository;
    public final CaseDispatchLambda loadCallback;
    public final TariffStatus status;
    public final TariffType tariffType;
    public final TariffsLocator summaryFormatter;
    public final TariffSummaryOptions listingMapper;
    /**
     * Replaced rather than mutated by each card click; its tariffId may be null, which the cancel
     * and close paths report as an error.
     */
    public TariffsCardListingScreen.ViewState screenState;

    /**
     * Every argument is null-checked before the base constructor runs, so a null throws before
     * anything is stored.
     * No longer before super: Java requires super(...) first, so the checks now run right after it.
     */
    public TariffListingPresenter(TariffSummaryView3 tariffSummaryView3, OfferFetcher offerFetcher, ConnectionManager connectionManager, TariffRepository tariffRepository, TimeZoneProvider2 timeZoneProvider2, TariffStatus tariffStatus, TariffType tariffType, TariffsLocator tariffsLocator, TariffSummaryOptions tariffSummaryOptions, TariffsCardListingScreen.ViewState tariffsCardListingScreen$ViewState, TariffDialogFactory dialogFactory) {
        super(tariffSummaryView3, connectionManager, tariffRepository, offerFetcher);
        // These checks run after the base constructor has already received four of the arguments;
        // a null reaching this point throws before any field of this class is set.
        tariffSummaryView3.getClass();
        offerFetcher.getClass();
        connectionManager.getClass();
        tariffRepository.getClass();
        timeZoneProvider2.getClass();
        tariffStatus.getClass();
        tariffType.getClass();
        tariffsLocator.getClass();
        tariffSummaryOptions.getClass();
        tariffsCardListingScreen$ViewState.getClass();
        dialogFactory.getClass();
        this.repository = timeZoneProvider2;
        this.status = tariffStatus;
        this.tariffType = tariffType;
        this.summaryFormatter = tariffsLocator;
        this.listingMapper = tariffSummaryOptions;
        this.screenState = tariffsCardListingScreen$ViewState;
        this.dialogFactory = dialogFactory;
        this.comparator = new TariffChronologicalComparator(this);
        this.loadCallback = new CaseDispatchLambda(14, this, tariffSummaryView3);
        this.errorCallback = new ActionInvoker2(tariffSummaryView3, 24);
        this.screenTag = "tariff_type_listing";
    }

    @Override
    public final String getScreenName() {
        return this.screenTag;
    }

    @Override
    public final Parcelable getSaveState() {
        return this.screenState;
    }

    @Override
    public final void onCancel() {
        // The raw id is wrapped in TariffId and unwrapped again before the view is asked to open
        // it.
        String str = this.screenState.tariffId;
        if (str != null) {
            view.onTariffSelected(new TariffId(str).getId(), this.tariffType);
        } else {
            reportError("Missing tariff id", new Throwable("Missing tariff id"));
        }
    }

    @Override
    public final void onClose() {
        String str = this.screenState.tariffId;
        if (str != null) {
            String id = new TariffId(str).getId();
            if (id != null) {
                // Deletion starts only when both the stored id and the unwrapped id are present;
                // failures go to a handler built with a delete-specific message.
                subscribeCompletable(tariffRepository.deleteTariff(id), this.errorCallback, (Function1) actionErrorHandler.invoke("Couldn't delete tariff"));
                return;
            }
            // A stored id that unwraps to null is treated as an illegal state, not as the
            // missing-id error below.
            ErrorReporter.illegalState("Required value was null.");
        } else {
            reportError("Missing tariff id", new Throwable("Missing tariff id"));
        }
    }

    @Override
    public final void onOptionSelected(TariffSummaryBottomSheetOption option) {
        boolean isDelete = option instanceof TariffSummaryBottomSheetOption.Delete;
        ComposedContract composedContract = this.view;
        TariffType tariffType = this.tariffType;
        if (isDelete) {
            ((TariffSummaryView3) composedContract).showAlert(this.dialogFactory.createDeleteConfirmation(tariffType));
            return;
        }
        if (option instanceof TariffSummaryBottomSheetOption.Edit) {
            // Editing a draft reopens it through onCancel; any other status only dismisses the
            // dialog.
            if (this.status != TariffStatus.Draft) {
                ((TariffSummaryView3) composedContract).onDismissDialog();
                return;
            } else {
                onCancel();
                return;
            }
        }
        // Details passes the stored id to the view even when it is null, unlike the cancel and
        // close paths.
        if (option instanceof TariffSummaryBottomSheetOption.Details) {
            ((TariffSummaryView3) composedContract).onTariffChanged(this.screenState.tariffId, tariffType);
        } else {
            // Reached only by an option that is none of Delete, Edit or Details.
            ErrorReporter.noWhenBranchMatched();
        }
    }

    @Override
    public final void onPrimaryClick(String str) {
        // A null id throws before the state changes.
        str.getClass();
        this.screenState.getClass();
        // The state is replaced before notifying the view so getSaveState already reflects the
        // clicked tariff.
        this.screenState = new TariffsCardListingScreen.ViewState(str);
        view.onTariffChanged(str, this.tariffType);
    }

    @Override
    public final void onSecondaryClick(String str) {
        str.getClass();
        this.screenState.getClass();
        this.screenState = new TariffsCardListingScreen.ViewState(str);
        // The sheet content comes entirely from the options object, not from the clicked tariff.
        TariffSummaryOptions tariffSummaryOptions = this.listingMapper;
        ((TariffSummaryView3) this.view).showSummarySheet(tariffSummaryOptions.title, tariffSummaryOptions.getOptions(), tariffSummaryOptions.tracking);
    }

    @Override
    public final void setVisible(boolean visible) {
        super.setVisible(visible);
        // Subscribes on every call, whether visible is true or false, after the base class has
        // handled the change.
        subscribeObservable(tariffRepository.observeTariffs(), this.loadCallback, (Function1) loadErrorHandler.invoke("Couldn't fetch the tariffs"));
        // The toolbar shows only the label derived from the status.
        this.view.setToolbarConfiguration(new CommonTariffToolbarConfiguration(null, this.summaryFormatter.statusLabel(this.status), null, null, 29));
    }
}
