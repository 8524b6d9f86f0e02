/*
 * Runs one of two actions bound to a heating circuit number. Kind 0 flips the enabled flag of that
 * circuit's channel on the presenter's current gateway and subscribes to the result. Any other
 * kind passes a shifted index to a Function1 target. The target's type must match the kind, or the
 * cast throws ClassCastException.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.installation.value.channel.ChannelType;

import io.reactivex.internal.functions.Functions;
import io.reactivex.rxkotlin.SubscribersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import io.reactivex.Completable;
import io.reactivex.internal.operators.completable.CompletablePeek;

public final class HeatingCircuitAction implements Function0<Object> {
    public final int circuitIndex;
    public final Object target;
    public final int kind;

    /**
     * Arguments come in the order circuit index, kind, target.
     */
    public HeatingCircuitAction(int i, int i2, Object obj) {
        this.kind = i2;
        this.target = obj;
        this.circuitIndex = i;
    }

    @Override
    public final Object invoke() {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                GatewayModel g = ((CircuitRoomInfluencePresenter) obj).gatewayHolder.getGateway();
                Channel channelModel = null;
                // A missing gateway or feature leaves the channel null, so no toggle happens and
                // null is returned.
                RoomControlFeature roomControlFeature = g != null ? ((InstallationGatewayModel) g).monovalentFeature : null;
                if (roomControlFeature != null) {
                    // The channel is looked up by the circuit number as text, so index 2 asks for
                    // "2".
                    channelModel = roomControlFeature.getChannel(ChannelType.HeatingCircuit, String.valueOf(this.circuitIndex));
                }
                Channel channelModel2 = channelModel;
                if (channelModel2 != null) {
                    int i2 = this.circuitIndex;
                    CircuitRoomInfluencePresenter circuitRoomInfluencePresenter = (CircuitRoomInfluencePresenter) obj;
                    // Requests the opposite of the current state, so repeated calls switch it back
                    // and forth.
                    Completable enabled = channelModel2.setEnabled(!channelModel2.isEnabled());
                    ChannelStateCallback channelStateCallback = new ChannelStateCallback(i2, 0, circuitRoomInfluencePresenter);
                    // ConsumerAdapter9 around ChannelStateCallback is the on-subscribe hook.
                    // Errors go to OptimizationToggleErrorHandler and completion goes to
                    // ActionDispatcher5. The subscription's Disposable is returned.
                    return SubscribersKt.subscribeBy(new CompletablePeek(enabled, new ConsumerAdapter9(channelStateCallback, 4), Functions.emptyConsumer(), Functions.EMPTY_ACTION, Functions.EMPTY_ACTION, Functions.EMPTY_ACTION, Functions.EMPTY_ACTION), new OptimizationToggleErrorHandler(circuitRoomInfluencePresenter, i2), new ActionDispatcher5(circuitRoomInfluencePresenter, 4));
                }
                return null;
            // Passes circuitIndex minus one, so 3 becomes 2, then returns Unit.
            default:
                ((Function1) obj).invoke(Integer.valueOf(this.circuitIndex - 1));
                return Unit.INSTANCE;
        }
    }
}
