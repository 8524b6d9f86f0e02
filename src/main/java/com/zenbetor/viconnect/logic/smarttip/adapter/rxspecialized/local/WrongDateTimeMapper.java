package com.zenbetor.viconnect.logic.smarttip.adapter.rxspecialized.local;

import kotlin.jvm.functions.Function1;

import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

/**
 * Works only with a WrongDateCalculator transform. Its result must be a
 * SingleSource.
 */
public final class WrongDateTimeMapper implements Function {
   public final Function1 transform;

   public WrongDateTimeMapper(Function1 transform) {
      this.transform = transform;
   }

   @Override
   public final Object apply(Object value) {
      return (SingleSource)((WrongDateCalculator)this.transform).invoke(value);
   }
}
