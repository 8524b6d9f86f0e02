/*
 * Smart-note adapter that combines two streams: pushed or dismissed smart-note triggers, and
 * installation gateways. For each combined pair it switches to a single built by an adapter lambda
 * and sends the results to observer. The subscription starts inside the constructor, so creating
 * the object starts this work.
 */
package unnamed;

import static java.util.Objects.requireNonNull;

import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup;
import com.zenbetor.viconnect.logic.smarttip.adapter.RxPushAndDismissTriggeredSmartNoteProvider;

import java.util.Set;

public final class ThermostatGroupViewModel extends AbstractRxSmartNoteAdapter {

    public static final Set<DeviceGroup> DEVICE_GROUPS =
            kotlin.collections.ArraysKt.toSet(new DeviceGroup[]{DeviceGroup.Thermostat, DeviceGroup.ClimateSensor, DeviceGroup.Repeater});

    public final SmartNoteFlows viewState;

    public ThermostatGroupViewModel(
            final RxPushAndDismissTriggeredSmartNoteProvider rxPushAndDismissTriggeredSmartNoteProvider,
            final InstallationGatewayWatcher installationGatewayWatcher,
            final SmartNoteFlows viewState) {
        // All three arguments must be non-null; a null one throws before anything is subscribed.
        requireNonNull(rxPushAndDismissTriggeredSmartNoteProvider);
        requireNonNull(installationGatewayWatcher);
        requireNonNull(viewState);
        this.viewState = viewState;

        RxStream.combineLatest(
                        rxPushAndDismissTriggeredSmartNoteProvider.observeTriggers(),
                        installationGatewayWatcher.observeGateways(),
                        new BiFunctionBridge(new CombineFunction(4), 4)
                ).switchMapSingle(new FunctionBridge(new AdapterLambda(this, 5), 6))
                .subscribe(observer);
    }
}
