package com.zenbetor.viconnect.logic.smarttip.adapter.rxspecialized.local;

import kotlin.jvm.functions.Function1;

import unnamed.Subscribable2;
import io.reactivex.functions.Function;

/**
 * Works only with a WrongDateAndTimeSmartNoteAdapter$2 transform. Its result must be a
 * Subscribable2.
 */
public final class WrongDateTimeMapper implements Function {
   public final Function1 transform;

   public WrongDateTimeMapper(Function1 transform) {
      this.transform = transform;
   }

   @Override
   public final Object apply(Object value) {
      return (Subscribable2)((WrongDateAndTimeSmartNoteAdapter$2)this.transform).invoke(value);
   }
}
