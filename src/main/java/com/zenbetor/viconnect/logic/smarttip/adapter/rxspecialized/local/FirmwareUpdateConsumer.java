package com.zenbetor.viconnect.logic.smarttip.adapter.rxspecialized.local;

import kotlin.jvm.functions.Function1;
import io.reactivex.functions.Consumer;


/**
 * Forwards each value to a FirmwareUpdateHandler action. Any other action
 * type throws ClassCastException.
 */
public final class FirmwareUpdateConsumer implements Consumer {
   public final Function1 action;

   public FirmwareUpdateConsumer(Function1 action) {
      this.action = action;
   }

   @Override
   public final void accept(Object value) {
      ((FirmwareUpdateHandler)this.action).invoke(value);
   }
}
