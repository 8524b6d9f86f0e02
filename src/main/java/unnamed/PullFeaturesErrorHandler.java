/*
 * Logs the Throwable it receives as an error on FeatureManager.log, with a message naming
 * gatewayId and deviceId; input that is not a Throwable throws ClassCastException.
 */
package unnamed;

import io.reactivex.functions.Consumer;

public final class PullFeaturesErrorHandler implements Consumer {

    public final String gatewayId;

    public final String deviceId;

    public PullFeaturesErrorHandler(String str, String str2) {
        this.gatewayId = str;
        this.deviceId = str2;
    }

    @Override
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
        FeatureManager.log.error(StringBuilders.concat("pullDeviceFeatures: gatewayId: ", this.gatewayId, " deviceId: ", this.deviceId), th);
    }
}
