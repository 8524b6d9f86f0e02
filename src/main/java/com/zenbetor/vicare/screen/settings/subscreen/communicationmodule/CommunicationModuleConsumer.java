/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer: accept passes each value to the
 * function and throws away its result.
 */
package com.zenbetor.vicare.screen.settings.subscreen.communicationmodule;

import kotlin.jvm.functions.Function1;
import io.reactivex.functions.Consumer;


public final class CommunicationModuleConsumer implements Consumer {
   public final Function1 function;

   public CommunicationModuleConsumer(Function1 function) {
      this.function = function;
   }

   @Override
   public final void accept(Object value) {
      this.function.invoke(value);
   }
}
