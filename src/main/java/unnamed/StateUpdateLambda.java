/*
 * Dispatches one Function1 call to a behaviour chosen by classId, casting the fixed receiver and
 * the call argument to the types that behaviour expects. A case may push an updated copy of a view
 * state into the receiver's stateProcessor while holding the receiver's lock, log an error, call
 * into a presenter or view, or build and return an Rx source or a derived value. Cases 12, 15, 17
 * and 27 hand off to private helpers that follow the same lock, copy and emit pattern. A receiver
 * of the wrong type for the chosen case ends in a ClassCastException.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.text.Editable;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.zenbetor.mvi.StateViewModel;
import com.zenbetor.service.exception.ResolvableException;
import com.zenbetor.vicare.common.mvp.impl.AbstractScreenPresenter;
import com.zenbetor.vicare.screen.commissioning.network.wifi.setupwifi.impl.HiddenNetworkDialogFragment;
import com.zenbetor.vicare.screen.commissioning.network.wifi.setupwifi.validator.WiFiPasswordValidator;
import com.zenbetor.vicare.screen.dashboard.impl.DashboardBannerCarouselView;
import com.zenbetor.vicare.screen.dashboard.impl.DashboardFragment;
import com.zenbetor.vicare.screen.dashboard.impl.TileAdapter;
import com.zenbetor.vicare.screen.details.airconditioning.AirConditioningDetails;
import com.zenbetor.vicare.screen.details.airconditioning.AirConditioningDetailsPresenter;
import com.zenbetor.vicare.screen.details.pricetrend.DynamicPriceTrendDetails;
import com.zenbetor.vicare.screen.details.pricetrend.DynamicPriceTrendDetailsViewModel;
import com.zenbetor.vicare.screen.discoverychannel.DiscoveryChannelViewModel;
import com.zenbetor.vicare.screen.helpcenter.HelpCenter;
import com.zenbetor.vicare.screen.settings.filters.device.DeviceSettingsTab;
import com.zenbetor.vicare.screen.settings.filters.device.DeviceSettingsTabViewModel;
import com.zenbetor.vicare.screen.settings.subscreen.account.AddressItem;
import com.zenbetor.vicare.screen.settings.subscreen.choosecircuit.ChooseCircuitScreen;
import com.zenbetor.vicare.screen.settings.subscreen.device.rename.DeviceRename;
import com.zenbetor.vicare.screen.settings.subscreen.device.rename.DeviceRenamePresenter;
import com.zenbetor.vicare.screen.settings.subscreen.gateway.description.GatewayDescriptionChange;
import com.zenbetor.vicare.screen.settings.subscreen.gateway.description.GatewayDescriptionChangeViewModel;
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.status.GeofencingStatusViewModel;
import com.zenbetor.vicare.screen.settings.subscreen.legalnotes.LegalNotes;
import com.zenbetor.vicare.screen.settings.subscreen.legalnotes.LegalNotesViewModel;
import com.zenbetor.vicare.screen.settings.subscreen.powerlimitation.pairing.PowerLimitationPairing;
import com.zenbetor.vicare.screen.settings.subscreen.powerlimitation.pairing.PowerLimitationPairingPresenter;
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.controlmode.editmultiple.roomselector.ControlModeRoomSelector;
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.ventilationunit.AssignVentilationUnit;
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.ventilationunit.VentilationUnit;
import com.zenbetor.viconnect.logic.geofencing.GeofencingPhoneSettingsManager;
import com.zenbetor.viconnect.logic.geofencing.impl.GeofencingManagerImpl;
import com.zenbetor.viconnect.logic.geofencing.value.GeofencingSettings;
import com.zenbetor.viconnect.logic.heatingcontractor.ContactElement;
import com.zenbetor.viconnect.logic.heatingcontractor.Contractor;
import com.zenbetor.viconnect.logic.installation.value.Gateway;
import com.zenbetor.viconnect.logic.installation.value.mode.AirConditioningDeviceOperatingMode;
import com.zenbetor.viconnect.logic.materials.model.DeviceMaterialName;

import io.reactivex.internal.operators.maybe.MaybeFlatMapSingle;
import io.reactivex.internal.operators.maybe.MaybeFlatten;
import io.reactivex.internal.operators.maybe.MaybeSwitchIfEmpty;
import io.reactivex.processors.BehaviorProcessor;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Optional;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.Regex;
import com.zenbetor.vicare.screen.dashboard.tile.view.TileView;
import com.zenbetor.vicare.screen.settings.subscreen.account.detail.AccountDetailPresenter;
import com.zenbetor.vicare.screen.settings.subscreen.srccommissioning.SrcCommissioningPresenter;
import io.reactivex.Maybe;
import io.reactivex.disposables.Disposable;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import io.reactivex.internal.operators.maybe.MaybeUnsafeCreate;

/* One Function1 shared by several screens; classId selects which behaviour runs. */
public final class StateUpdateLambda implements Function1 {
    /**
     * Selects the branch in invoke: values 0 to 28 have their own cases, and every other value
     * runs the default power-limitation pairing error handler.
     */
    public final int classId;
    /**
     * The object each branch works on. Its runtime type must match the branch chosen by classId,
     * since every branch casts it.
     */
    public final Object receiver;

