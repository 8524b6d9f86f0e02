package com.zenbetor.vicare.screen.settings.subscreen.zigbee.sensors;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Bound reference for showing the CO2 concentration row with its formatted value (ZigbeeSensorInfoUpdater); it
 * calls the view's showTitle, which SensorInfoFragment implements for the CO2 row. The receiver is the MessageView5 that the updater binds.
 */
public final class ZigbeeSensorInfoPresenter$onInstallationChanged$1 extends FunctionReferenceImpl implements Function1 {
    public ZigbeeSensorInfoPresenter$onInstallationChanged$1(int arity, Object boundReceiver, Class<?> owner, String name, String signature, int flags) {
        super(arity, boundReceiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke(Object value) {
        ((unnamed.MessageView5) this.receiver).showTitle((String) value);
        return kotlin.Unit.INSTANCE;
    }
}
