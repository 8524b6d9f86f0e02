/*
 * Presenter for the list of deactivated feed-in tariffs. It builds per-tariff bottom-sheet options
 * from the user's role and inverter count, and records which option was picked in a Parcelable
 * view state. onStart subscribes to the tariff stream, while reactivation, inverter removal and
 * tariff deletion each subscribe a Completable. Each such subscription pairs a callback built once
 * in the constructor with an error handler labelled by a message. Reactivation and inverter
 * removal read the selected id from viewState, so an option must be chosen first or they report an
 * illegal state.
 */
package unnamed;

import android.os.Parcelable;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.legend.LegendFragment;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.base.CommonTariffToolbarConfiguration;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.base.TariffBasePresenter;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.feedin.common.FeedinOptionBase.ReadOnlyOptions;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.feedin.common.TariffBottomSheetOption;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.feedin.list.TariffsFeedinListingScreen;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.tariffs.feedin.model.FeedInTariff;
import com.zenbetor.viconnect.logic.user.value.UserRole;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.functions.Function1;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

public final class DeactivatedFeedInTariffsPresenter extends TariffBasePresenter<TariffFeedInView> implements TariffBottomSheetCallbacks {
    /**
     * Supplies the option builders, title, tracking, user role and context for the bottom sheet.
     */
    public final ReadOnlyOptions bottomSheetActions;
    public final String deactivatedListTag;
    /**
     * Starts as a placeholder tariff; onSecondaryClick counts its inverters and onSaveClicked
     * removes one of them.
     */
    public FeedInTariff selectedTariff;
    public final TariffCardMapper inverterRepository;
    public final FeedInTariffDetailsFactory tariffsRepository;
    /**
     * Holds the id of the last chosen option; it is replaced, not mutated, on each selection and
     * returned by saveState.
     */
    public TariffsFeedinListingScreen.ViewState viewState;
    public final dispatch fetchTariffsCallback;
    public final IndexedFunction0 reactivateCallback;
    public final SwitchFunction02 deleteInverterCallback;
    public final DispatchFunction5 deleteTariffCallback;

    public DeactivatedFeedInTariffsPresenter(TariffFeedInView view, OfferFetcher offerFetcher, ConnectionManager connectionManager, TariffRepository tariffRepository, ReadOnlyOptions readOnlyOptions, FeedInTariffDetailsFactory feedInTariffDetailsFactory, TariffCardMapper tariffCardMapper, TariffsFeedinListingScreen.ViewState state) {
        super(view, connectionManager, tariffRepository, offerFetcher);
        this.bottomSheetActions = readOnlyOptions;
        this.tariffsRepository = feedInTariffDetailsFactory;
        this.inverterRepository = tariffCardMapper;
        this.viewState = state;
        this.selectedTariff = new FeedInTariff(null, null, null, false, null, null, null, null, 255, null);
        // Each callback is created once here and reused for every subscription of its action.
        this.fetchTariffsCallback = new dispatch(13, this, view);
        this.reactivateCallback = new IndexedFunction0(view, 11);
        this.deleteInverterCallback = new SwitchFunction02(view, 23);
        this.deleteTariffCallback = new DispatchFunction5(view, 1);
        this.deactivatedListTag = "tariff_feedin_deactivated_list";
    }

    @Override
    public void onSecondaryClick(String str) {
        ReadOnlyOptions readOnlyOptions = this.bottomSheetActions;
        String title = readOnlyOptions.title;
        LegendFragment.Tracking tracking = readOnlyOptions.tracking;
        int inverterCount = this.selectedTariff.getInverters().size();
        UserRole userRole = readOnlyOptions.userRole;
        List options;
        // Owners of a tariff with more than one inverter can delete a single inverter; with zero
        // or one they get a whole-tariff delete instead, built from the common delete string and
        // fixed text attributes. Other roles only see details.
        if (inverterCount > 1) {
            switch (userRole) {
                case Owner:
                    options = ListUtils3.listOf(new TariffBottomSheetOption[]{readOnlyOptions.detailsOption(str), readOnlyOptions.reactivateOption(str), readOnlyOptions.deleteInverterOption(str)});
                    break;
                default:
                    options = ListBuilders.singletonList(readOnlyOptions.detailsOption(str));
                    break;
            }
        } else {
            switch (userRole) {
                case Owner:
                    options = ListUtils3.listOf(new TariffBottomSheetOption[]{readOnlyOptions.detailsOption(str), readOnlyOptions.reactivateOption(str),
                            new TariffBottomSheetOption.DeleteTariff(Objects.requireNonNull(readOnlyOptions.context.getString(R.string.common_delete)),
                            R.attr.textAppearanceBody2, R.attr.textBrandHighlight)});
                    break;
                default:
                    options = ListBuilders.singletonList(readOnlyOptions.detailsOption(str));
                    break;
            }
        }
        // The options go to the view together with the title and tracking from the same options
        // object.
        TariffFeedInView tariffFeedInView = (TariffFeedInView) this.view;
        tariffFeedInView.showOptionsBottomSheet(title, options, tracking);
    }

