/*
 * Turns a Kotlin Function2 into an RxJava BiFunction whose apply forwards both arguments and
 * returns the handler's result cast to Map; null passes the cast unchanged.
 */
package com.zenbetor.vicare.screen.settings.subscreen.geofencing.assistant.circuit.circuitlist;

import java.util.Map;

import kotlin.jvm.functions.Function2;
import io.reactivex.functions.BiFunction;


public final class GeofencingAllowedPumpsFunction implements BiFunction {
   public final Function2 handler;

   public GeofencingAllowedPumpsFunction(Function2 handler) {
      super();
      this.handler = handler;
   }

   @Override
   public final Object apply(Object first, Object second) {
      return (Map) this.handler.invoke(first, second);
   }
}
