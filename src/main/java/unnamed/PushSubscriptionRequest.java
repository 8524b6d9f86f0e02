package unnamed;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * JSON body of a push subscription: the push handle (the token), the device (the app's unique id) and the app
 * it subscribes for, in the order EverestBackend.subscribe passes them.
 */
public class PushSubscriptionRequest {

    @JsonProperty("deviceId")
    private String deviceId;

    @JsonProperty("pnsHandle")
    private String pnsHandle;

    @JsonProperty("appKey")
    private String appKey;

    public PushSubscriptionRequest(String pnsHandle, String deviceId, String appKey) {
        this.deviceId = deviceId;
        this.pnsHandle = pnsHandle;
        this.appKey = appKey;
    }
}
