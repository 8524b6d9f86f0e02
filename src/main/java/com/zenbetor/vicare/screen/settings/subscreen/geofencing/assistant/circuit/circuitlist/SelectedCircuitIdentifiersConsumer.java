/*
 * An RxJava Consumer backed by a Kotlin one-argument function: every accept invokes handler once
 * with the given value, discarding the function's result.
 */
package com.zenbetor.vicare.screen.settings.subscreen.geofencing.assistant.circuit.circuitlist;

import kotlin.jvm.functions.Function1;
import io.reactivex.functions.Consumer;


public final class SelectedCircuitIdentifiersConsumer implements Consumer {
   public final Function1 handler;

   public SelectedCircuitIdentifiersConsumer(Function1 handler) {
      super();
      this.handler = handler;
   }

   @Override
   public final void accept(Object value) {
      this.handler.invoke(value);
   }
}
