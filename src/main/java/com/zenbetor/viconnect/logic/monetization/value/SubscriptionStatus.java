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
    // A subscription granted by a voucher, and one whose voucher was cancelled (MonetizationMapper
    // maps the backend's Voucher status and a cancelled Voucher to these).
    Voucher,
    VoucherCanceled,
}
