/*
 * Packs many small no-argument callbacks into one Function0. The kind code picks a branch in
 * invoke, which casts the stored receiver and argument to the types that branch expects and then
 * acts on them. Most branches return Unit after a side effect. Kinds 3 and 5 instead build and
 * return a dialog or bottom sheet, and the default branch returns the Rx subscription handle or
 * null. The kind must match the types given at construction, or the casts fail when invoke runs
 * rather than when the object is built.
 */
package unnamed;

import com.xwray.groupie.GroupieAdapter;
import android.app.Activity;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragment;
import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragmentParams;
import com.zenbetor.vicare.mobile.main.MainActivity;
import com.zenbetor.vicare.screen.analysis.bottomsheet.DatePickerTracking;
import com.zenbetor.vicare.screen.analysis.savingsoverview.redesigned.SavingsOverviewRedesginedScreen;
import com.zenbetor.vicare.screen.analysis.savingsoverview.redesigned.root.SavingsOverviewRootFragment;
import com.zenbetor.vicare.screen.analysis.savingsrecommendations.SavingsRecommendationsPresenter;
import com.zenbetor.vicare.screen.settings.filters.composable.SocialMediaType;
import com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.bypass.dynamicregulation.DynamicRegulationChooserPresenter;
import com.zenbetor.vicare.screen.settings.subscreen.device.watersoftener.leakagesensor.list.LeakageSensorList;
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.circuit.item.CircuitListItem;
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.selectcontrolmode.RoomControlModeListItem;
import com.zenbetor.vicare.screen.settings.subscreen.users.list.Users;
import com.zenbetor.viconnect.logic.analysis.time.TimeConstraints;
import com.zenbetor.viconnect.logic.analysis.time.TimeFrame;
import com.zenbetor.viconnect.logic.installation.feature.ObservableFeature;
import com.zenbetor.viconnect.logic.installation.feature.exception.FeatureException;
import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.installation.value.climate.ventilation.VentilationFlowLevel;
import com.zenbetor.viconnect.logic.purchases.value.MonetizationFeature;
import com.zenbetor.viconnect.logic.purchases.value.MonetizationPlan;

import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.internal.operators.completable.CompletableDoFinally;
import io.reactivex.rxkotlin.SubscribersKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import io.reactivex.Completable;

public final class ActionLambda2 implements Function0 {
    /**
     * Selects the branch in invoke; any value outside 0 to 10 falls through to the default
     * ventilation branch.
     */
    public final int kind;
    /**
     * First operand of the chosen branch; its type depends on kind, for example a presenter,
     * fragment, callback or time frame.
     */
    public final Object receiver;
    /**
     * Second operand of the chosen branch, cast to the type that branch expects.
     */
    public final Object argument;

    public ActionLambda2(int kind, Object receiver, Object argument) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    /**
     * Fixes kind to 5 so that invoke builds the HEMS date picker from this time frame and these
     * constraints; the fragment parameter is not stored.
     */
    public ActionLambda2(TimeFrame timeFrame, TimeConstraints timeConstraints, HemsEnergyAnalysisFragment fragment) {
        this.kind = 5;
        this.receiver = timeFrame;
        this.argument = timeConstraints;
    }

