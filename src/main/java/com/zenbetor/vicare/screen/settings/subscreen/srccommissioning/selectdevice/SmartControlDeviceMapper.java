/*
 * Adapts a Kotlin function to an RxJava Function by passing each value to selector and returning
 * its result as an AddComponentSrcType.
 */
package com.zenbetor.vicare.screen.settings.subscreen.srccommissioning.selectdevice;

import com.zenbetor.vicare.screen.settings.subscreen.devicesaddition.screen.list.AddComponentSrcType;

import kotlin.jvm.functions.Function1;
import io.reactivex.functions.Function;


public final class SmartControlDeviceMapper implements Function {
    public final Function1 selector;

    public SmartControlDeviceMapper(Function1 function1) {
        this.selector = function1;
    }

    @Override
    public final Object apply(Object obj) {
        // A null input throws NullPointerException here, before selector is called.
        obj.getClass();
        // If selector returns anything other than an AddComponentSrcType, the cast throws
        // ClassCastException.
        return (AddComponentSrcType) this.selector.invoke(obj);
    }
}
