package com.zenbetor.viconnect.logic.smarttip.adapter.rxspecialized.local;

import kotlin.jvm.functions.Function1;

import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

/**
 * Works only with an InstallationEventsHandler transform, and its result is cast to SingleSource.
 */
public final class InstallationEventsMapper implements Function {
   public final Function1 transform;

   public InstallationEventsMapper(Function1 transform) {
      this.transform = transform;
   }

   @Override
   public final Object apply(Object value) {
      return (SingleSource)((InstallationEventsHandler)this.transform).invoke(value);
   }
}
