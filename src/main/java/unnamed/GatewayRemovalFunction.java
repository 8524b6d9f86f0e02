/*
 * RxJava function that, given a ViconnectApi, asks it to remove one gateway using the installation
 * id and gateway serial fixed at construction.
 */
package unnamed;

import io.reactivex.functions.Function;

public final class GatewayRemovalFunction implements Function {
    public final String installationId;
    public final String gatewaySerial;

    public GatewayRemovalFunction(String str, String str2) {
        this.installationId = str;
        this.gatewaySerial = str2;
    }

    @Override
    public final Object apply(Object obj) {
        String gatewaySerial = this.gatewaySerial;
        return ((ViconnectApi) obj).removeGateway(installationId, gatewaySerial);
    }
}