    /**
     * Both values are fixed for the life of the function, so one instance always runs the same
     * branch on the same receiver.
     */
    public StateUpdateLambda(Object receiver, int classId) {
        this.classId = classId;
        this.receiver = receiver;
    }

    /**
     * Replaces items, filters and the selected filter with the loaded content while keeping the
     * first, second and sixth view-state components. The lock on the view model keeps the read of
     * the current state and the emit together, so another update holding the same lock cannot slip
     * in between and be lost.
     */
    private final Object updateDeviceSettings(Object obj) {
        StateViewModel viewModel = (DeviceSettingsTabViewModel) receiver;
        DeviceSettingsData.Content content = (DeviceSettingsData.Content) obj;
        synchronized (viewModel) {
            viewModel.stateProcessor.onNext(((DeviceSettingsTab.ViewState) ((DeviceSettingsTab.ViewState) viewModel.getViewState())).copy(((DeviceSettingsTab.ViewState) ((DeviceSettingsTab.ViewState) viewModel.getViewState())).component1(), ((DeviceSettingsTab.ViewState) ((DeviceSettingsTab.ViewState) viewModel.getViewState())).component2(), content.items, content.filters, content.selectedFilter, ((DeviceSettingsTab.ViewState) ((DeviceSettingsTab.ViewState) viewModel.getViewState())).component6()));
        }
        return Unit.INSTANCE;
    }

    /**
     * Copies every field of the current price-trend state, swaps in only the insights and emits
     * the result under the view model's lock.
     */
    private final Object updateDynamicInsights(Object obj) {
        StateViewModel viewModel = (DynamicPriceTrendDetailsViewModel) receiver;
        DynamicPriceTrendDetails.DynamicInsights insights = (DynamicPriceTrendDetails.DynamicInsights) obj;
        synchronized (viewModel) {
            viewModel.stateProcessor.onNext(((DynamicPriceTrendDetails.ScreenState) viewModel.getViewState()).copy(((DynamicPriceTrendDetails.ScreenState) viewModel.getViewState()).getTime(), ((DynamicPriceTrendDetails.ScreenState) viewModel.getViewState()).getCurrentTab(), ((DynamicPriceTrendDetails.ScreenState) viewModel.getViewState()).getData(), ((DynamicPriceTrendDetails.ScreenState) viewModel.getViewState()).getNowSampleId(), ((DynamicPriceTrendDetails.ScreenState) viewModel.getViewState()).getSelectedSampleId(), ((DynamicPriceTrendDetails.ScreenState) viewModel.getViewState()).getChartConfig(),
                    ((DynamicPriceTrendDetails.ScreenState) viewModel.getViewState()).getDataBoundTop(), ((DynamicPriceTrendDetails.ScreenState) viewModel.getViewState()).getDataBoundBottom(), ((DynamicPriceTrendDetails.ScreenState) viewModel.getViewState()).getMessage(), ((DynamicPriceTrendDetails.ScreenState) viewModel.getViewState()).getPickedDate(), ((DynamicPriceTrendDetails.ScreenState) viewModel.getViewState()).getPrice(), ((DynamicPriceTrendDetails.ScreenState) viewModel.getViewState()).getPriceLabel(),
                    ((DynamicPriceTrendDetails.ScreenState) viewModel.getViewState()).getUnit(), ((DynamicPriceTrendDetails.ScreenState) viewModel.getViewState()).getNextAllowed(), ((DynamicPriceTrendDetails.ScreenState) viewModel.getViewState()).getPreviousAllowed(), insights, ((DynamicPriceTrendDetails.ScreenState) viewModel.getViewState()).getNoData()));
        }
        return Unit.INSTANCE;
    }

