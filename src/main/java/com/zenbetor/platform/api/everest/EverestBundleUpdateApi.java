/*
 * Retrofit declarations for two calls: starting a firmware update for one gateway of an
 * installation, and replacing an installation's business partner.
 */
package com.zenbetor.platform.api.everest;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

import unnamed.ApiHolder;
import unnamed.InstallationOwnerRequest;
import io.reactivex.Completable;

public interface EverestBundleUpdateApi extends ApiHolder {

	/**
	 * Both path values are substituted into the URL template and the POST sends no body; the
	 * Completable reports only success or failure.
	 */
	@POST( "installations/{installationId}/gateways/{gatewaySerial}/update" )
	public Completable startFirmwareUpdate(
			@Path( "installationId" ) final String installationId
			, @Path( "gatewaySerial" ) final String gatewaySerial );


	/**
	 * @param installationOwnerRequest
	 * 		New installation owner with ID.
	 * @return {@link Completable}
	 */
	@PUT( "installations/businessPartner" )
	public Completable updateBusinessPartner(
			@Body final InstallationOwnerRequest installationOwnerRequest );

}
