/*
 * Routes an RxJava callback value to one of fourteen screen handlers, picked by the kind fixed at
 * construction. target is cast to the presenter, view model or manager that branch expects, and
 * the value to its type. Kinds 0 and 7 keep subscriptions, 3 tracks one, 5, 8, 9, 11 and 12 handle
 * errors, and the rest act on loaded data. A mismatched kind and target fails with
 * ClassCastException, and each getClass call on the value throws NullPointerException for null.
 */
package unnamed;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.common.mvp.impl.AbstractScreenPresenter;
import com.zenbetor.vicare.screen.analysis.savingsrecommendations.SavingsRecommendationsPresenter;
import com.zenbetor.vicare.screen.main.installation.InstallationMainPresenter;
import com.zenbetor.vicare.screen.settings.subscreen.account.detail.AccountDetailPresenter;
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.managedevices.GeofencingDeviceViewModel;
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.settings.owner.GeofencingSettingsOwnerPresenter;
import com.zenbetor.vicare.screen.settings.subscreen.heatingcontractor.confirmation.ContractorConfirmationPresenter;
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.RoomControlPresenter;
import com.zenbetor.vicare.screen.vitotrolfirmware.updateongoing.FirmwareUpdateOngoingViewModel;
import com.zenbetor.viconnect.logic.heatingcontractor.Contractor;
import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.invitation.Invitation;

import java.util.Collection;
import java.util.List;

import kotlin.Pair;
import io.reactivex.functions.Consumer;

public final class ScreenResultConsumer2 implements Consumer {
    /**
     * Values 0 to 12 select the matching case; any other value runs the smart-notes branch.
     */
    public final int kind;
    public final Object target;

