/*
 * Backs the bypass temperature chooser, a single class serving two settings chosen by the type
 * field: minimum supply-air temperature and target room temperature. Before the base class
 * receives the initial state, initialState writes in that type's test tag, title and header
 * resources and the Celsius unit. On attach, getTemperatureValue follows ventilation, then bypass,
 * then the matching value. A missing link closes the screen; otherwise the value is subscribed and
 * the subscription kept. Picks go into the view state through onTemperatureValueSelected, and
 * onSaveClicked turns the stored pair's number into a float and hands it to addOnStopDisposable.
 */
package com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.bypass.temperature;

import com.zenbetor.common.log.LogWriter;
import com.zenbetor.common.log.Logger;
import com.zenbetor.mvi.ViewIntent;
import com.zenbetor.vicare.R;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.installation.value.Unit;

import java.util.concurrent.CopyOnWriteArraySet;

import kotlin.Pair;

import unnamed.AttachedInstallationViewModel;
import unnamed.ConstrainedFloatValue;
import unnamed.DispatchingAction;
import unnamed.ErrorReporter;
import unnamed.InstallationRepository;
import unnamed.ListenerDispatcher2;
import unnamed.NavigationManager;
import unnamed.ObservableNode;
import unnamed.VentilationBypassSettings;
import unnamed.VentilationFeature;
import unnamed.WeakSubscription;

