package unnamed;

import com.usercentrics.sdk.UsercentricsAnalyticsEventType;

/**
 * Receives the consent banner's analytics events (a link opened, a layer's button pressed).
 * PredefinedUiLinkClickListener reports link clicks to it; DependencyHolder passes each event on
 * to the consent API it holds.
 */
public interface AnalyticsTracker {
    void onAnalyticsEvent(UsercentricsAnalyticsEventType event);
}
