/*
 * Retrofit declarations for legal documents: fetching an app's updated documents and its xota
 * mode, reading a user's document agreements, and posting accepted revisions.
 */
package com.zenbetor.platform.api.everest;

import com.zenbetor.platform.api.everest.protocol.legal.EverestAcceptRevisionRequest;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import unnamed.EverestLegalAgreements;
import unnamed.ApiHolder;
import unnamed.LegalDocuments;
import unnamed.EverestXotaMode;
import io.reactivex.Single;
import io.reactivex.Completable;

/**
 * REST Api for legal services
 */
public interface EverestLegalApi extends ApiHolder {

	/**
	 * isoCountry is sent as the country query parameter, and appId fills the path.
	 */
	@GET("apps/{appId}/documents/updated")
	Single< LegalDocuments > getUpdatedLegalDocuments( @Path("appId") final String appId, @Query("country") final String isoCountry );

	@GET("apps/{appId}/documents/xota")
	Single< EverestXotaMode > getLegalXotaMode( @Path("appId") final String appId );

	/**
	 * onlyLast is a primitive boolean, so it is always sent, unlike an object argument that
	 * Retrofit would omit when null.
	 */
	@GET("users/{userId}/document-agreements")
	Single< EverestLegalAgreements > getLegalAgreements(
			@Path("userId") final String userId, @Query("phraseappKey") final String phraseappKey,
			@Query("onlyLast") final boolean onlyLast );

	/**
	 * POST on the same path that getLegalAgreements reads, carrying the accepted document
	 * revisions as the body.
	 */
	@POST("users/{userId}/document-agreements")
	Completable acceptLegalDocuments( @Path("userId") final String userId,
	                          @Body EverestAcceptRevisionRequest documentRevisions );
}