    /**
     * Emits a copy of the state with its first flag cleared and the other fields kept, then shows
     * the success toast and closes the screen. The state is emitted first, and the toast and close
     * happen outside the lock.
     */
    private final Object onGatewayRenamed(Object obj) {
        GatewayDescriptionChangeViewModel viewModel = (GatewayDescriptionChangeViewModel) receiver;
        Gateway gateway = (Gateway) obj;
        synchronized (viewModel) {
            viewModel.stateProcessor.onNext(((GatewayDescriptionChange.ViewState) viewModel.getViewState()).copy(false, ((GatewayDescriptionChange.ViewState) viewModel.getViewState()).getDescription(), ((GatewayDescriptionChange.ViewState) viewModel.getViewState()).getInitialDescription(), ((GatewayDescriptionChange.ViewState) viewModel.getViewState()).getValidationError(), ((GatewayDescriptionChange.ViewState) viewModel.getViewState()).getSaveEnabled(), ((GatewayDescriptionChange.ViewState) viewModel.getViewState()).getShowError()));
        }
        viewModel.navigator.showToast(com.zenbetor.vicare.R.string.screen_settings_rename_section_toast_success);
        viewModel.navigator.close();
        return Unit.INSTANCE;
    }

    /**
     * Builds a fresh state from the notes list and a false flag instead of copying, so no field of
     * the previous legal-notes state carries over.
     */
    private final Object updateLegalNotes(Object obj) {
        StateViewModel viewModel = (LegalNotesViewModel) receiver;
        List notes = (List) obj;
        synchronized (viewModel) {
            BehaviorProcessor behaviorProcessor = viewModel.stateProcessor;
            LegalNotes.ViewState viewState = (LegalNotes.ViewState) viewModel.getViewState();
            behaviorProcessor.onNext(new LegalNotes.ViewState(notes, false));
        }
        return Unit.INSTANCE;
    }

