/*
 * Lets an RxJava chain call a Kotlin Function1; apply fails fast with NullPointerException on null
 * input and returns the function's result cast to InvitationDetails.
 */
package com.zenbetor.vicare.screen.settings.subscreen.invitationdetails;

import kotlin.jvm.functions.Function1;
import io.reactivex.functions.Function;


public final class FetchDetailsMapper implements Function {
   public final Function1 fetchFunction;

   public FetchDetailsMapper(Function1 fetchFunction) {
      this.fetchFunction = fetchFunction;
   }

   @Override
   public final Object apply(Object input) {
      input.getClass();
      return (InvitationDetails)this.fetchFunction.invoke(input);
   }
}
