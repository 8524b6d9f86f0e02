/*
 * Single callback that records an analytics event from its consent SDK event type, a name and a
 * status.
 */
package unnamed;

import com.usercentrics.sdk.UsercentricsAnalyticsEventType;

public interface AnalyticsEventTracker {
    void trackEvent(UsercentricsAnalyticsEventType usercentricsAnalyticsEventType, String name, String status);
}