    @Override
    public void onOptionSelected(TariffBottomSheetOption tariffBottomSheetOption) {
        // requireNonNull throws if no state was ever set; the new state keeps only the chosen
        // option's id.
        TariffsFeedinListingScreen.ViewState state = this.viewState;
        String optionId = tariffBottomSheetOption.getOptionId();
        Objects.requireNonNull(state);
        this.viewState = new TariffsFeedinListingScreen.ViewState(optionId);
        // Details, reactivate, delete-inverter and delete-tariff each trigger one view call; Edit
        // and Deactivate do nothing, and any other option type is reported as an unexpected
        // branch.
        if (tariffBottomSheetOption instanceof TariffBottomSheetOption.Details) {
            TariffFeedInView tariffFeedInView = (TariffFeedInView) this.view;
            String str = optionId;
            // A null option id is passed on as an empty string.
            if (str == null) {
                str = "";
            }
            tariffFeedInView.showErrorMessage(str);
        } else if (tariffBottomSheetOption instanceof TariffBottomSheetOption.Reactivate) {
            ((TariffFeedInView) this.view).showLoadingIndicator();
        } else if (tariffBottomSheetOption instanceof TariffBottomSheetOption.DeleteInverter) {
            ((TariffFeedInView) this.view).showFeedInSettings();
        } else if (tariffBottomSheetOption instanceof TariffBottomSheetOption.DeleteTariff) {
            ((TariffFeedInView) this.view).onRetry();
        } else if (!(tariffBottomSheetOption instanceof TariffBottomSheetOption.Edit) && !(tariffBottomSheetOption instanceof TariffBottomSheetOption.Deactivate)) {
            ErrorReporter.unexpectedBranch();
        }
    }

    @Override
    public void onCancelClicked2() {
        // Reactivates the tariff whose id the last selection stored; without one, an illegal state
        // is reported and nothing is subscribed.
        String str = this.viewState.selectedItemId;
        if (str == null) {
            ErrorReporter.illegalState("Required value was null.");
            return;
        }
        Completable completable = this.tariffRepository.reactivateTariff(str);
        // The handler factory turns the message into the error callback for this subscription.
        Function1 function1 = (Function1) this.actionErrorHandler.invoke("Couldn't reactivate feed-in tariff");
        subscribeCompletable(completable, this.reactivateCallback, function1);
    }

    @Override
    public String getTitle() {
        // Returns the fixed list tag set in the constructor.
        return this.deactivatedListTag;
    }

    @Override
    public void onSaveClicked() {
        // Removes the selected inverter from a copy of the tariff's list, saves the updated
        // tariff, then chains the DispatchFunction6 follow-up on the saved result; the error
        // message names the selected id.
        FeedInTariff feedInTariff = this.selectedTariff;
        String str = this.viewState.selectedItemId;
        if (str != null) {
            ArrayList arrayList = kotlin.collections.CollectionsKt.toMutableList((Collection) feedInTariff.getInverters());
            // drop the selected inverter from the tariff's inverter list
            kotlin.collections.CollectionsKt.removeAll((List) arrayList, (Function1) new InverterAction(str, 0));
            // Two copy$default passes build the tariff to save; the inner one carries the
            // shortened inverter list.
            Single single = this.tariffRepository.updateTariff(FeedInTariff.copy$default(FeedInTariff.copy$default(feedInTariff, null, arrayList, 223), null, null, 255));
            DispatchFunction6 presenterAction = new DispatchFunction6(this, 8);
            // flatMapCompletable turns the saved Single into a Completable so the shared
            // subscribeCompletable helper can run it.
            Completable completable = single.flatMapCompletable(new DispatchingFunction(presenterAction, 13));
            Function1 function1 = (Function1) this.actionErrorHandler.invoke("Couldn't delete inverter " + this.viewState.selectedItemId);
            subscribeCompletable(completable, this.deleteInverterCallback, function1);
            return;
        }
        ErrorReporter.illegalState("Required value was null.");
    }

    @Override
    public void onBackPressed() {
        // Deletes the tariff without reading the selected id, so it does not depend on a prior
        // selection.
        Completable completable = this.tariffRepository.deleteTariff();
        Function1 function1 = (Function1) this.actionErrorHandler.invoke("Couldn't delete feed-in tariff");
        subscribeCompletable(completable, this.deleteTariffCallback, function1);
    }

    @Override
    public void onPrimaryClick(String str) {
        ((TariffFeedInView) this.view).showErrorMessage(str);
    }

    @Override
    public Parcelable saveState() {
        // ViewState is handed back as the saved Parcelable; the constructor accepts a ViewState to
        // resume from.
        return this.viewState;
    }

    @Override
    public void onStart() {
        // Calls super first, then subscribes to the tariff stream; its failures go through the
        // load error handler, not the action one.
        super.onStart();
        Observable observable = this.tariffRepository.fetchTariffs();
        Function1 function1 = (Function1) this.loadErrorHandler.invoke("Couldn't fetch the tariffs");
        subscribeStream(observable, this.fetchTariffsCallback, function1);
    }

    @Override
    public void setVisible(boolean visible) {
        // Each visibility change resets the toolbar to the deactivated-tariffs title.
        super.setVisible(visible);
        ((TariffFeedInView) this.view).setToolbarConfiguration(new CommonTariffToolbarConfiguration(R.string.tariffs_feedin_deactivated_tariffs_title, null, null, null, 30));
    }
}