public final class TemperatureChooserPresenter extends AttachedInstallationViewModel<VentilationBypassTemperatureChooser.ViewState>
        implements VentilationBypassTemperatureChooser.TemperatureChooserListener {
    /**
     * Every initial state gets this unit, whatever unit the supplied state held.
     */
    public static final Unit DEFAULT_UNIT = Unit.Celsius;
    /**
     * Fixed at construction; it selects the texts in initialState and the model value read in
     * getTemperatureValue.
     */
    public final VentilationBypassTemperatureChooser.VentilationBypassTemperatureType type;
    public final NavigationManager navigator;

    static {
        // Forces Logger class initialisation.
        CopyOnWriteArraySet<LogWriter> writers = Logger.writers;
    }

    public TemperatureChooserPresenter(VentilationBypassTemperatureChooser.ViewState state, InstallationModelManager modelManager, InstallationRepository repository,
            VentilationBypassTemperatureChooser.VentilationBypassTemperatureType type, NavigationManager navigator,
            ConnectionManager connectionManager) {
        // initialState is static so it can run inside the super call, before any field of this
        // object has been set.
        super(initialState(state, type), ViewIntent.NoopIntent.INSTANCE, modelManager, connectionManager);
        this.type = type;
        this.navigator = navigator;
    }

    /**
     * Only the test tag, title, header and unit change; isLoading, selectedValue and
     * temperatureValueList are carried over unchanged from the given state.
     */
    private static VentilationBypassTemperatureChooser.ViewState initialState(VentilationBypassTemperatureChooser.ViewState state,
            VentilationBypassTemperatureChooser.VentilationBypassTemperatureType type) {
        String testTag;
        // Switches directly on the enum for the test tag, while the two later switches go through
        // the TemperatureTypeMapping table; all three land on the same type-specific branch.
        switch (type) {
            case MINIMUM_SUPPLY_AIR_TEMP:
                testTag = "ventilation_bypass_minimum_supply_air_temperature_picker";
                break;
            case TARGET_ROOM_TEMP:
                testTag = "ventilation_bypass_target_room_temperature_picker";
                break;
            default:
                ErrorReporter.unreachable();
                throw null;
        }
        int[] indices = TemperatureTypeMapping.$SwitchMap$com$zenbetor$vicare$screen$settings$subscreen$device$ventilation$bypass$temperature$VentilationBypassTemperatureChooser$VentilationBypassTemperatureType;
        int titleRes;
        // The table gives 1 for MINIMUM_SUPPLY_AIR_TEMP and 2 for TARGET_ROOM_TEMP; an ordinal
        // with no entry reads 0 and falls to default.
        switch (indices[type.ordinal()]) {
            case 1:
                titleRes = R.string.screen_bypassTemperatureLevel_minimumSupplyAirTemp_title;
                break;
            case 2:
                titleRes = R.string.screen_bypassTemperatureLevel_targetRoomTemp_title;
                break;
            default:
                ErrorReporter.unreachable();
                throw null;
        }
        int headerRes;
        switch (indices[type.ordinal()]) {
            case 1:
                headerRes = R.string.screen_bypassTemperatureLevel_setYourAirTemp_header;
                break;
            case 2:
                headerRes = R.string.screen_bypassTemperatureLevel_setRoomTemp_header;
                break;
            default:
                ErrorReporter.unreachable();
                throw null;
        }
        return ((VentilationBypassTemperatureChooser.ViewState) state).copy(((VentilationBypassTemperatureChooser.ViewState) state).isLoading, testTag, titleRes, headerRes, DEFAULT_UNIT, ((VentilationBypassTemperatureChooser.ViewState) state).selectedValue, ((VentilationBypassTemperatureChooser.ViewState) state).temperatureValueList);
    }

    @Override
    public final void onInstallationAttached(GatewayModel model) {
        super.onInstallationAttached(model);
        // A null here covers a missing ventilation feature, missing bypass settings, or a type
        // that neither case handles.
        ConstrainedFloatValue value = getTemperatureValue(model);
        if (value == null) {
            navigator.dismissScreen();
            return;
        }
        ListenerDispatcher2 listener = new ListenerDispatcher2(this, 4);
        WeakSubscription subscription = ((ObservableNode) value).subscribe(listener);
        // Kept in the inherited subscriptions collection, the same place the dynamic-regulation
        // presenter puts its subscription.
        subscriptions.add(subscription);
    }

    /**
     * Both cases follow the same null-checked path and differ only in which bypass field they
     * return; each break leads to the final null.
     */
    public final ConstrainedFloatValue getTemperatureValue(GatewayModel model) {
        switch (type) {
            case MINIMUM_SUPPLY_AIR_TEMP:
                {
                    VentilationFeature ventilation = model.getVentilation();
                    if (ventilation != null) {
                        VentilationBypassSettings bypass = ventilation.bypass;
                        if (bypass != null) {
                            return bypass.minimumSupplyAirTemperature;
                        }
                    }
                    break;
                }
            case TARGET_ROOM_TEMP:
                {
                    VentilationFeature ventilation = model.getVentilation();
                    if (ventilation != null) {
                        VentilationBypassSettings bypass = ventilation.bypass;
                        if (bypass != null) {
                            return bypass.targetRoomTemperature;
                        }
                    }
                    break;
                }
            default:
                ErrorReporter.unreachable();
                return null;
        }
        return null;
    }

    @Override
    public final void navigateUp() {
        navigator.dismissScreen();
    }

    @Override
    public final void onSaveClicked() {
        Pair<String, Number> selectedValue = ((VentilationBypassTemperatureChooser.ViewState) getViewState()).selectedValue;
        Number number;
        Float temperature;
        // A null pair or a null number leaves temperature null, and then nothing is saved.
        // Example: a pair whose second element is the Double 21.5 gives 21.5f.
        if (selectedValue != null && (number = selectedValue.getSecond()) != null) {
            temperature = number.floatValue();
        } else {
            temperature = null;
        }
        if (temperature != null) {
            // The float is captured in the action, and the action is registered through
            // addOnStopDisposable.
            addOnStopDisposable(new DispatchingAction(12, this, temperature));
        }
    }

    @Override
    public final void onTemperatureValueSelected(Pair<String, ? extends Number> pair) {
        // Holding the lock across read, copy and emit means two selections made concurrently
        // through this method cannot both copy the same old state.
        synchronized (this) {
            // Every field is copied from the current state except selectedValue, which becomes the
            // given pair; the copy is then emitted on stateProcessor.
            stateProcessor.onNext(((VentilationBypassTemperatureChooser.ViewState) getViewState()).copy(((VentilationBypassTemperatureChooser.ViewState) getViewState()).isLoading, ((VentilationBypassTemperatureChooser.ViewState) getViewState()).testTag, ((VentilationBypassTemperatureChooser.ViewState) getViewState()).titleRes, ((VentilationBypassTemperatureChooser.ViewState) getViewState()).headerRes, ((VentilationBypassTemperatureChooser.ViewState) getViewState()).unit, pair, ((VentilationBypassTemperatureChooser.ViewState) getViewState()).temperatureValueList));
        }
    }
}
