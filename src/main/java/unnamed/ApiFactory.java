/*
 * Bundles several unrelated deferred computations into one Function0. The integer kind chosen at
 * construction selects which one invoke runs, and the three Object slots hold that computation's
 * inputs, which are cast back to concrete types only when invoke runs. Kinds 0 to 2 build API
 * clients through a ZenbetorApiFactory, kind 3 forwards product-detail gateway ids to a
 * three-argument callback, and every other kind reads a value through ViConnection. If kind and
 * slot types do not match, the failure is a ClassCastException at invoke time, not at
 * construction.
 */
package unnamed;

import com.zenbetor.platform.api.everest.EverestEquipmentApi;
import com.zenbetor.platform.api.everest.EverestSessionlessLegalApi;
import com.zenbetor.platform.api.everest.EverestViCareApi;
import com.zenbetor.platform.auth.session.Session;
import com.zenbetor.vicare.screen.discoverychannel.DiscoveryChannel;
import com.zenbetor.vicommunication.VddContract;
import com.zenbetor.vicommunication.ViConnection;
import com.zenbetor.viconnect.backend.platform.everest.EverestBackend;
import com.zenbetor.viconnect.backend.platform.everest.cache.CachingEquipmentApi;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ApiFactory implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public ApiFactory(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kinds 0 to 3 are matched explicitly; any other value, including a negative one, falls to
        // the default branch.
        switch (this.kind) {
            case 0:
                // Wraps the session-bound equipment API in CachingEquipmentApi. The session is
                // taken from the EverestBackend in the second slot, not passed in directly as in
                // kind 1.
                return new CachingEquipmentApi(
                        (EverestEquipmentApi) ((ZenbetorApiFactory) this.first).createSessionApi(
                                ((EverestBackend) this.second).session,
                                ((EverestApiModule) this.third).equipmentProvider));
            case 1:
                return (EverestViCareApi) ((ZenbetorApiFactory) this.first).createSessionApi((Session) this.second,
                        ((EverestApiModule) this.third).viCareProvider);
            case 2:
                // Built with createApi from the repository's environment instead of from a
                // session.
                return (EverestSessionlessLegalApi) ((ZenbetorApiFactory) this.first).createApi(
                        ((EverestApiRepository) this.second).environment,
                        ((EverestApiModule) this.third).sessionlessLegalProvider);
            case 3:
                final Function3 function3 = (Function3) this.first;
                String str = (String) this.second;
                final DiscoveryChannel.DiscoveryChannelItem.ProductDetails productDetails = (DiscoveryChannel.DiscoveryChannelItem.ProductDetails) this.third;
                // Passes the string slot and both gateway ids from the product details; the
                // callback's result is dropped and Unit is returned.
                function3.invoke(str, productDetails.gatewayId, productDetails.gatewaySecondaryId);
                return Unit.INSTANCE;
            default:
                return ViConnection.readValueWithNegativeRetry((Node) this.first, (ViConnection) this.second, (VddContract) this.third);
        }
    }
}
