/*
 * A Function1 that ignores its argument, pushes one PushReceivedEvent into the provider's
 * eventSubject on every invocation, and returns Unit.
 */
package com.zenbetor.viconnect.logic.smarttip.adapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PushReceivedHandler implements Function1 {
   public final RxPushAndDismissTriggeredSmartNoteProvider provider;

   public PushReceivedHandler(RxPushAndDismissTriggeredSmartNoteProvider provider) {
      this.provider = provider;
   }

   @Override
   public final Object invoke(Object value) {
      this.provider.eventSubject.onNext(RxPushAndDismissTriggeredSmartNoteProvider.EventType.PushReceivedEvent);
      return Unit.INSTANCE;
   }
}
