package com.zenbetor.vicare.screen.settings.subscreen.devicesaddition.screen;

import kotlin.jvm.functions.Function1;
import io.reactivex.functions.Consumer;


/**
 * accept casts the listener to the heating-system reference type, so any other Function1 throws
 * ClassCastException on the first value.
 */
public final class HeatingSystemCallback implements Consumer {
    public final Function1 listener;

     public HeatingSystemCallback(Function1 function1) {
         this.listener = function1;
    }

     @Override
     public void accept(Object obj) {
         ((SelectDeviceViewModel$onHeatingSystemClicked$1$3) this.listener).invoke(obj);
    }
}
