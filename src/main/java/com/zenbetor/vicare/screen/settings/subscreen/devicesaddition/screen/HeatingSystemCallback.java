package com.zenbetor.vicare.screen.settings.subscreen.devicesaddition.screen;

import kotlin.jvm.functions.Function1;
import io.reactivex.functions.Consumer;


/**
 * accept hands each value to the listener, a Function1 of one argument.
 */
public final class HeatingSystemCallback implements Consumer {
    public final Function1 listener;

     public HeatingSystemCallback(Function1 function1) {
         this.listener = function1;
    }

     @Override
     public void accept(Object obj) {
         ((Function1) this.listener).invoke(obj);
    }
}
