package com.zenbetor.viconnect.logic.notification;

public enum PushNotificationSubtype {
    /**
     * The placeholder subtype, set together with type None in the PushNotification static block.
     */
    None,

    ErrorAppeared,
    ErrorDisappeared,
    DiyHeatingRod,
    ComfortEnsuringModeChanged,
    SaltCartridgeExchange,
    VentilationFilterExchange,
    HeatingCurve,
    EnergySaving,
    SystemLocked,
    HygieneFunctionFailed,
    SetUpServiceAgreement,
    WindowOpenDetected,
    GenericPush,
    DynamicEnergySavingTip
}
