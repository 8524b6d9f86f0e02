/*
 * Presenter for a circuit settings screen that keeps an immutable CircuitRoomInfluence.ScreenState
 * and publishes every change by pushing an edited copy into stateProcessor. When an installation
 * attaches, observers are bound to the primary thermal feature and the monovalent feature and
 * registered in the attachedInstallation scope. loadCircuits turns the gateway's circuits into
 * CircuitListItem rows, optionally limited to one circuit id. Item callbacks navigate, record
 * analytics events, or run a two-step flow: switching an enabled optimization off first stores a
 * circuit id in the state, and refresh later performs the toggle. Detaching sets the second state
 * field to true before delegating to the superclass.
 */
package unnamed;

import android.app.Activity;

import com.zenbetor.mvi.ViewIntent.NoopIntent;
import com.zenbetor.vicare.mobile.AppActivity;
import com.zenbetor.vicare.mobile.main.MainActivity;
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.circuit.CircuitRoomInfluence;
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.circuit.item.CircuitListItem;
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.circuit.item.CircuitSettingsItem;
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.circuit.item.VscOptimizationState;
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.installation.value.channel.ChannelType;
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.EmptyList;

public final class CircuitRoomInfluencePresenter extends AttachedInstallationViewModel<CircuitRoomInfluence.ScreenState> implements ItemListener {

    /**
     * Used only by close to leave the screen.
     */
    public final BackCallback router;

    /**
     * Opens the pump-control and reference-room screens, and supplies the current activity for
     * setBackground.
     */
    public final NavigationManager navigation;

    /**
     * Turns room settings into CircuitSettingsItem values and provides circuit names while
     * loadCircuits builds rows.
     */
    public final CircuitSettingsMapper itemMapper;

    public CircuitRoomInfluencePresenter(CircuitRoomInfluence.ScreenState initialState, InstallationModelManager installationModelManager, BackCallback router, NavigationManager navigation, CircuitSettingsMapper itemMapper, ConnectionManager connectionManager) {
        super(initialState, NoopIntent.INSTANCE, installationModelManager, connectionManager);
        this.router = router;
        this.navigation = navigation;
        this.itemMapper = itemMapper;
    }

    @Override
    public void close() {
        this.router.navigateBack();
    }

    @Override
    public void onNavigate() {
        // Every state update reads getViewState several times and then emits. Holding the lock
        // keeps those reads and the emit together against the other synchronized updates in this
        // presenter, so one update does not drop another's field.
        synchronized (this) {
            // Clears only the fifth component, the pending circuit id that refresh would act on.
            // The other four components are copied unchanged.
            this.stateProcessor.onNext(((CircuitRoomInfluence.ScreenState) getViewState()).copy(((CircuitRoomInfluence.ScreenState) getViewState()).component1(), ((CircuitRoomInfluence.ScreenState) getViewState()).component2(), ((CircuitRoomInfluence.ScreenState) getViewState()).component3(), ((CircuitRoomInfluence.ScreenState) getViewState()).component4(), null));
        }
    }

