package unnamed;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * JSON body of a push subscription: the device, its push handle and the app it subscribes for.
 */
public class PushSubscriptionRequest {

    @JsonProperty("deviceId")
    private String deviceId;

    @JsonProperty("pnsHandle")
    private String pnsHandle;

    @JsonProperty("appKey")
    private String appKey;

    public PushSubscriptionRequest(String deviceId, String pnsHandle, String appKey) {
        this.deviceId = deviceId;
        this.pnsHandle = pnsHandle;
        this.appKey = appKey;
    }
}
