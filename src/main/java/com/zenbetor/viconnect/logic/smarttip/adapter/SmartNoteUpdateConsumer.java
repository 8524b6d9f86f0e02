/*
 * Adapts a Kotlin Function1 to an RxJava Consumer: accept hands each value to action and discards
 * whatever action returns.
 */
package com.zenbetor.viconnect.logic.smarttip.adapter;

import kotlin.jvm.functions.Function1;
import io.reactivex.functions.Consumer;


public final class SmartNoteUpdateConsumer implements Consumer {
   public final Function1 action;

   public SmartNoteUpdateConsumer(Function1 action) {
      this.action = action;
   }

   @Override
   public final void accept(Object value) {
      this.action.invoke(value);
   }
}
