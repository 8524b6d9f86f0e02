/*
 * A single Kotlin Function1 that serves sixteen separate callbacks, chosen by the kind passed to
 * the constructor. target is the object the callback acts on. The invoke argument is the emitted
 * value, error or subscription. invoke casts both to the types its branch expects, so a kind
 * paired with the wrong target fails with ClassCastException when invoked, not when constructed.
 * Most branches perform a side effect and return Unit. Kinds 1, 4, 5, 6 and 11 return a computed
 * value, and kind 10 has a null result on its error path.
 */
package unnamed;

import com.zenbetor.mvi.StateViewModel;
import com.zenbetor.vicare.screen.dashboard.shortcut.bottomsheet.ShortcutBottomSheetPresenter;
import com.zenbetor.vicare.screen.info.softwareupdate.notice.SoftwareUpdateNotice;
import com.zenbetor.vicare.screen.settings.subscreen.devicesaddition.screen.SelectDeviceViewModel;
import com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.remotecontroller.assign.AssignRemoteControllerPresenter;
import com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.remotecontroller.assign.VentilationAssignRemoteController;
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.firmwareupdate.progress.FirmwareUpdateProgressPresenter;
import com.zenbetor.vicare.screen.settings.subscreen.softwareupdates.agreement.SoftwareUpdatesAgreement;
import com.zenbetor.vicare.screen.settings.subscreen.softwareupdates.agreement.SoftwareUpdatesAgreementViewModel;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.base.TariffBasePresenter;
import com.zenbetor.viconnect.logic.analysis.time.TimeConstraints;
import com.zenbetor.viconnect.logic.firmware.Vt300UpdateState;
import com.zenbetor.viconnect.logic.installation.value.Gateway;
import com.zenbetor.viconnect.logic.legaldocument.XotaMode;
import com.zenbetor.viconnect.logic.tariffs.model.Tariff;
import com.zenbetor.viconnect.logic.tariffs.model.value.TariffStatus;
import com.zenbetor.viconnect.logic.tariffs.model.value.TariffType;

import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Optional;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import io.reactivex.disposables.Disposable;

public final class PresenterCallback6 implements Function1 {
    /**
     * Selects the branch in invoke. Values 0 to 14 have their own cases, and any other value runs
     * the water shutoff valve branch.
     */
    public final int kind;
    public final Object target;

