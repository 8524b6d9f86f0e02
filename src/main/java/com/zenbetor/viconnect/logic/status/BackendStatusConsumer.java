/*
 * Adapts a Kotlin Function1 to an RxJava Consumer: accept hands each value to action and discards
 * whatever action returns.
 */
package com.zenbetor.viconnect.logic.status;

import kotlin.jvm.functions.Function1;
import io.reactivex.functions.Consumer;


public final class BackendStatusConsumer implements Consumer {
   public final Function1 action;

   public BackendStatusConsumer(Function1 action) {
      this.action = action;
   }

   @Override
   public final void accept(Object value) {
      ((Function1) this.action).invoke(value);
   }
}
