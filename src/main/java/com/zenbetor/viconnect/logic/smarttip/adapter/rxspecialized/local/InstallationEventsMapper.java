package com.zenbetor.viconnect.logic.smarttip.adapter.rxspecialized.local;

import kotlin.jvm.functions.Function1;

import unnamed.Subscribable2;
import io.reactivex.functions.Function;

/**
 * Works only with an installationEvents$1 transform, and its result is cast to Subscribable2.
 */
public final class InstallationEventsMapper implements Function {
   public final Function1 transform;

   public InstallationEventsMapper(Function1 transform) {
      this.transform = transform;
   }

   @Override
   public final Object apply(Object value) {
      return (Subscribable2)((FirmwareUpdateInProgressExtendedSmartNoteAdapter$installationEvents$1)this.transform).invoke(value);
   }
}
