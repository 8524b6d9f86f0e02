/*
 * Adapts a Kotlin one-argument function to an RxJava Function whose result is cast to
 * Subscribable2, so a function returning any other non-null type throws ClassCastException in
 * apply.
 */
package com.zenbetor.vicare.screen.settings.subscreen.communicationmodule;

import kotlin.jvm.functions.Function1;

import unnamed.Subscribable2;
import io.reactivex.functions.Function;

public final class CommunicationModuleMapper implements Function {
   public final Function1 function;

   public CommunicationModuleMapper(Function1 function) {
      this.function = function;
   }

   @Override
   public final Object apply(Object value) {
      return (Subscribable2) this.function.invoke(value);
   }
}
