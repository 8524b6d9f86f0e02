/*
 * Gives the gateway backend for a gateway group. Each of the two backends is built from the shared
 * scheduler and environment the first time it is needed, then reused.
 */
package unnamed;

import com.zenbetor.viconnect.backend.gateway.HeatBoxGatewayBackend;
import com.zenbetor.viconnect.backend.gateway.airconditioning.AirConditioningGatewayBackend;
import com.zenbetor.viconnect.logic.installation.value.GatewayGroup;

import kotlin.Lazy;
import kotlin.LazyKt;
import io.reactivex.Scheduler;

public final class GatewayBackendProvider implements GroupModelFactory {
    public final Lazy airConditioningBackend;
    public final Environment2 environment;
    public final Lazy heatBoxBackend;

    public GatewayBackendProvider(Scheduler scheduler, Environment2 environment) {

        this.environment = environment;
        // The heat box backend is built through UiActionCallable kind 5, which is given the
        // scheduler and this provider.
        this.heatBoxBackend = LazyKt.lazy(new UiActionCallable(5, scheduler, this));
        this.airConditioningBackend = LazyKt.lazy(() -> new AirConditioningGatewayBackend(scheduler, this.environment));
    }

    @Override
    public final WifiGatewayScanner forGroup(GatewayGroup gatewayGroup) {
        // The getClass call makes a null group fail with NullPointerException before the switch.
        gatewayGroup.getClass();
        // Only AirConditioning gets the air-conditioning backend. Every other group falls through
        // to the heat box backend.
        switch (gatewayGroup) {
            case AirConditioning:
                return (AirConditioningGatewayBackend) airConditioningBackend.getValue();
            default:
                return (HeatBoxGatewayBackend) heatBoxBackend.getValue();
        }
    }
}
