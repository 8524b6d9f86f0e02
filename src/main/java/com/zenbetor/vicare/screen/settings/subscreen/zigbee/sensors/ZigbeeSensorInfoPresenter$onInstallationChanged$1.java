package com.zenbetor.vicare.screen.settings.subscreen.zigbee.sensors;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Bound reference for showing the CO2 concentration row with its formatted value (ZigbeeSensorInfoUpdater); it
 * calls the view's showCo2ConcentrationRow. The receiver must be a ZigbeeDeviceInfoContract.View.
 */
public final class ZigbeeSensorInfoPresenter$onInstallationChanged$1 extends FunctionReferenceImpl implements Function1 {
    public ZigbeeSensorInfoPresenter$onInstallationChanged$1(int arity, Object boundReceiver, Class<?> owner, String name, String signature, int flags) {
        super(arity, boundReceiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke(Object value) {
        ((ZigbeeDeviceInfoContract.View) this.receiver).showCo2ConcentrationRow((String) value);
        return kotlin.Unit.INSTANCE;
    }
}
