/*
 * One Function1 is shared by many unrelated callbacks. id picks the branch in invoke: ids 0 to 15
 * have their own case, and any other id takes the default. first and second hold the two captured
 * values that each branch casts to its own types, and the invoke argument is the callback's input.
 * Branches are error handlers that log and refresh or show dialogs, reducers that return copied
 * immutable view states, Rx steps that return a new Single, and cleanup actions. Each id must be
 * paired with first, second and argument types matching its branch, or invoke throws
 * ClassCastException.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.gestures.ScrollingLogic;

import com.zenbetor.platform.api.everest.tarrifs.GatewayNotFoundException;
import com.zenbetor.platform.api.everest.tarrifs.HemsTypeNotSupportedException;
import com.zenbetor.platform.api.everest.tarrifs.HemsUnsupportedCountryException;
import com.zenbetor.platform.api.everest.tarrifs.TariffTypeNotAllowedException;
import com.zenbetor.platform.api.everest.tarrifs.WiringSchemeNotSupportedException;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.details.airconditioning.AirConditioningDetailsPresenter;
import com.zenbetor.vicare.screen.details.airconditioning.AirConditioningMode;
import com.zenbetor.vicare.screen.forecast.ConsumptionForecastPresenter;
import com.zenbetor.vicare.screen.roomsettings.dhwhysteresis.DhwHysteresis;
import com.zenbetor.vicare.screen.roomsettings.dhwhysteresis.DhwHysteresisViewModel;
import com.zenbetor.vicare.screen.roomsettings.dhwhysteresis.PickerState;
import com.zenbetor.vicare.screen.roomsettings.dhwhysteresis.ScreenState;
import com.zenbetor.vicare.screen.settings.subscreen.account.edit.address.EditAddress;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.base.TariffsBaseViewModel;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.base.TariffsDialog;
import com.zenbetor.viconnect.logic.firmwareupdate.FirmwareUpdateManager;
import com.zenbetor.viconnect.logic.installation.feature.exception.CommandNotExecutableException;
import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.installation.value.FloatConstraints;
import com.zenbetor.viconnect.logic.installation.value.mode.AirConditioningDeviceOperatingMode;
import com.zenbetor.viconnect.logic.installation.value.schedule.Schedule;
import com.zenbetor.viconnect.logic.monetization.MonetizationManager;
import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote;
import com.zenbetor.viconnect.logic.smarttip.api.SmartNoteContent;
import com.zenbetor.viconnect.logic.smarttip.api.SmartNoteDeviceErrorContent;

import io.reactivex.internal.operators.single.SingleFlatMap;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import io.reactivex.Single;

public final class DisposableCallbackFunction implements Function1 {

    /**
     * Branch selector for invoke. It is fixed at construction, so one instance always runs the
     * same branch.
     */
    public final int id;

    /**
     * First captured value. Its type depends on id, for example a presenter, a view model, a node
     * or a plain string.
     */
    public final Object first;

    /**
     * Second captured value, cast per branch in the same way as first. In some branches it is only
     * used for logging.
     */
    public final Object second;

    /**
     * Stores the values without checks. A mismatch with id surfaces only later, as a
     * ClassCastException inside invoke.
     */
    public DisposableCallbackFunction(int id, Object first, Object second) {
        this.id = id;
        this.first = first;
        this.second = second;
    }

    /**
     * Side-effect branches return Unit.INSTANCE. Mapping branches return the computed value, such
     * as a new Single or a copied view state. The default branch returns null for an unknown item.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.id) {
            // Failure handler for setting an air-conditioning mode temperature. It logs the
            // throwable with the mode in the message, then asks the presenter to rebuild its view
            // state.
            case 0: {
                AirConditioningDetailsPresenter presenter = (AirConditioningDetailsPresenter) this.first;
                AirConditioningMode operatingMode = (AirConditioningMode) this.second;
                Throwable th = (Throwable) obj;
                presenter.logger.error("Failed to set " + operatingMode + " temperature", th);
                presenter.refreshViewState();
                return Unit.INSTANCE;
            }
            // Cleanup of a rect-reporting node. It detaches the queued layer if present, then
            // passes Unit to any pending continuation's p0.
            case 1: {
                RectReportingModifier.RectReportingNode node = (RectReportingModifier.RectReportingNode) this.first;
                RectReportingModifier modifier = (RectReportingModifier) this.second;
                LayerUpdateQueue.QueuedLayer queuedLayer = node.queuedLayer;
                if (queuedLayer != null) {
                    queuedLayer.detach();
                }
                // Both fields are nulled after use, so a second invocation finds nothing to detach
                // or resume and has no effect.
                node.queuedLayer = null;
                kotlinx.coroutines.JobSupport continuation = modifier.continuation;
                if (continuation != null) {
                    continuation.p0(Unit.INSTANCE);
                }
                modifier.continuation = null;
                return Unit.INSTANCE;
            }
            // Mapping step that ignores second's other half. It asks the forecast repository for
            // the forecast keyed by the pair's first string and the received gateway set, and
            // returns that result as is.
            case 2: {
                ConsumptionForecastPresenter presenter = (ConsumptionForecastPresenter) this.first;
                GatewayDeviceQuery.StringPair latestForecast = (GatewayDeviceQuery.StringPair) this.second;
                Set gateways = (Set) obj;
                return presenter.forecastRepository.getForecast(latestForecast.first, gateways);
            }
            // Reducer for the DHW hysteresis screen. The current parameter value is formatted
            // using the step of the minimum constraints, falling back to FloatConstraints.DEFAULT
            // when the parameter has none.
            case 3: {
                FloatValueWithConstraints parameter = (FloatValueWithConstraints) this.first;
                DhwHysteresisViewModel viewModel = (DhwHysteresisViewModel) this.second;
                ScreenState viewState = (ScreenState) obj;
                FloatConstraints minConstraints = parameter.getMinConstraints();
                if (minConstraints == null) {
                    minConstraints = FloatConstraints.DEFAULT;
                }
                Float displayValue = TemperatureConverter.formatForDisplay(parameter.getCurrentValue(), minConstraints.getStep());
                // When formatting yields null, the copy clears only the picker slot (component 3);
                // every other component is carried over unchanged.
                if (displayValue == null) {
                    return ((ScreenState) viewState).copy(((ScreenState) viewState).component1(), ((ScreenState) viewState).component2(), null, ((ScreenState) viewState).component4(), ((ScreenState) viewState).component5(), ((ScreenState) viewState).component6(), ((ScreenState) viewState).component7(), ((ScreenState) viewState).component8(), ((ScreenState) viewState).component9(), ((ScreenState) viewState).component10(), ((ScreenState) viewState).component11(), ((ScreenState) viewState).component12(), ((ScreenState) viewState).component13(), ((ScreenState) viewState).component14(), ((ScreenState) viewState).component15(), ((ScreenState) viewState).component16(), ((ScreenState) viewState).component17(), ((ScreenState) viewState).component18());
                }
                PickerState pickerState = viewState.pickerState;
                // An absent picker starts from ScreenState.defaultPickerState; otherwise the
                // existing picker is the base. In both cases the value and constraints are
                // applied, then updatePickerState runs with type OFF. Only component 3 of the
                // returned state differs from the input.
                return pickerState == null ? ((ScreenState) viewState).copy(((ScreenState) viewState).component1(), ((ScreenState) viewState).component2(), viewModel.updatePickerState(DhwHysteresisViewModel.withConstraints(DhwHysteresisViewModel.withValue(ScreenState.defaultPickerState, displayValue), minConstraints), parameter, DhwHysteresis.Type.OFF), ((ScreenState) viewState).component4(), ((ScreenState) viewState).component5(), ((ScreenState) viewState).component6(), ((ScreenState) viewState).component7(), ((ScreenState) viewState).component8(), ((ScreenState) viewState).component9(), ((ScreenState) viewState).component10(), ((ScreenState) viewState).component11(), ((ScreenState) viewState).component12(), ((ScreenState) viewState).component13(), ((ScreenState) viewState).component14(), ((ScreenState) viewState).component15(), ((ScreenState) viewState).component16(), ((ScreenState) viewState).component17(), ((ScreenState) viewState).component18()) : ((ScreenState) viewState).copy(((ScreenState) viewState).component1(), ((ScreenState) viewState).component2(), viewModel.updatePickerState(DhwHysteresisViewModel.withConstraints(DhwHysteresisViewModel.withValue(pickerState, displayValue), minConstraints), parameter, DhwHysteresis.Type.OFF), ((ScreenState) viewState).component4(), ((ScreenState) viewState).component5(), ((ScreenState) viewState).component6(), ((ScreenState) viewState).component7(), ((ScreenState) viewState).component8(), ((ScreenState) viewState).component9(), ((ScreenState) viewState).component10(), ((ScreenState) viewState).component11(), ((ScreenState) viewState).component12(), ((ScreenState) viewState).component13(), ((ScreenState) viewState).component14(), ((ScreenState) viewState).component15(), ((ScreenState) viewState).component16(), ((ScreenState) viewState).component17(), ((ScreenState) viewState).component18());
            }
            // Reducer for the house-number field of the address form. It stores the trimmed input,
            // marks the field invalid with a localized error when that result is blank, and
            // recomputes whether the whole form is valid.
            case 4: {
                String input = (String) this.first;
                AddressEditViewModel viewModel = (AddressEditViewModel) this.second;
                EditAddress.ViewState viewState = (EditAddress.ViewState) obj;
                boolean valid = true;
                String errorMessage = null;
                // The blank check runs on the result of takeFirst(10, input), not on the raw
                // input.
                String houseNumber = StringUtils.takeFirst(10, input);
                if (StringUtils.isBlank(houseNumber)) {
                    valid = false;
                }
                EditAddress.FormFieldData houseNumberField = viewState.getHouseNumberField();
                AddressContext addressContext = viewModel.addressContext;
                if (!valid) {
                    errorMessage = addressContext.applicationContext.getString(R.string.commissioning_validation_input_error);
                }
                // The first copy replaces only component 2, the house-number field, keeping its
                // label. errorMessage is non-null exactly when valid is false.
                EditAddress.ViewState updatedState = ((EditAddress.ViewState) viewState).copy(((EditAddress.ViewState) viewState).component1(), houseNumberField.copy(houseNumber, valid, errorMessage, houseNumberField.getLabel()), ((EditAddress.ViewState) viewState).component3(), ((EditAddress.ViewState) viewState).component4(), ((EditAddress.ViewState) viewState).component5(), ((EditAddress.ViewState) viewState).component6(), ((EditAddress.ViewState) viewState).component7(), ((EditAddress.ViewState) viewState).component8(), ((EditAddress.ViewState) viewState).component9(), ((EditAddress.ViewState) viewState).component10(), ((EditAddress.ViewState) viewState).component11(), ((EditAddress.ViewState) viewState).component12(), ((EditAddress.ViewState) viewState).component13(), ((EditAddress.ViewState) viewState).component14(), ((EditAddress.ViewState) viewState).component15(), ((EditAddress.ViewState) viewState).component16(), ((EditAddress.ViewState) viewState).component17());
                // A second copy is needed because isFormValid must see the already-updated field.
                // Its result goes into component 9.
                return ((EditAddress.ViewState) updatedState).copy(((EditAddress.ViewState) updatedState).component1(), ((EditAddress.ViewState) updatedState).component2(), ((EditAddress.ViewState) updatedState).component3(), ((EditAddress.ViewState) updatedState).component4(), ((EditAddress.ViewState) updatedState).component5(), ((EditAddress.ViewState) updatedState).component6(), ((EditAddress.ViewState) updatedState).component7(), ((EditAddress.ViewState) updatedState).component8(), viewModel.isFormValid(updatedState), ((EditAddress.ViewState) updatedState).component10(), ((EditAddress.ViewState) updatedState).component11(), ((EditAddress.ViewState) updatedState).component12(), ((EditAddress.ViewState) updatedState).component13(), ((EditAddress.ViewState) updatedState).component14(), ((EditAddress.ViewState) updatedState).component15(), ((EditAddress.ViewState) updatedState).component16(), ((EditAddress.ViewState) updatedState).component17());
            }
            // Filters backend smart notes before building them. DeviceError notes about a
            // smart-room device are dropped unless the gateway allows them. All other notes pass
            // through in their original order.
            case 5: {
                SmartNoteFlows smartNoteFlows = (SmartNoteFlows) this.first;
                SmartRoomDeviceChecker smartRoomDeviceChecker = (SmartRoomDeviceChecker) this.second;
                List smartNotes = (List) obj;
                Iterable iterable = (Iterable) smartNotes;
                ArrayList arrayList = new ArrayList();
                for (Object item : iterable) {
                    BackendSmartNote backendSmartNote = (BackendSmartNote) item;
                    if (backendSmartNote.getType() == BackendSmartNote.SmartNoteType.DeviceError) {
                        SmartNoteContent smartNoteContent = backendSmartNote.getContent();
                        // Every DeviceError note is expected to carry SmartNoteDeviceErrorContent,
                        // because the content is cast without a check.
                        boolean isSmartRoomDevice = smartRoomDeviceChecker.isSmartRoomDevice(((SmartNoteDeviceErrorContent) smartNoteContent).toDeviceError());
                        GatewayModel gatewayModel = smartRoomDeviceChecker.modelManager.getCurrentGateway();
                        // A missing current gateway counts as lacking the feature, so smart-room
                        // errors are dropped in that case too.
                        boolean hasMonovalentFeature = gatewayModel != null && ((InstallationGatewayModel) gatewayModel).hasMonovalentFeature();
                        // Smart room device errors are hidden unless the gateway has the monovalent feature
                        if (isSmartRoomDevice && !hasMonovalentFeature) {
                            continue;
                        }
                    }
                    arrayList.add(item);
                }
                // The kept notes are built with the DeviceError type, the default options and an
                // error mapper bound to the same checker.
                return smartNoteFlows.buildNotes(arrayList, BackendSmartNote.SmartNoteType.DeviceError, BackendSmartNote.DEFAULT_OPTIONS, new SmartNoteErrorMapper(smartRoomDeviceChecker), null);
            }
            // Hands a DispatchingRunnable with id 2, carrying the transformer and tuple, to the
            // transformer's executor. The work runs wherever that executor runs it, not inline
            // here.
            case 6: {
                TimeoutMaybeTransformer transformer = (TimeoutMaybeTransformer) this.first;
                ValueTuple tuple = (ValueTuple) this.second;
                transformer.executor.execute(new DispatchingRunnable(2, transformer, tuple));
                return Unit.INSTANCE;
            }
            // Error sink for a debounced stream. It only logs, naming the stream from first and
            // the last operating mode from second, and does not rethrow.
            case 7: {
                String mode = (String) this.first;
                AirConditioningDeviceOperatingMode lastMode = (AirConditioningDeviceOperatingMode) this.second;
                Throwable throwable = (Throwable) obj;
                AirConditioningLouverModel.LOGGER.error("Unexpected error in debounced " + mode + " stream for mode " + lastMode, throwable);
                return Unit.INSTANCE;
            }
            // Ignores the invoke argument and returns the repository's update-status result for
            // the captured digital twin id.
            case 8: {
                FirmwareUpdateManager manager = (FirmwareUpdateManager) this.first;
                String digitalTwinId = (String) this.second;
                return manager.getRepository().getUpdateStatus(digitalTwinId);
            }
            // Removes the captured action from the host's Handler queue. If the action is not
            // queued, removeCallbacks leaves the queue unchanged.
            case 9: {
                DelayedActionHost host = (DelayedActionHost) this.first;
                DelayedAction action = (DelayedAction) this.second;
                host.handler.removeCallbacks(action);
                return Unit.INSTANCE;
            }
            // Session-creation failure handler. It logs twice, then passes the throwable to
            // handleAuthorizationError, so every failure reaches the auth manager after logging.
            case 10: {
                String user = (String) this.first;
                IamAuthManager authManager = (IamAuthManager) this.second;
                Object[] args = new Object[1];
                Throwable throwable = (Throwable) obj;
                args[0] = throwable;
                TaggedLogger taggedLogger = IamAuthManager.LOGGER;
                // Only this debug line includes the user string; the error-level line below uses a
                // fixed message.
                taggedLogger.debug("Couldn't create session for: ".concat(user), args);
                taggedLogger.error("Couldn't create session for user!", throwable);
                authManager.handleAuthorizationError(throwable);
                return Unit.INSTANCE;
            }
            // Pairs the received device features with the monetization state. It zips them using
            // IndexedFunction(5) wrapped in FunctionAdapter id 29, then passes the zipped Single
            // to chainWith along with the captured SingleFlatMap.
            case 11: {
                MonetizationManager manager = (MonetizationManager) this.first;
                SingleFlatMap emitter = (SingleFlatMap) this.second;
                List deviceFeatures = (List) obj;
                Single featuresSingle = Single.just(deviceFeatures);
                // onErrorReturnItem turns a failing monetization state into an empty list, so the
                // zip still emits with the features instead of failing.
                Single monetizationState = manager.observeMonetizationState().onErrorReturnItem(EmptyList.INSTANCE);
                IndexedFunction combiner = new IndexedFunction(5);
                return Single.zip(featuresSingle, monetizationState, new FunctionAdapter(combiner, 29)).chainWith(emitter);
            }
            // Error recovery for a schedule command. Only CommandNotExecutableException is
            // answered by calling updateSchedule with the same schedule; any other throwable is
            // re-emitted unchanged through Single.error.
            case 12: {
                ScheduleParams scheduleParams = (ScheduleParams) this.first;
                Schedule schedule = (Schedule) this.second;
                Throwable throwable = (Throwable) obj;
                return throwable instanceof CommandNotExecutableException ? scheduleParams.updateSchedule(schedule) : Single.error(throwable);
            }
            // Turns a scroll event into a single dispatchScroll call with first argument 1. The
            // delta's sign is flipped when b is true, and OffsetMath.copy gets mode 1 for
            // Horizontal orientation or 2 otherwise.
            case 13: {
                LongTransform2 scrollScope = (LongTransform2) this.first;
                ScrollingLogic scrollingLogic = (ScrollingLogic) this.second;
                androidx.compose.foundation.gestures.e.b event = (androidx.compose.foundation.gestures.e.b) obj;
                float sign = event.b ? -1.0f : 1.0f;
                long delta = event.a;
                // Example: with b true, the offset chosen by orientation is multiplied by -1
                // before dispatch; with b false it is passed unscaled.
                scrollScope.dispatchScroll(1, OffsetMath.times(sign, scrollingLogic.d == Orientation.Horizontal ? OffsetMath.copy(delta, 0.0f, 1) : OffsetMath.copy(delta, 0.0f, 2)));
                return Unit.INSTANCE;
            }
            // Tariff error handler. It logs the captured message, shows one close dialog chosen by
            // throwable type, then resets the draft state.
            case 14: {
                TariffsBaseViewModel viewModel = (TariffsBaseViewModel) this.first;
                String message = (String) this.second;
                Throwable throwable = (Throwable) obj;
                ErrorReporting.logMessage(message, viewModel.log);
                // Wiring-scheme, gateway-not-found and tariff-type errors share the
                // IncorrectWiringScheme dialog. HEMS-type errors and any unmatched throwable both
                // get OperationFailed. An unsupported country gets its own dialog.
                if ((throwable instanceof WiringSchemeNotSupportedException) || (throwable instanceof GatewayNotFoundException) || (throwable instanceof TariffTypeNotAllowedException)) {
                    viewModel.showCloseDialog(TariffsDialog.CommonDialogType.IncorrectWiringScheme.INSTANCE);
                } else if (throwable instanceof HemsTypeNotSupportedException) {
                    viewModel.showCloseDialog(TariffsDialog.CommonDialogType.OperationFailed.INSTANCE);
                } else if (throwable instanceof HemsUnsupportedCountryException) {
                    viewModel.showCloseDialog(TariffsDialog.CommonDialogType.UnsupportedCountry.INSTANCE);
                } else {
                    viewModel.showCloseDialog(TariffsDialog.CommonDialogType.OperationFailed.INSTANCE);
                    Unit unit = Unit.INSTANCE;
                }
                // Runs after every dialog branch, so the draft flag is reset to false whichever
                // dialog was shown.
                viewModel.onDraftStateChanged(false);
                return Unit.INSTANCE;
            }
            // Draw-with-cache step. It asks the outline cache for an outline from values read off
            // the scope, including its layout direction.
            case 15: {
                OutlineCache cacheOutline = (OutlineCache) this.first;
                TimeMillisSupplier interval = (TimeMillisSupplier) this.second;
                androidx.compose.ui.draw.CacheDrawScope drawWithCache = (androidx.compose.ui.draw.CacheDrawScope) obj;
                androidx.compose.ui.graphics.Outline outline = cacheOutline.createOutline(drawWithCache.c.b(), drawWithCache.c.getLayoutDirection(), drawWithCache);
                // The scope's c receives a DispatchingFunction12 with id 12 that holds the outline
                // and the interval supplier; whatever c returns is returned.
                return drawWithCache.c(new DispatchingFunction12(12, outline, interval));
            }
            // Click handler used by any id outside 0 to 15. The item is cast to DataPoint, and its
            // id is compared against three string resource ids.
            default: {
                AnalysisItem item = (AnalysisItem) this.first;
                SettingsView7 view = (SettingsView7) this.second;
                long id = ((DataPoint) item).id;
                // Energy consumption dismisses the view, gas consumption shows the spinner, and
                // thermal output hides it.
                if (id == R.string.analysis_thermalEnergyBalance_energyConsumption) {
                    view.dismiss();
                } else if (id == R.string.statistics_legend_gas_consumption) {
                    view.showSpinner();
                } else if (id == R.string.analysis_thermalEnergyBalance_thermalOutput) {
                    view.hideSpinner();
                } else {
                    // Any other item triggers throwIllegalState; the null return is only reached
                    // if that call returns normally.
                    CrashlyticsBuildIdParser.throwIllegalState("Unhandled click on this item");
                    return null;
                }
                return Unit.INSTANCE;
            }
        }
    }
}
