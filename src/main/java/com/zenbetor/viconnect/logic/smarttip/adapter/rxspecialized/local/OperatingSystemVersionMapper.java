package com.zenbetor.viconnect.logic.smarttip.adapter.rxspecialized.local;

import java.util.List;

import kotlin.jvm.functions.Function1;
import io.reactivex.functions.Function;


/**
 * Works only with an OperatingSystemVersionCalculator transform. Its result must be
 * a List.
 */
public final class OperatingSystemVersionMapper implements Function {
   public final Function1 transform;

   public OperatingSystemVersionMapper(Function1 transform) {
      this.transform = transform;
   }

   @Override
   public final Object apply(Object value) {
      return (List)((OperatingSystemVersionCalculator)this.transform).invoke(value);
   }
}
