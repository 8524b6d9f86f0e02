package com.zenbetor.vicare.screen.settings.subscreen.heatingcontractor.overview;

import kotlin.jvm.functions.Function1;

import unnamed.ContractorInvitationResult;
import io.reactivex.functions.Function;

/**
 * Adapts the presenter's invitation callback to a Function. Only the presenter's
 * onShowContractorInvitation lambda can be used here.
 */
public final class HeatingContractorInvitationMapper implements Function {
   public final Function1 invitationFunction;

   public HeatingContractorInvitationMapper(Function1 invitationFunction) {
      this.invitationFunction = invitationFunction;
   }

   @Override
   public final Object apply(Object input) {
      // Throws NullPointerException on a null input before the callback runs.
      input.getClass();
      // Any other Function1 fails with ClassCastException.
      return (ContractorInvitationResult)((HeatingContractorPresenter$onShowContractorInvitation$1)this.invitationFunction).invoke(input);
   }
}