    public PresenterCallback6(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        Object result;
        switch (this.kind) {
            case 0:
                // Kind 0 passes the stored Placeable to the PlacementScope argument's j, with
                // arguments 0, 0 and 0f.
                androidx.compose.ui.layout.Placeable rVar = (androidx.compose.ui.layout.Placeable) this.target;
                androidx.compose.ui.layout.Placeable.PlacementScope aVar = (androidx.compose.ui.layout.Placeable.PlacementScope) obj;
                aVar.getClass();
                aVar.j(rVar, 0, 0, 0.0F);
                result = Unit.INSTANCE;
                break;
            case 1:
                // Kind 1 adds a float delta to an integer state, clamped between 0 and maxValue.
                // The fractional remainder is carried in accumulator between calls, so repeated
                // small deltas still move the state.
                InsetsHelper insetsHelper = (InsetsHelper) this.target;
                float floatValue = (Float) obj;
                MutableIntValueState state = (MutableIntValueState) insetsHelper.value;
                float n = state.getIntValue() + floatValue + insetsHelper.accumulator;
                float b = kotlin.ranges.RangesKt.coerceIn(n, 0.0F, ((MutableIntValueState) insetsHelper.maxValue).getIntValue());
                // Example without clamping: state 10, max 20, accumulator 0.3, delta 0.4. That
                // gives n 10.7, state 11, accumulator -0.3, and the call returns 0.4. Example with
                // clamping: state 18, delta 5, accumulator 0. Here n is 23 and b is 20, so the
                // state becomes 20 and the call returns 2.
                boolean z = n == b;
                float n2 = b - state.getIntValue();
                int round = Math.round(n2);
                state.setIntValue(state.getIntValue() + round);
                // Keeps the rounding remainder, at most half a unit in size, for the next call.
                insetsHelper.accumulator = n2 - round;
                // When nothing was clamped, returns the full incoming delta. When clamping
                // occurred, returns only the amount actually applied.
                result = Float.valueOf(z ? floatValue : n2);
                break;
            case 2:
                SelectDeviceViewModel selectDeviceViewModel = (SelectDeviceViewModel) this.target;
                Throwable th = (Throwable) obj;
                // Kind 2 forwards the error to the view model's preferences.onError.
                selectDeviceViewModel.preferences.onError(th);
                result = Unit.INSTANCE;
                break;
            case 3:
                // Kind 3 turns each ShortcutState into a ShortcutBottomSheetItem with its
                // repository title and icon resource, keeping list order. It then hands the new
                // list to the view as an ItemSink.
                ShortcutBottomSheetPresenter shortcutBottomSheetPresenter = (ShortcutBottomSheetPresenter) this.target;
                List list = (List) obj;
                list.getClass();
                ItemSink itemSink = (ItemSink) shortcutBottomSheetPresenter.view;
                ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(list, 10));
                for (ShortcutState shortcutState : (Iterable<ShortcutState>) list) {
                    arrayList.add(new ShortcutBottomSheetItem(shortcutBottomSheetPresenter.getShortcutRepository().getTitle(shortcutState.type), ShortcutPopupFactory.getIconRes(shortcutState.type), shortcutState));
                }
                itemSink.setItems(arrayList);
                result = Unit.INSTANCE;
                break;
            case 4:
                // Kind 4 passes ArrayUtils2.copy of the change set's values to applyChanges and
                // returns what applyChanges returns.
                result = ((ComposeCompositionImpl) this.target).applyChanges(ArrayUtils2.copy(((ChangeSet) obj).values));
                break;
            case 5:
                SuggestionSearcher suggestionSearcher = (SuggestionSearcher) this.target;
                Gateway gateway = (Gateway) obj;
                gateway.getClass();
                // Kind 5 returns whatever the searcher's clock produces for the gateway.
                result = suggestionSearcher.clock.fetchForGateway(gateway);
                break;
            case 6:
                LegalDocumentSource legalDocumentSource = (LegalDocumentSource) this.target;
                XotaMode xotaMode = (XotaMode) obj;
                xotaMode.getClass();
                // Kind 6 requests documents for the mode and maps any found value through
                // ResultMapper5. If the Maybe completes empty, it substitutes Optional.empty().
                // The resulting Single is then mapped through DispatchFunction7 bound to the same
                // mode.
                result = new io.reactivex.internal.operators.single.SingleMap<>(new io.reactivex.internal.operators.maybe.MaybeMap<>(legalDocumentSource.documentsForMode(xotaMode, null), new DispatchingFunction(new ResultMapper5(0), 11)).toSingle(Optional.empty()), new SwitchingAdapter(new DispatchFunction7(xotaMode, 8), 22));
                break;
            case 7:
                StateViewModel stateViewModel = (SoftwareUpdateNoticeViewModel) this.target;
                Disposable disposable = (Disposable) obj;
                // Kind 7 runs on subscription. Reading the current state and emitting its copy
                // under the view model's lock keeps the two steps from interleaving with other
                // updates synchronized on that view model.
                synchronized (stateViewModel) {
                    SoftwareUpdateNotice.ViewState viewState = (SoftwareUpdateNotice.ViewState) stateViewModel.getViewState();
                    stateViewModel.stateProcessor.onNext(SoftwareUpdateNotice.ViewState.copy$default(viewState, null, null, true, null, 111));
                }
                result = Unit.INSTANCE;
                break;
            case 8:
                StateViewModel stateViewModel2 = (SoftwareUpdatesAgreementViewModel) this.target;
                Throwable th2 = (Throwable) obj;
                // Kind 8 logs the error first. Then, under the lock, it emits the state with the
                // first flag false, header and content kept, and the AgreementSignatureFailure
                // dialog set.
                stateViewModel2.log.error("Error accepting agreement", th2);
                synchronized (stateViewModel2) {
                    SoftwareUpdatesAgreement.ViewState viewState2 = (SoftwareUpdatesAgreement.ViewState) stateViewModel2.getViewState();
                    stateViewModel2.stateProcessor.onNext(viewState2.copy(false, viewState2.getAgreementHeaderRes(), viewState2.getAgreementContent(), SoftwareUpdatesAgreement.AgreementFailureDialogType.AgreementSignatureFailure));
                }
                result = Unit.INSTANCE;
                break;
            case 9:
                StateViewModel stateViewModel3 = (FirmwareUpdateProgressPresenter) this.target;
                Throwable th3 = (Throwable) obj;
                th3.getClass();
                // Kind 9 only logs the failure and changes no state.
                stateViewModel3.log.error("Starting phase timeout failed", th3);
                result = Unit.INSTANCE;
                break;
            case 10:
                TariffBasePresenter tariffBasePresenter = (TariffBasePresenter) this.target;
                Tariff tariff = (Tariff) obj;
                tariff.getClass();
                // Kind 10 refreshes the repository and sets its display type before checking the
                // tariff's fields. Both steps therefore happen even when type or status is null.
                TariffRepository tariffRepository = tariffBasePresenter.repository;
                tariffRepository.refresh();
                tariffRepository.setDisplayType(tariff.getType());
                TariffsView2 tariffsView = (TariffsView2) tariffBasePresenter.view;
                String id = tariff.getId();
                TariffType type = tariff.getType();
                TariffStatus status;
                // Both type and status must be non-null, and status is read only when type is
                // present. Otherwise the problem goes to ErrorReporter.illegalState and the view
                // is not called.
                if (type == null || (status = tariff.getStatus()) == null) {
                    ErrorReporter.illegalState("Required value was null.");
                    result = null;
                } else {
                    tariffsView.showTariffStatus(id, type, status);
                    result = Unit.INSTANCE;
                }
                break;
            case 11:
                TariffType tariffType = (TariffType) this.target;
                TimeConstraints timeConstraints = (TimeConstraints) obj;
                timeConstraints.getClass();
                Date date = null;
                // Kind 11 computes a date only for Household tariffs: the start of
                // TariffPeriodMapper.referenceDate in the time zone of the constraints. For other
                // types, date stays null.
                if (tariffType == TariffType.Household) {
                    ZonedDateTime atStartOfDay = TariffPeriodMapper.referenceDate.atStartOfDay(timeConstraints.getTimeZone().toZoneId());
                    atStartOfDay.getClass();
                    date = CommonUtils3.zonedDateTimeToDate(atStartOfDay);
                }
                // The new start is the earlier of the current start and that date, with nulls
                // ignored, and it is null only when both are null. Example: a start after the
                // reference day becomes the reference day, while an earlier start is kept. The
                // second and third components are copied unchanged.
                TimeConstraints copy = ((TimeConstraints) timeConstraints).copy(kotlin.collections.CollectionsKt.minOrNull(kotlin.collections.ArraysKt.filterNotNull(new Date[]{timeConstraints.getStart(), date})), ((TimeConstraints) timeConstraints).component2(), ((TimeConstraints) timeConstraints).component3());
                // Both ends of the Range are the same adjusted object. This case returns directly
                // instead of going through result.
                return new TariffPeriodMapper.Range(copy, copy);
            case 12:
                StateViewModel stateViewModel4 = (AssignRemoteControllerPresenter) this.target;
                Throwable th4 = (Throwable) obj;
                // Kind 12 emits, under the lock, the state with the first flag false and the last
                // flag true, copying every other field. It logs the failure afterwards, outside
                // the lock.
                synchronized (stateViewModel4) {
                    VentilationAssignRemoteController.ViewState viewState3 = (VentilationAssignRemoteController.ViewState) stateViewModel4.getViewState();
                    stateViewModel4.stateProcessor.onNext(((VentilationAssignRemoteController.ViewState) viewState3).copy(false, ((VentilationAssignRemoteController.ViewState) viewState3).getTitleTextRes(), ((VentilationAssignRemoteController.ViewState) viewState3).getButtonTextRes(), ((VentilationAssignRemoteController.ViewState) viewState3).getAvailableControllers(), ((VentilationAssignRemoteController.ViewState) viewState3).getSelectedControllerId(), ((VentilationAssignRemoteController.ViewState) viewState3).getAssignedControllerId(), true));
                }
                stateViewModel4.log.error("Failed to assign remote controller", th4);
                result = Unit.INSTANCE;
                break;
            case 13:
                VentilationLevelsViewModel ventilationLevelsViewModel = (VentilationLevelsViewModel) this.target;
                Throwable th5 = (Throwable) obj;
                ventilationLevelsViewModel.log.error("Reset levels failed.", th5);
                // Kind 13 logs the failed reset, then calls showLoadingState.
                ventilationLevelsViewModel.showLoadingState();
                result = Unit.INSTANCE;
                break;
            case 14:
                FirmwareUpdatePresenter2 firmwareUpdatePresenter2 = (FirmwareUpdatePresenter2) this.target;
                Throwable th6 = (Throwable) obj;
                // Kind 14 moves the update state to Vt300UpdateState.Error whatever the error
                // value is.
                firmwareUpdatePresenter2.updateState(Vt300UpdateState.Error);
                result = Unit.INSTANCE;
                break;
            default:
                WaterShutoffValveSmartNoteItem waterShutoffValveSmartNoteItem = (WaterShutoffValveSmartNoteItem) this.target;
                Disposable disposable2 = (Disposable) obj;
                // Runs on subscription for any kind outside 0 to 14, marking the smart note item
                // as shown.
                waterShutoffValveSmartNoteItem.shown = true;
                result = Unit.INSTANCE;
                break;
        }
        return result;
    }
}
