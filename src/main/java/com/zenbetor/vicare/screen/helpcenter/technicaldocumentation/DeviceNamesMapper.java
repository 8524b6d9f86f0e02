/*
 * Adapts a Kotlin function into an RxJava mapper for the device list. The stored function is cast
 * to DeviceMaterialMapping, so any other Function1 fails with ClassCastException on the first
 * apply.
 */
package com.zenbetor.vicare.screen.helpcenter.technicaldocumentation;

import java.util.List;

import kotlin.jvm.functions.Function1;
import io.reactivex.functions.Function;


public final class DeviceNamesMapper implements Function {
    public final Function1 function;

    public DeviceNamesMapper(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object value) {
        return (List) ((DeviceMaterialMapping) this.function).invoke((List) value);
    }
}