    @Override
    public final Object invoke() {
        // Each case casts receiver and argument afresh, so a mismatched kind surfaces as a
        // ClassCastException here.
        switch (this.kind) {
            case 0:
                PurchaseTile purchaseTile = (PurchaseTile) this.receiver;
                DiscoveryChannelPresenter discoveryChannelPresenter = (DiscoveryChannelPresenter) this.argument;
                MonetizationPlan plan = purchaseTile.getMonetizationPlan();
                // With a plan, the feature-access check is subscribed and its disposable is added
                // to the presenter's disposables so it is released with them. Without a plan, it
                // navigates straight to the savings overview preset to the last two weeks.
                if (plan != null) {
                    io.reactivex.disposables.Disposable observer = SubscribersKt.subscribeBy(discoveryChannelPresenter.monetizationRepository.checkFeatureAccess(MonetizationFeature.SavingsOverview, plan), new LambdaDispatcher12(discoveryChannelPresenter, 6), (kotlin.jvm.functions.Function1) new LambdaDispatcher9(discoveryChannelPresenter, 2));
                    discoveryChannelPresenter.disposables.add(observer);
                } else {
                    Navigator navigator = discoveryChannelPresenter.navigator;
                    SavingsOverviewRedesginedScreen.EntryPointPresetTimeRange.LastTwoWeeks savingsEntryPointPresetTimeRange = new SavingsOverviewRedesginedScreen.EntryPointPresetTimeRange.LastTwoWeeks(true);
                    // Only MainActivity offers replaceFragment, so any other current activity
                    // leads to a logged navigation failure and no screen change.
                    if (navigator.activityProvider.getCurrentActivity() instanceof MainActivity) {
                        Activity activity = navigator.activityProvider.getCurrentActivity();
                        ((MainActivity) activity).replaceFragment(SavingsOverviewRootFragment.companion.newInstance(savingsEntryPointPresetTimeRange), "FragmentSavingsOverviewRootFragment");
                    } else {
                        Navigator.logNavigationFailure();
                    }
                }
                return Unit.INSTANCE;
            case 1:
                // Forwards the tapped circuit's id to setInterval on the listener.
                ItemListener circuitListPresenter = (ItemListener) this.receiver;
                circuitListPresenter.setInterval(((CircuitListItem) this.argument).getId());
                return Unit.INSTANCE;
            case 2:
                AddressGeoValidationFragment addressGeoValidationFragment = (AddressGeoValidationFragment) this.receiver;
                List list = (List) this.argument;
                AddressGeoValidationFragment.Companion companion = AddressGeoValidationFragment.Companion;
                // Reads the GroupieAdapter through the fragment's first delegated property rather
                // than a plain field.
                GroupieAdapter defaultHostedViewModel = (GroupieAdapter) addressGeoValidationFragment.adapterDelegate.getValue(addressGeoValidationFragment, AddressGeoValidationFragment.delegatedProperties[0]);
                Iterable<AnalysisItem> iterable = (Iterable) list;
                // Presizes the list to the input's size when it is a collection, otherwise to 10.
                ArrayList arrayList = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(iterable, 10));
                for (AnalysisItem item : iterable) {
                    AdapterItem listItem;
                    // Maps each analysis item to its adapter item by runtime type: headline,
                    // prompt or address.
                    if (item instanceof HeadlineItem) {
                        listItem = new HeadlineListItem((HeadlineItem) item);
                    } else if (item instanceof PromptItem) {
                        listItem = new PromptListItem((PromptItem) item);
                    } else {
                        // Any other item type goes to throwIllegalState; if that call returns, the
                        // branch yields null and the adapter is left unchanged.
                        if (!(item instanceof AddressItem2)) {
                            CrashlyticsBuildIdParser.throwIllegalState("Unsupported item");
                            return null;
                        }
                        listItem = new AddressListItem((AddressItem2) item);
                    }
                    arrayList.add(listItem);
                }
                // Replaces the adapter's content with the whole mapped list in one update call.
                defaultHostedViewModel.update(arrayList);
                return Unit.INSTANCE;
            case 3:
                ContractorSettingsFragment contractorSettingsFragment = (ContractorSettingsFragment) this.receiver;
                ArrayList arrayList2 = (ArrayList) this.argument;
                int defaultIndex = ContractorSettingsFragment.DEFAULT_INDEX;
                DialogLogger dialogLogger = AlertDialogFragment.LOG;
                // Builds an alert titled with the call-phone string and a cancel button, offering
                // only the non-null entries of the argument list; the other null slots and the
                // final int are passed as they stand.
                return AlertDialogFragment.Companion.newInstance(new AlertDialogFragmentParams(contractorSettingsFragment.getString(R.string.common_call_phone), (String) null, contractorSettingsFragment.getString(R.string.common_CancelButtonTitle), (String) null, (String) null, kotlin.collections.CollectionsKt.filterNotNull(arrayList2), 464));
            case 4:
                ScreenCallbacks12 screenCallbacks12 = (ScreenCallbacks12) this.receiver;
                ((MutableValue) this.argument).setValue(Boolean.FALSE);
                screenCallbacks12.onDialogClosed();
                return Unit.INSTANCE;
            case 5:
                TimeFrame timeFrame = (TimeFrame) this.receiver;
                TimeConstraints timeConstraints = (TimeConstraints) this.argument;
                int defaultId = HemsEnergyAnalysisFragment.DEFAULT_ID;
                int sheetDefaultId = AnalysisDatePickerBottomSheet.DEFAULT_ID;
                // Tracking names cover open, set and cancel, with the second slot left null; the
                // last string is the tag passed to the bottom sheet factory.
                return AnalysisDatePickerBottomSheet.Factory.newInstance(timeFrame, new DatePickerTracking("hems_energy_date_dialog", null, "hems_energy_date_dialog_set", "hems_energy_date_dialog_cancel"), timeConstraints, "HemsEnergyDataAnalysisFragment");
            case 6:
                ((Function1) this.receiver).invoke(((LeakageSensorList.LeakageSensorItem) this.argument).sensor);
                return Unit.INSTANCE;
            case 7:
                ((SavingsRecommendationsPresenter) this.receiver).onRecommendationTapped((Recommendation) this.argument);
                return Unit.INSTANCE;
            case 8:
                ((RoomControlModeView2) this.receiver).showSelectedMode((RoomControlModeListItem) this.argument);
                return Unit.INSTANCE;
            case 9:
                ((Function1) this.receiver).invoke((SocialMediaType) this.argument);
                return Unit.INSTANCE;
            case 10:
                SheetController sheetController = (SheetController) this.receiver;
                Users.UsersCallbacks usersCallbacks = (Users.UsersCallbacks) this.argument;
                // The sheet is dismissed before onDismissed runs, so the callbacks act after the
                // sheet is gone.
                sheetController.dismiss();
                usersCallbacks.onDismissed();
                return Unit.INSTANCE;
            default:
                DynamicRegulationChooserPresenter dynamicRegulationChooserPresenter = (DynamicRegulationChooserPresenter) this.receiver;
                VentilationFlowLevel ventilationFlowLevel = (VentilationFlowLevel) this.argument;
                // If there is no gateway, heating primary, sync handler or state slot, nothing is
                // sent and the branch returns null.
                GatewayModel gatewayModel = dynamicRegulationChooserPresenter.gatewayProvider.getGateway();
                if (gatewayModel != null) {
                    HeatingPrimaryModel heatingPrimary = ((InstallationGatewayModel) gatewayModel).getHeatingPrimary();
                    FeatureLevelSelector heatingPrimarySelector = null;
                    if (heatingPrimary != null) {
                        InstallationFeatureBinder syncHandler = heatingPrimary.syncHandler;
                        if (syncHandler != null) {
                            heatingPrimarySelector = syncHandler.stateSlot;
                        }
                    }
                    if (heatingPrimarySelector != null) {
                        ObservableFeature observableFeature = heatingPrimarySelector.feature;
                        VentilationFlowControl2 flowControl = observableFeature.feature;
                        // A missing feature becomes an error Completable that names the feature's
                        // address, so the failure reaches the error consumer instead of being
                        // thrown here.
                        Completable setFlowLevel = flowControl != null ? FunctionAdapter12.observeFeature(observableFeature, flowControl, ((FlowLevelControl) flowControl).setFlowLevel(ventilationFlowLevel)) : Completable.error(new FeatureException("Feature was null, name: " + observableFeature.address.name));
                        LambdaDispatcher10 dispatcher = new LambdaDispatcher10(dynamicRegulationChooserPresenter, 23);
                        // Wraps the presenter dispatcher as the only active hook of the lifecycle
                        // wrapper; the other hooks below are the shared no-op consumer and action.
                        ConsumerAdapter4 doOnLoading = new ConsumerAdapter4(16, dispatcher);
                        io.reactivex.functions.Consumer noOpConsumer = Functions.emptyConsumer();
                        io.reactivex.functions.Action noOpAction = Functions.EMPTY_ACTION;
                        // CompletableDoFinally runs the presenter task after completion, error or
                        // disposal. The subscription routes errors to the throwable lambda and
                        // completion to the dispatch runnable, and the returned Disposable is the
                        // result of invoke.
                        return new CompletableDoFinally(new LifecycleCompletable(setFlowLevel, doOnLoading, noOpConsumer, noOpAction, noOpAction, noOpAction), new TaskRunnable11(dynamicRegulationChooserPresenter, 13)).subscribe(new ConsumerAdapter10(13, new ThrowableLambda(dynamicRegulationChooserPresenter, 5)), new DispatchRunnable9(dynamicRegulationChooserPresenter, 15));
                    }
                }
                return null;
        }
    }
}
