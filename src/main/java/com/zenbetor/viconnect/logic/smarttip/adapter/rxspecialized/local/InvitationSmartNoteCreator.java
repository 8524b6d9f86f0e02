/*
 * Ignores its argument and returns a Single built from the loader's two repositories. The
 * invitation list and the first installation are zipped with the shared pairFunction. The zipped
 * value is then mapped through a DelegatingCallback4 wrapped around an ApiMapper, and any error
 * becomes an empty list.
 */
package com.zenbetor.viconnect.logic.smarttip.adapter.rxspecialized.local;

import com.zenbetor.viconnect.logic.invitation.Invitation;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

import unnamed.ApiMapper;
import unnamed.BiFunctionAdapter;
import unnamed.ElementSource;
import unnamed.DelegatingCallback4;
import io.reactivex.Single;

public final class InvitationSmartNoteCreator implements Function1 {
   public final InvitationDataLoader adapter;

   public InvitationSmartNoteCreator(InvitationDataLoader adapter) {
      this.adapter = adapter;
   }

   @Override
   public final Object invoke(Object value) {
      InvitationDataLoader loader = this.adapter;
      Single<List<Invitation>> invitations = loader.invitationRepository.getInvitations();
      ElementSource installation = loader.installationRepository.getInstallations().first();
      ContractorInvitationSmartNoteAdapter$createSmartNotes$1 pairFunction = ContractorInvitationSmartNoteAdapter$createSmartNotes$1.INSTANCE;
      // zip emits only after both sources succeed; a failure in either fails the zipped Single,
      // which then ends in the empty-list fallback.
      Single zipped = Single.zip(invitations, installation, new BiFunctionAdapter(0, pairFunction));
      ApiMapper apiMapper = new ApiMapper(4);
      // Despite its name, errorMapper is the map function applied to the zipped value on success.
      DelegatingCallback4 errorMapper = new DelegatingCallback4(apiMapper, 7);
      // Falls back to no smart notes when loading fails
      return new io.reactivex.internal.operators.single.SingleMap<>(zipped, errorMapper).onErrorReturnItem(EmptyList.INSTANCE);
   }
}
