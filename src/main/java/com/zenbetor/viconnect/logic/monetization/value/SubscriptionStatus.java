package com.zenbetor.viconnect.logic.monetization.value;

/**
 * valueOf and name() match these mixed-case names exactly as spelled.
 */
public enum SubscriptionStatus {
    GracePeriod,
    Canceled,
    Trial,
    OnHold,
    Ok,
}
