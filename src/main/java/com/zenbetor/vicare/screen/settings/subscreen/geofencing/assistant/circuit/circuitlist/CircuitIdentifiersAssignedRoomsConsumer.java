package com.zenbetor.vicare.screen.settings.subscreen.geofencing.assistant.circuit.circuitlist;

import kotlin.jvm.functions.Function1;

import unnamed.Consumer4;

/**
 * Forwards each value to handler as given, and any result the handler returns is discarded.
 */
public final class CircuitIdentifiersAssignedRoomsConsumer implements Consumer4 {
   public final Function1 handler;

   public CircuitIdentifiersAssignedRoomsConsumer(Function1 handler) {
      super();
      this.handler = handler;
   }

   @Override
   public final void accept(Object value) {
      this.handler.invoke(value);
   }
}
