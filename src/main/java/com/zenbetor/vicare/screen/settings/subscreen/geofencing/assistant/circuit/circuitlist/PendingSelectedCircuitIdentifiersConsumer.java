/*
 * Lets a one-argument Kotlin function serve as an RxJava Consumer: accept calls handler with the
 * received value, and the handler's result is not used.
 */
package com.zenbetor.vicare.screen.settings.subscreen.geofencing.assistant.circuit.circuitlist;

import kotlin.jvm.functions.Function1;
import io.reactivex.functions.Consumer;


public final class PendingSelectedCircuitIdentifiersConsumer implements Consumer {
   public final Function1 handler;

   public PendingSelectedCircuitIdentifiersConsumer(Function1 handler) {
      super();
      this.handler = handler;
   }

   @Override
   public final void accept(Object value) {
      this.handler.invoke(value);
   }
}
