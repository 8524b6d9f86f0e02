/*
 * Retrofit declaration that creates an invitation by POSTing the request to the base URL itself
 * and returns the created invitation inside EverestData.
 */
package com.zenbetor.platform.api.everest;

import retrofit2.http.Body;
import retrofit2.http.POST;

import unnamed.EverestInvitation;
import unnamed.ApiHolder;
import unnamed.EverestData;
import unnamed.EverestInvitationCreateRequest;
import io.reactivex.Single;

public interface EverestInvitationsApi extends ApiHolder {

	@POST(".")
	public Single< EverestData< EverestInvitation > > createInvitation( @Body EverestInvitationCreateRequest invitationCreate );

}
