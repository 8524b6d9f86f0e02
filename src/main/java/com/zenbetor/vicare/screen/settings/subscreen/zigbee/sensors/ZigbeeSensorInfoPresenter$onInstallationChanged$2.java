package com.zenbetor.vicare.screen.settings.subscreen.zigbee.sensors;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Bound reference for hiding the CO2 concentration row when the device reports no such reading
 * (ZigbeeSensorInfoUpdater); it calls the view's hideProgress,
 * which SensorInfoFragment implements for the CO2 row. The receiver is the MessageView5 that the updater binds.
 */
public final class ZigbeeSensorInfoPresenter$onInstallationChanged$2 extends FunctionReferenceImpl implements Function0 {
    public ZigbeeSensorInfoPresenter$onInstallationChanged$2(int arity, Object boundReceiver, Class<?> owner, String name, String signature, int flags) {
        super(arity, boundReceiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke() {
        ((unnamed.MessageView5) this.receiver).hideProgress();
        return kotlin.Unit.INSTANCE;
    }
}
