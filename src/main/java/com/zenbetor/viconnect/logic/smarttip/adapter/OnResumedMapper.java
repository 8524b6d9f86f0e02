/*
 * Adapts a Kotlin Function1 to an RxJava Function: apply hands each value to transform and returns
 * its result unchanged, with no cast.
 */
package com.zenbetor.viconnect.logic.smarttip.adapter;

import kotlin.jvm.functions.Function1;
import io.reactivex.functions.Function;


public final class OnResumedMapper implements Function {
   public final Function1 transform;

   public OnResumedMapper(Function1 transform) {
      this.transform = transform;
   }

   @Override
   public final Object apply(Object value) {
      return this.transform.invoke(value);
   }
}
