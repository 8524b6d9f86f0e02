/*
 * Adapts a Kotlin Function1 to an RxJava Function: apply throws on a null input through getClass,
 * then calls the wrapped function and casts its result to InvitationDetails.
 */
package com.zenbetor.vicare.screen.settings.subscreen.invitationdetails;

import kotlin.jvm.functions.Function1;
import io.reactivex.functions.Function;


public final class FetchDetailsErrorMapper implements Function {
   public final Function1 fetchFunction;

   public FetchDetailsErrorMapper(Function1 fetchFunction) {
      this.fetchFunction = fetchFunction;
   }

   @Override
   public final Object apply(Object input) {
      input.getClass();
      return (InvitationDetails)this.fetchFunction.invoke(input);
   }
}
