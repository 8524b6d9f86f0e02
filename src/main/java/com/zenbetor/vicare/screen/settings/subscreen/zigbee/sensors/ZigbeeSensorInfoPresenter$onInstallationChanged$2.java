package com.zenbetor.vicare.screen.settings.subscreen.zigbee.sensors;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Bound reference for hiding the CO2 concentration row when the device reports no such reading
 * (ZigbeeSensorInfoUpdater); it calls the view's hideCo2ConcentrationRow. The receiver must be a
 * ZigbeeDeviceInfoContract.View.
 */
public final class ZigbeeSensorInfoPresenter$onInstallationChanged$2 extends FunctionReferenceImpl implements Function0 {
    public ZigbeeSensorInfoPresenter$onInstallationChanged$2(int arity, Object boundReceiver, Class<?> owner, String name, String signature, int flags) {
        super(arity, boundReceiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke() {
        ((ZigbeeDeviceInfoContract.View) this.receiver).hideCo2ConcentrationRow();
        return kotlin.Unit.INSTANCE;
    }
}
