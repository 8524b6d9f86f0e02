package com.zenbetor.vicare.screen.settings.subscreen.geofencing;

import kotlin.jvm.functions.Function2;
import io.reactivex.functions.BiConsumer;


/**
 * Adapts a two-argument Kotlin function to BiConsumer. Both values are passed through, and the
 * handler's result is dropped.
 */
public final class GeofencingInstallationConsumer implements BiConsumer {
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