    /**
     * The three locals start as false and null and are changed only by cases 7 and 24.
     */
    @Override
    public final Object invoke(Object obj) {
        int classId = this.classId;
        boolean submitEnabled = false;
        String errorMessage = null;
        Object result = null;
        switch (classId) {
            case 0:
                {
                    // Case 0 forwards the chosen address type to the fragment's presenter, which
                    // is cast to AccountDetailPresenter.
                    PresenterFragment2 fragment = (AccountDetailFragment) receiver;
                    AddressItem.AddressType addressType = (AddressItem.AddressType) obj;
                    AccountDetailFragment.Companion companion = AccountDetailFragment.Companion;
                    ((AccountDetailPresenter) fragment.getPresenter()).setAddressType(addressType);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    RoomsData roomsData = (RoomsData) receiver;
                    ChooseCircuitScreen.Circuit circuit = (ChooseCircuitScreen.Circuit) obj;
                    String name = circuit.getName();
                    // Returns whatever addRoom returns for the circuit's id and name, rather than
                    // Unit.
                    return roomsData.addRoom(circuit.id, name);
                }
            case 2:
                {
                    AirConditioningDetails.FanSpeedParams params = (AirConditioningDetails.FanSpeedParams) receiver;
                    SemanticsPropertyReceiver semanticsScope = (SemanticsPropertyReceiver) obj;
                    // Marks the semantics node as toggleable, with a state that PairingHelper
                    // derives from params.enabled.
                    androidx.compose.ui.semantics.SemanticsPropertiesKt.setToggleableState(semanticsScope, PairingHelper.toToggleableState(params.enabled));
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    AirConditioningDetailsPresenter presenter = (AirConditioningDetailsPresenter) receiver;
                    Throwable throwable = (Throwable) obj;
                    // Logs the failure, then puts the presenter into its error state; the
                    // throwable is not rethrown.
                    presenter.log.error("Failed to set operating mode", throwable);
                    presenter.showErrorState();
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    StateViewModel viewModel = (VentilationUnitAssignPresenter) receiver;
                    Pair pair = (Pair) obj;
                    // The pair carries the material name first and a number second. The number
                    // becomes the VentilationUnit's first value, while the name and serial number
                    // come from the material. Only the second state field is replaced.
                    Object first = pair.getFirst();
                    DeviceMaterialName materialName = (DeviceMaterialName) first;
                    int intValue = ((Number) pair.getSecond()).intValue();
                    synchronized (viewModel) {
                        viewModel.stateProcessor.onNext(((AssignVentilationUnit.ViewState) viewModel.getViewState()).copy(((AssignVentilationUnit.ViewState) viewModel.getViewState()).isLoading(), new VentilationUnit(intValue, materialName.getMaterialDetail().getName(), materialName.getDeviceSerialNumber()), ((AssignVentilationUnit.ViewState) viewModel.getViewState()).getUnitAssigned(), ((AssignVentilationUnit.ViewState) viewModel.getViewState()).getConfirmationDialog(), ((AssignVentilationUnit.ViewState) viewModel.getViewState()).getShowAssignLater(), ((AssignVentilationUnit.ViewState) viewModel.getViewState()).getShowError(), ((AssignVentilationUnit.ViewState) viewModel.getViewState()).getExternalNavActionId()));
                    }
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    ControlModeRoomSelectorPresenter presenter = (ControlModeRoomSelectorPresenter) receiver;
                    Throwable throwable = (Throwable) obj;
                    // After logging, the emitted copy keeps the other fields but sets the ninth to
                    // false and the last to the generic error text, read through the mode mapper's
                    // context.
                    presenter.log.logError(throwable);
                    synchronized (presenter) {
                        presenter.stateProcessor.onNext(presenter.getViewState().copy(presenter.getViewState().getSelectedControlMode(), presenter.getViewState().getSelectedControlModeLabel(), presenter.getViewState().getAvailableRooms(), presenter.getViewState().getUnavailableRooms(), presenter.getViewState().getSelectedRooms(), presenter.getViewState().getSaveEnabled(),
                                presenter.getViewState().getShowRoomUnavailableMessage(), presenter.getViewState().getShowRoomAlreadySelectedMessage(), false, presenter.getViewState().getReturnSuccessResult(), ResourceUtils.getStringSafely(presenter.modeMapper.context, com.zenbetor.vicare.R.string.common_generic_error)));
                    }
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    DashboardBannerCarouselView.BannerAdapter adapter = (DashboardBannerCarouselView.BannerAdapter) receiver;
                    View view = (View) obj;
                    // A click is forwarded only when a tile listener is set and the TileView has a
                    // presenter; otherwise it is dropped. The view must be a TileView or the cast
                    // fails.
                    TileAdapter.OnTileSelectedListener onTileSelectedListener = adapter.onTileClickListener;
                    if (onTileSelectedListener != null) {
                        DashboardTile presenter = ((TileView) view).getPresenter();
                        if (presenter != null) {
                            onTileSelectedListener.onTileSelected(presenter);
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    DashboardFragment fragment = (DashboardFragment) receiver;
                    int position = (Integer) obj;
                    // Maps an adapter position to an IntPair: (2, 2) when the item there is an
                    // EnergyCockpitTile, and (1, 1) for any other item or a position at or past
                    // the end. Example: with four items and an EnergyCockpitTile at position 2,
                    // position 2 gives (2, 2) and position 6 gives (1, 1).
                    TileAdapter tileAdapter = fragment.tileAdapter;
                    if (tileAdapter != null) {
                        ArrayList items = tileAdapter.items;
                        if (!items.isEmpty() && items.size() > position) {
                            Object item = items.get(position);
                            if (item instanceof EnergyCockpitTile) {
                                result = (EnergyCockpitTile) item;
                            }
                            if (result != null) {
                                return new IntPair(2, 2);
                            }
                        }
                        result = new IntPair(1, 1);
                    } else {
                        // With no adapter, no pair is built and illegalState is reported instead.
                        ErrorReporter.illegalState("Required value was null.");
                    }
                    return result;
                }
            case 8:
                {
                    FeaturePattern featureName = (ResolvedFeatureName) receiver;
                    List scheduledFeatures = (List) obj;
                    // Returns the first scheduled item whose name the pattern matches, scanning in
                    // list order. An empty list or no match throws NoSuchElementException naming
                    // the pattern.
                    for (ScheduledItem scheduledItem : (List<ScheduledItem>) scheduledFeatures) {
                        if (featureName.matches(scheduledItem.getName())) {
                            return scheduledItem;
                        }
                    }
                    throw new NoSuchElementException("Feature with name " + featureName + " not found");
                }
            case 9:
                {
                    AbstractScreenPresenter presenter = (DemoSelectionPresenter) receiver;
                    // The Disposable argument is only cast; the call marks the demo as purchased
                    // on the view.
                    Disposable event = (Disposable) obj;
                    ((DemoSelectionView) presenter.view).setPurchased(true);
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    AbstractScreenPresenter presenter = (SrcCommissioningPresenter) receiver;
                    // As in case 9, the Disposable is only cast, and the view is asked to show the
                    // user guide.
                    Disposable event = (Disposable) obj;
                    ((SrcCommissioningView) presenter.view).showUserGuide();
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    StateViewModel viewModel = (DeviceRenamePresenter) receiver;
                    Disposable event = (Disposable) obj;
                    synchronized (viewModel) {
                        // Sets the first rename-state field to true and copies the other ten
                        // components unchanged, under the presenter's lock.
                        viewModel.stateProcessor.onNext(((DeviceRename.ViewState) ((DeviceRename.ViewState) viewModel.getViewState())).copy(true, ((DeviceRename.ViewState) ((DeviceRename.ViewState) viewModel.getViewState())).component2(), ((DeviceRename.ViewState) ((DeviceRename.ViewState) viewModel.getViewState())).component3(), ((DeviceRename.ViewState) ((DeviceRename.ViewState) viewModel.getViewState())).component4(), ((DeviceRename.ViewState) ((DeviceRename.ViewState) viewModel.getViewState())).component5(), ((DeviceRename.ViewState) ((DeviceRename.ViewState) viewModel.getViewState())).component6(), ((DeviceRename.ViewState) ((DeviceRename.ViewState) viewModel.getViewState())).component7(), ((DeviceRename.ViewState) ((DeviceRename.ViewState) viewModel.getViewState())).component8(), ((DeviceRename.ViewState) ((DeviceRename.ViewState) viewModel.getViewState())).component9(), ((DeviceRename.ViewState) ((DeviceRename.ViewState) viewModel.getViewState())).component10(), ((DeviceRename.ViewState) ((DeviceRename.ViewState) viewModel.getViewState())).component11()));
                    }
                    return Unit.INSTANCE;
                }
            case 12:
                return updateDeviceSettings(obj);
            case 13:
                {
                    StateViewModel viewModel = (DiscoveryChannelViewModel) receiver;
                    Throwable throwable = (Throwable) obj;
                    // Only logs. The throwable is swallowed and the call yields Unit.
                    viewModel.log.error("Error occurred during navigation to feature details", throwable);
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    DynamicAssistantProAccess access = (DynamicAssistantProAccess) receiver;
                    Boolean flag = (Boolean) obj;
                    // Each call builds a new runnable holding the access object and the flag,
                    // wrapped in a fresh ObservableWrapper.
                    DeferredActionRunnable action = new DeferredActionRunnable(access, flag, 3);
                    return new ObservableWrapper(action);
                }
            case 15:
                return updateDynamicInsights(obj);
            case 16:
                {
                    AirConditioningDeviceOperatingMode mode = (AirConditioningDeviceOperatingMode) receiver;
                    PendingOperation operation = (PendingOperation) obj;
                    // The operating mode is the receiver and the pending operation is the
                    // argument. The result wraps the operation together with an adapter built from
                    // the mode.
                    MultiActionFunction function = new MultiActionFunction(mode, 9);
                    LambdaAdapter adapter = new LambdaAdapter(function, 23);
                    return new ResumingOperation(operation, adapter);
                }
            case 17:
                return onGatewayRenamed(obj);
            case 18:
                {
                    NetworkUpdatePresenter presenter = (NetworkUpdatePresenter) receiver;
                    // The argument is ignored. The contracted activation is read from the
                    // commissioning presenter at call time and then wrapped.
                    PendingMaybe activation = presenter.commissioningPresenter.getContractedActivation().toMaybe();
                    return new MaybeUnsafeCreate<>(activation);
                }
            case 19:
                {
                    GeofencingManagerImpl manager = (GeofencingManagerImpl) receiver;
                    GeofencingSettings settings = (GeofencingSettings) obj;
                    // applySettings is called on what refreshFences returns, so the refresh comes
                    // first in the chain.
                    return manager.refreshFences().applySettings(settings);
                }
            case 20:
                {
                    GeofencingPhoneSettingsManager.SettingType settingType = (GeofencingPhoneSettingsManager.SettingType) receiver;
                    Throwable throwable = (Throwable) obj;
                    // The setting type is the receiver and appears only in the log message.
                    GeofencingPhoneSettingsManagerImpl.logger.error("Error checking geofencing settings for " + settingType, throwable);
                    Object checkResult;
                    // Every error is logged, and nothing is rethrown. Only a ResolvableException
                    // that carries a resolution becomes Failed with that PendingIntent. A null
                    // resolution, or any other error, maps to Failed without one.
                    if (throwable instanceof ResolvableException) {
                        PendingIntent resolution = ((ResolvableException) throwable).resolution;
                        checkResult = new GeofencingPhoneSettingsManager.SettingState.Failed(resolution);
                    } else {
                        checkResult = new GeofencingPhoneSettingsManager.SettingState.Failed(null);
                    }
                    return checkResult;
                }
            case 21:
                {
                    BasePresenter presenter = (GeofencingFriendSettingsViewModel) receiver;
                    String message = (String) obj;
                    // Shows the message through the presenter's model, cast to
                    // GeofencingFriendSettingsModel.
                    GeofencingFriendSettingsModel model = (GeofencingFriendSettingsModel) presenter.model;
                    model.showError(message);
                    return Unit.INSTANCE;
                }
            case 22:
                {
                    GeofencingStatusViewModel viewModel = (GeofencingStatusViewModel) receiver;
                    Pair pair = (Pair) obj;
                    // Only the pair's first value, the enabled flag, is used. The contractor
                    // lookup is flattened, an empty result is replaced with Optional.empty(), and
                    // the flag is carried into the final single through ValueHolder and
                    // ErrorMapper.
                    Boolean enabled = (Boolean) pair.getFirst();
                    Maybe source = viewModel.geofencingRepository.contractor();
                    MappingFunction mappingFunction = new MappingFunction(20);
                    FunctionAdapter flattenFunction = new FunctionAdapter(mappingFunction, 27);
                    MaybeSwitchIfEmpty withDefault = new MaybeFlatten<>(source, flattenFunction).c(Optional.empty());
                    ValueHolder valueHolder = new ValueHolder(0, enabled);
                    ErrorMapper errorMapper = new ErrorMapper(valueHolder, 1);
                    return new MaybeFlatMapSingle<>(withDefault, errorMapper);
                }
            case 23:
                {
                    Contractor contractor = (Contractor) receiver;
                    HelpCenter.ScreenState screenState = (HelpCenter.ScreenState) obj;
                    Iterable<ContactElement> contactElements = (Iterable) contractor.getContactInfo().getElements();
                    ArrayList values = new ArrayList<>();
                    // Collects non-null contact values in element order; values a, null, b give
                    // the list [a, b]. Only the eleventh state component is replaced with this
                    // list.
                    for (ContactElement contactElement : contactElements) {
                        String value = contactElement.getValue();
                        if (value != null) {
                            values.add(value);
                        }
                    }
                    return ((HelpCenter.ScreenState) screenState).copy(((HelpCenter.ScreenState) screenState).component1(), ((HelpCenter.ScreenState) screenState).component2(), ((HelpCenter.ScreenState) screenState).component3(), ((HelpCenter.ScreenState) screenState).component4(), ((HelpCenter.ScreenState) screenState).component5(), ((HelpCenter.ScreenState) screenState).component6(), ((HelpCenter.ScreenState) screenState).component7(), ((HelpCenter.ScreenState) screenState).component8(), ((HelpCenter.ScreenState) screenState).component9(), ((HelpCenter.ScreenState) screenState).component10(), values, ((HelpCenter.ScreenState) screenState).component12(), ((HelpCenter.ScreenState) screenState).component13(), ((HelpCenter.ScreenState) screenState).component14(), ((HelpCenter.ScreenState) screenState).component15(), ((HelpCenter.ScreenState) screenState).component16(), ((HelpCenter.ScreenState) screenState).component17(), ((HelpCenter.ScreenState) screenState).component18());
                }
            case 24:
                {
                    HiddenNetworkDialogFragment hiddenNetworkDialogFragment = (HiddenNetworkDialogFragment) receiver;
                    FragmentBinding viewBinding = (FragmentBinding) obj;
                    int defaultIndex = HiddenNetworkDialogFragment.DEFAULT_INDEX;
                    TextView submitButton = viewBinding.submitButton;
                    // Extended length limits apply only when the dialog arguments set
                    // useExtendedPasswordLengthValidation to true; when the flag is absent it
                    // falls back to Regular.
                    WiFiPasswordValidator.LimitMode limitMode = hiddenNetworkDialogFragment.getOrCreateArguments()
                            .getBoolean("useExtendedPasswordLengthValidation", false)
                            ? WiFiPasswordValidator.LimitMode.Extended : WiFiPasswordValidator.LimitMode.Regular;
                    Regex passwordRegex = WiFiPasswordValidator.PASSWORD_REGEX;
                    // The password is read from the fragment's own binding, while the button and
                    // layout come from the binding passed in. A null text counts as an empty
                    // password.
                    Editable text = ((FragmentBinding) hiddenNetworkDialogFragment.getBinding()).passwordInput.getText();
                    String password;
                    if (text == null || (password = text.toString()) == null) {
                        password = "";
                    }
                    WiFiPasswordValidator.Result validation = WiFiPasswordValidator.validate(password, limitMode);
                    Number errorResId;
                    // Each failing result maps to its own error string resource. Valid and any
                    // other result give null, which clears any previous error on the layout.
                    switch (validation) {
                        case TooShort:
                            errorResId = com.zenbetor.vicare.R.string.commissioning_validation_password_too_short_error;
                            break;
                        case TooLong:
                            errorResId = com.zenbetor.vicare.R.string.commissioning_validation_password_too_long_error_short;
                            break;
                        case TooLongOrInvalidPsk:
                            errorResId = com.zenbetor.vicare.R.string.commissioning_validation_password_too_long_or_invalid_psk_error;
                            break;
                        case ContainsUnsupportedCharacters:
                            errorResId = com.zenbetor.vicare.R.string.commissioning_validation_password_unsupported_characters_error;
                            break;
                        default:
                            errorResId = null;
                            break;
                    }
                    // Submit is enabled only when the password is Valid and the confirmation field
                    // is non-empty. Example: a TooLong password leaves submit disabled, shows the
                    // short too-long message and picks the disabled button color.
                    if (String.valueOf(((FragmentBinding) hiddenNetworkDialogFragment.getBinding()).confirmPasswordInput.getText()).length() > 0
                            && validation == WiFiPasswordValidator.Result.Valid) {
                        submitEnabled = true;
                    }
                    TextInputLayout passwordLayout = viewBinding.passwordLayout;
                    if (errorResId != null) {
                        errorMessage = hiddenNetworkDialogFragment.getString(errorResId.intValue());
                        result = errorMessage;
                    }
                    passwordLayout.setError(errorMessage);
                    submitButton.setEnabled(submitEnabled);
                    TypedValue typedValue;
                    // The button color is the resolved data of a theme attribute: the brand
                    // highlight when submit is enabled, the disabled dialog button color
                    // otherwise.
                    if (submitEnabled) {
                        Context context = hiddenNetworkDialogFragment.requireContext();
                        typedValue = ThemeUtils.newTypedValue(context);
                        context.getTheme().resolveAttribute(com.zenbetor.vicare.R.attr.textBrandHighlight, typedValue, true);
                    } else {
                        Context context = hiddenNetworkDialogFragment.requireContext();
                        typedValue = ThemeUtils.newTypedValue(context);
                        context.getTheme()
                                .resolveAttribute(com.zenbetor.vicare.R.attr.colorDialogButtonDisabled, typedValue, true);
                    }
                    submitButton.setTextColor(typedValue.data);
                    return Unit.INSTANCE;
                }
            case 25:
                {
                    AbstractScreenPresenter presenter = (ImportScheduleSourcePresenter) receiver;
                    // Puts the import view into its loading state; the Disposable is only cast.
                    Disposable event = (Disposable) obj;
                    ((ImportScheduleSourceView) presenter.view).setLoading(true);
                    return Unit.INSTANCE;
                }
            case 26:
                {
                    LazyItemComposableCache.Entry entry = (LazyItemComposableCache.Entry) receiver;
                    androidx.compose.runtime.DisposableEffectScope scopeReceiver = (androidx.compose.runtime.DisposableEffectScope) obj;
                    // Returns a new ListenerDisposable bound to the cache entry; the effect scope
                    // is only cast.
                    return new ListenerDisposable(entry);
                }
            case 27:
                return updateLegalNotes(obj);
            case 28:
                {
                    Class cls = (Class) receiver;
                    List list = (List) obj;
                    // Keeps the list elements that are instances of the receiver class.
                    return CollectionFilters.filterInstances((Iterable) list, cls);
                }
            default:
                {
                    PowerLimitationPairingPresenter presenter = (PowerLimitationPairingPresenter) receiver;
                    Throwable throwable = (Throwable) obj;
                    synchronized (presenter) {
                        // Under the lock, the state is rebuilt with copyWithDefaults and the
                        // help-text dialog value. The error is logged only after the new state is
                        // emitted.
                        presenter.stateProcessor.onNext(PowerLimitationPairing.ViewState.copyWithDefaults(presenter.getViewState(), false, null, null, null, null, null,
                                null, false, (PowerLimitationPairing.AlertDialog) presenter.dialogs.helpText.getValue(), null, false, 1790));
                    }
                    presenter.log.error("Unable to pair the EEBUS device", throwable);
                    return Unit.INSTANCE;
                }
        }
    }
}
