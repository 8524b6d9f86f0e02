package com.zenbetor.vicare.screen.settings.subscreen.geofencing;

import kotlin.jvm.functions.Function2;

import unnamed.BiConsumer2;

/**
 * Adapts a two-argument Kotlin function to BiConsumer2. Both values are passed through, and the
 * handler's result is dropped.
 */
public final class GeofencingInstallationConsumer implements BiConsumer2 {
   public final Function2 handler;

   public GeofencingInstallationConsumer(Function2 handler) {
      super();
      this.handler = handler;
   }

   @Override
   public final void accept(Object first, Object second) {
      this.handler.invoke(first, second);
   }
}