    public ScreenResultConsumer2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    AbstractScreenPresenter presenter = (AccountDetailPresenter) target;
                    io.reactivex.disposables.Disposable disposable = (io.reactivex.disposables.Disposable) obj;
                    disposable.getClass();
                    // The subscription is added to the presenter's viewDisposables collection
                    // rather than disposed here.
                    presenter.viewDisposables.add(disposable);
                    return;
                }
            case 1:
                {
                    ScreenDispatchFunction function = (ScreenDispatchFunction) target;
                    Pair pair = (Pair) obj;
                    pair.getClass();
                    // Splits the pair into the two arguments of ScreenDispatchFunction.invoke.
                    function.invoke(pair.getFirst(), pair.getSecond());
                    return;
                }
            case 2:
                {
                    ContractorConfirmationPresenter presenter = (ContractorConfirmationPresenter) target;
                    List list = (List) obj;
                    list.getClass();
                    // Only the first invitation is processed, with false as the second argument;
                    // an empty list does nothing.
                    if (!((Collection) list).isEmpty()) {
                        presenter.requestService.processInvitation((((Invitation) list.get(0)).getInvitationId()), false);
                    }
                    return;
                }
            case 3:
                {
                    FirmwareUpdateOngoingViewModel viewModel = (FirmwareUpdateOngoingViewModel) target;
                    io.reactivex.disposables.Disposable disposable = (io.reactivex.disposables.Disposable) obj;
                    disposable.getClass();
                    // The disposable is stored before registering, so updateDisposable still
                    // refers to it even when registering fails.
                    viewModel.updateDisposable = disposable;
                    try {
                        viewModel.stopDisposables.register(disposable);
                    } catch (IllegalStateException e) {
                        // If stopDisposables rejects it with IllegalStateException, the
                        // subscription is disposed at once and logged instead of being left
                        // running untracked.
                        disposable.dispose();
                        viewModel.log.error("Error while adding disposable to onStopDisposables, disposing immediately.", e);
                    }
                    return;
                }
            case 4:
                {
                    GeofencingDeviceViewModel viewModel = (GeofencingDeviceViewModel) target;
                    boolean booleanValue = ((Boolean) obj).booleanValue();
                    PresenterFragment2 fragment = viewModel.fragment;
                    // Without an attached fragment the toggle update is dropped; a null name
                    // throws NullPointerException.
                    if (fragment != null) {
                        String name = viewModel.name;
                        name.getClass();
                        ((DeviceActionView) fragment.getPresenter()).setToggleState(name, booleanValue);
                    }
                    return;
                }
            case 5:
                {
                    // The error is only null-checked; the model then gets the home mode
                    // description string through setProgress.
                    BasePresenter presenter = (GeoWizardHomePresenter) target;
                    ((Throwable) obj).getClass();
                    ((ProgressListener2) presenter.model).setProgress(R.string.geofencing_wizard_home_mode_description);
                    return;
                }
            case 6:
                {
                    InstallationPresenter2 presenter = (InstallationPresenter2) target;
                    GatewayModel model = (GatewayModel) obj;
                    model.getClass();
                    // Each missing step (no feature, null circuits or an empty circuit list) ends
                    // quietly; otherwise the first circuit's index becomes the selected circuit.
                    FeatureSink feature = model.L3();
                    if (feature != null) {
                        List<ClimateZoneDevice> circuits = feature.circuits;
                        if (circuits != null) {
                            ClimateZoneDevice circuit = kotlin.collections.CollectionsKt.firstOrNull(circuits);
                            if (circuit != null) {
                                presenter.stateStore.setSelectedCircuit(circuit.getIndex());
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
            case 7:
                {
                    // Same handling as kind 0, here for the geofencing owner presenter.
                    AbstractScreenPresenter presenter = (GeofencingSettingsOwnerPresenter) target;
                    io.reactivex.disposables.Disposable disposable = (io.reactivex.disposables.Disposable) obj;
                    disposable.getClass();
                    presenter.viewDisposables.add(disposable);
                    return;
                }
            case 8:
                {
                    AbstractScreenPresenter presenter = (InstallationMainPresenter) target;
                    Throwable e2 = (Throwable) obj;
                    e2.getClass();
                    // The error is reported first, then the view is told to show content with
                    // null.
                    presenter.log.report(e2);
                    ((InstallationMainView) presenter.view).showContent(null);
                    return;
                }
            case 9:
                {
                    com.zenbetor.vicare.screen.analysis.monthlypdfreports.MonthlyPdfReportsPresenter presenter = (com.zenbetor.vicare.screen.analysis.monthlypdfreports.MonthlyPdfReportsPresenter) target;
                    Throwable e3 = (Throwable) obj;
                    e3.getClass();
                    // Delegates to handleError with a fixed message.
                    presenter.handleError("Error occurred during generating report", e3);
                    return;
                }
            case 10:
                {
                    ContractorListPresenter presenter = (ContractorListPresenter) target;
                    List list = (List) obj;
                    list.getClass();
                    // Opens the heating contractor root only for the first contractor; an empty
                    // list means no navigation.
                    Contractor contractor = (Contractor) kotlin.collections.CollectionsKt.firstOrNull(list);
                    if (contractor != null) {
                        presenter.navigator.openHeatingContractorRoot(contractor.getId(), false, true, null, false);
                        return;
                    }
                    return;
                }
            case 11:
                {
                    RoomControlPresenter presenter = (RoomControlPresenter) target;
                    Throwable e4 = (Throwable) obj;
                    e4.getClass();
                    presenter.log.error("onSetupClicked unexpected error", e4);
                    // The error is both logged and passed to the navigator's reportThrowable.
                    presenter.navigator.reportThrowable(e4);
                    return;
                }
            case 12:
                {
                    AbstractScreenPresenter presenter = (SavingsRecommendationsPresenter) target;
                    Throwable e5 = (Throwable) obj;
                    e5.getClass();
                    // The failure is only logged; the view is not touched here.
                    presenter.log.error("Failed to load recommendations", e5);
                    return;
                }
            default:
                {
                    SmartNoteManager manager = (SmartNoteManager) target;
                    List list = (List) obj;
                    list.getClass();
                    // The new list is pushed to smartNotesState before the listeners are notified,
                    // and each listener gets only the change signal, not the list.
                    manager.smartNotesState.onNext(list);
                    SmartNoteManager.LOG.debug("dispatchSmartNotesChanged");
                    for (ActionHandler2.Listener listener : manager.listeners) {
                        listener.onSmartNotesChanged();
                    }
                    return;
                }
        }
    }
}