    @Override
    public void setLayer(int circuitId) {
        Object obj;
        // Linear search for the first row whose id equals circuitId. obj ends as null when no row
        // matches, and that case falls through to the warning log.
        Iterator it = getViewState().getCircuits().iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            } else {
                obj = it.next();
                if (((CircuitListItem) obj).getId() == circuitId) {
                    break;
                }
            }
        }
        CircuitListItem circuitListItem = (CircuitListItem) obj;
        VscOptimizationState vscOptimizationState = circuitListItem != null ? circuitListItem.getOptimizationState() : null;
        // Only rows in the Available state go further. A NotAvailable row or a missing row reaches
        // the warning below.
        if (vscOptimizationState instanceof VscOptimizationState.Available) {
            // An enabled optimization is not toggled yet. The circuit id is stored in the fifth
            // state component so that refresh can switch it off later. For example, setLayer(3) on
            // an enabled row leaves the state ending in 3 and attaches no action.
            if (((VscOptimizationState.Available) vscOptimizationState).getEnabled()) {
                synchronized (this) {
                    this.stateProcessor.onNext(((CircuitRoomInfluence.ScreenState) getViewState()).copy(((CircuitRoomInfluence.ScreenState) getViewState()).component1(), ((CircuitRoomInfluence.ScreenState) getViewState()).component2(), ((CircuitRoomInfluence.ScreenState) getViewState()).component3(), ((CircuitRoomInfluence.ScreenState) getViewState()).component4(), Integer.valueOf(circuitId)));
                }
                return;
            }
            // A disabled optimization is recorded as toggled to true, and the action for this
            // circuit is attached at once, without the pending-id step.
            AnalyticsTracker.trackNamed("src_adv_set_circuit_settings_action", StringFormatUtilsKt.formatSafely("vsc_optimization_toggled_%s", Boolean.TRUE));
            setAttachedContent(new HeatingCircuitAction(circuitId, 0, this));
            return;
        }
        log.warn(StringBuilders.surround(circuitId, "Tried to toggle optimization for circuit with id ",
                " but optimization is not available for this circuit"));
    }

    @Override
    public void setMaxValue(int circuitId) {
        // The analytics event is recorded before navigating, so it is logged even if the screen
        // does not open.
        AnalyticsTracker.trackNamed("src_adv_set_circuit_settings_action", "smart_pump_control_clicked");
        this.navigation.openCircuitPumpControl(circuitId);
    }

    @Override
    public void setBackground(int circuitId) {
        AnalyticsTracker.trackNamed("src_adv_set_circuit_settings_action", "intelligent_heat_control_clicked");
        CurrentActivityProvider activityProvider = this.navigation.activityProvider;
        // showFragment is reached only when the current activity is a MainActivity. Any other
        // activity, or none, ends in logNavigationFailure.
        if (activityProvider.getActivity() instanceof MainActivity) {
            Activity activity = activityProvider.getActivity();
            AppActivity mainActivity = (MainActivity) activity;
            IntelligentHeatControlFragment fragment = new IntelligentHeatControlFragment();
            // The circuit id travels to the fragment as its "circuitId" int argument.
            fragment.requireArgs().putInt("circuitId", circuitId);
            mainActivity.showFragment(fragment, "IntelligentHeatControlFragment");
            return;
        }
        NavigationManager.logNavigationFailure();
    }

    @Override
    public void setInterval(int circuitId) {
        AnalyticsTracker.trackNamed("src_adv_set_circuit_settings_action", "reference_rooms_clicked");
        this.navigation.openReferenceRooms(circuitId);
    }

    @Override
    public void notifyReset() {
        AnalyticsTracker.trackNamed("src_adv_set_circuit_settings_action", "vsc_help_clicked");
        synchronized (this) {
            // Sets the fourth component to true. clear sets it back to false.
            this.stateProcessor.onNext(((CircuitRoomInfluence.ScreenState) getViewState()).copy(((CircuitRoomInfluence.ScreenState) getViewState()).component1(), ((CircuitRoomInfluence.ScreenState) getViewState()).component2(), ((CircuitRoomInfluence.ScreenState) getViewState()).component3(), true, ((CircuitRoomInfluence.ScreenState) getViewState()).component5()));
        }
    }

    @Override
    public void refresh() {
        Integer num = getViewState().getOptimizationTurnOffWarningCircuitId();
        // Does nothing when no circuit id is pending, for example after onNavigate cleared it or
        // before setLayer stored one.
        if (num != null) {
            int intValue = num.intValue();
            synchronized (this) {
                // The pending id is cleared before the action is attached, so a second refresh
                // call finds null and does nothing.
                this.stateProcessor.onNext(((CircuitRoomInfluence.ScreenState) getViewState()).copy(((CircuitRoomInfluence.ScreenState) getViewState()).component1(), ((CircuitRoomInfluence.ScreenState) getViewState()).component2(), ((CircuitRoomInfluence.ScreenState) getViewState()).component3(), ((CircuitRoomInfluence.ScreenState) getViewState()).component4(), null));
            }
            // Recorded with false, in contrast to the true recorded when setLayer switches an
            // optimization on.
            AnalyticsTracker.trackNamed("src_adv_set_circuit_settings_action", StringFormatUtilsKt.formatSafely("vsc_optimization_toggled_%s", Boolean.FALSE));
            setAttachedContent(new HeatingCircuitAction(intValue, 0, this));
        }
    }

    @Override
    public void onInstallationAttached(GatewayModel model) {
        super.onInstallationAttached(model);
        TreeNode3 thermalPrimary = model.getThermalPrimary();
        // A binding is created only when the feature exists on the model.
        WeakDisposable thermalPrimaryBinding = thermalPrimary != null ? thermalPrimary.bindFeatureWith(new StateObserver(this, 1)) : null;
        DisposableScope disposables = this.attachedInstallation;
        // Adding the bindings to attachedInstallation ties their lifetime to this installation's
        // attachment scope.
        disposables.add(thermalPrimaryBinding);
        TreeNode3 monovalentFeature = model.getMonovalentFeature();
        disposables.add(monovalentFeature != null ? monovalentFeature.bindFeatureWith(new CircuitStateObserver(this)) : null);
    }

    public final void loadCircuits() {
        List listMapNotNull = null;
        // A null anywhere along the chain from gateway model to thermalPrimary to circuits leaves
        // listMapNotNull null. That null becomes an empty list below.
        InstallationModelManager installationModelManager = this.installationModelManager;
        GatewayModel gatewayModel = installationModelManager.getGatewayModel();
        if (gatewayModel != null) {
            FeatureSink heatingFeature = ((InstallationGatewayModel) gatewayModel).thermalPrimary;
            if (heatingFeature != null) {
                List<ClimateZoneDevice> list = heatingFeature.circuits;
                if (list != null) {
                    ArrayList arrayListFilter = new ArrayList();
                    for (Object obj : list) {
                        ClimateZoneDevice it = (ClimateZoneDevice) obj;
                        // When the state carries a circuit id, only circuits whose index equals it
                        // are kept. For example, indices 0, 1 and 2 with circuit id 1 keep only
                        // index 1. With no circuit id, every circuit passes.
                        if (getViewState().getCircuitId() != null) {
                            int index = it.getIndex();
                            Integer circuitId = getViewState().getCircuitId();
                            if (circuitId == null || index != circuitId.intValue()) {
                                continue;
                            }
                        }
                        arrayListFilter.add(obj);
                    }
                    ArrayList arrayList = new ArrayList();
                    for (Object obj2 : arrayListFilter) {
                        ClimateZoneDevice zone2 = (ClimateZoneDevice) obj2;
                        CircuitSettingsMapper circuitSettingsMapper = this.itemMapper;
                        // The gateway model and its monovalent feature are looked up again for
                        // each circuit instead of reusing gatewayModel.
                        InstallationGatewayModel installationGatewayModel2 = (InstallationGatewayModel) installationModelManager.getGatewayModel();
                        RoomControlFeature roomControlFeature = installationGatewayModel2 != null ? installationGatewayModel2.monovalentFeature : null;
                        // Circuits rejected by isCircuitAvailable are dropped from the list
                        // entirely.
                        if (CircuitSettingsMapper.isCircuitAvailable(zone2, roomControlFeature)) {
                            Channel channel = roomControlFeature != null ? roomControlFeature.getChannel(ChannelType.HeatingCircuit, String.valueOf(zone2.getIndex())) : null;
                            // Optimization counts as available only when room control has a
                            // HeatingCircuit channel keyed by the circuit index as a string and
                            // that channel's IsExecutable command is done. Available then carries
                            // the channel's enabled flag; otherwise the row gets NotAvailable.
                            VscOptimizationState vscOptimizationStateAvailable = (channel == null || !channel.isCommandDone(CommandStatus.IsExecutable)) ? VscOptimizationState.NotAvailable.INSTANCE : new VscOptimizationState.Available(channel.isEnabled());
                            RoomSetting roomSetting;
                            RoomSetting roomSettingAt;
                            CircuitSettingsItem settingsItem = null;
                            // The result of getRoomSetting becomes the last constructor argument,
                            // intelligentHeatControl, going by the argument order in
                            // invertOptimization. getRoomSettingAt fills the fifth,
                            // smartPumpControl. Either one is null when room control or that
                            // setting is missing.
                            CircuitSettingsItem settingsItem2 = (roomControlFeature == null || (roomSetting = roomControlFeature.getRoomSetting(zone2.getIndex())) == null) ? null : circuitSettingsMapper.toSettingsItem(roomSetting);
                            if (roomControlFeature != null && (roomSettingAt = roomControlFeature.getRoomSettingAt(zone2.getIndex())) != null) {
                                settingsItem = circuitSettingsMapper.toSettingsItem(roomSettingAt);
                            }
                            // The row name comes from circuitRepository, keyed by circuit index
                            // and the name of the circuit's week program.
                            arrayList.add(new CircuitListItem(zone2.getIndex(), circuitSettingsMapper.circuitRepository.getCircuitName(zone2.getIndex(), zone2.getWeekProgram().name), vscOptimizationStateAvailable, CircuitSettingsMapper.isCircuitInRoom(zone2, roomControlFeature), settingsItem, settingsItem2));
                        }
                    }
                    listMapNotNull = arrayList;
                }
            }
        }
        List circuits = listMapNotNull == null ? EmptyList.INSTANCE : listMapNotNull;
        synchronized (this) {
            // Replaces the circuit list and sets the second component to false.
            // onInstallationDetached sets it back to true.
            this.stateProcessor.onNext(((CircuitRoomInfluence.ScreenState) getViewState()).copy(((CircuitRoomInfluence.ScreenState) getViewState()).component1(), false, circuits, ((CircuitRoomInfluence.ScreenState) getViewState()).component4(), ((CircuitRoomInfluence.ScreenState) getViewState()).component5()));
        }
    }

    @Override
    public void onInstallationDetached(GatewayModel model) {
        synchronized (this) {
            // The state is marked before super.onInstallationDetached runs.
            this.stateProcessor.onNext(((CircuitRoomInfluence.ScreenState) getViewState()).copy(((CircuitRoomInfluence.ScreenState) getViewState()).component1(), true, ((CircuitRoomInfluence.ScreenState) getViewState()).component3(), ((CircuitRoomInfluence.ScreenState) getViewState()).component4(), ((CircuitRoomInfluence.ScreenState) getViewState()).component5()));
        }
        super.onInstallationDetached(model);
    }

    @Override
    public void clear() {
        synchronized (this) {
            // Resets the fourth component that notifyReset set to true.
            this.stateProcessor.onNext(((CircuitRoomInfluence.ScreenState) getViewState()).copy(((CircuitRoomInfluence.ScreenState) getViewState()).component1(), ((CircuitRoomInfluence.ScreenState) getViewState()).component2(), ((CircuitRoomInfluence.ScreenState) getViewState()).component3(), false, ((CircuitRoomInfluence.ScreenState) getViewState()).component5()));
        }
    }

    /**
     * Builds a new list in the same order, with the same rows. Only a row whose id equals i and
     * whose state is Available is replaced, by a copy with enabled negated. For example, [1:
     * Available(true), 2: NotAvailable] with i = 1 gives [1: Available(false), 2 unchanged].
     */
    public static ArrayList invertOptimization(int i, List list) {
        Iterable iterable = (Iterable) list;
        ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            CircuitListItem circuitListItem = (CircuitListItem) it.next();
            if (circuitListItem.getId() == i) {
                VscOptimizationState vscOptimizationState = circuitListItem.getOptimizationState();
                if (vscOptimizationState instanceof VscOptimizationState.Available) {
                    int i2 = circuitListItem.getId();
                    VscOptimizationState.Available available = new VscOptimizationState.Available(!((VscOptimizationState.Available) vscOptimizationState).getEnabled());
                    String name = circuitListItem.getName();
                    circuitListItem = new CircuitListItem(i2, name, available, circuitListItem.getReferenceRoomsAvailable(), circuitListItem.getSmartPumpControl(), circuitListItem.getIntelligentHeatControl());
                }
            }
            arrayList.add(circuitListItem);
        }
        return arrayList;
    }
}
