package com.zenbetor.platform.api.everest;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

import unnamed.ApiHolder;
import unnamed.vz1;
import unnamed.InstallationOwnerRequest;

public interface EverestBundleUpdateApi extends ApiHolder {

	@POST( "installations/{installationId}/gateways/{gatewaySerial}/update" )
	public vz1 startFirmwareUpdate(
			@Path( "installationId" ) final String installationId
			, @Path( "gatewaySerial" ) final String gatewaySerial );


	/**
	 * @param installationOwnerRequest
	 * 		New installation owner with ID.
	 * @return {@link vz1}
	 */
	@PUT( "installations/businessPartner" )
	public vz1 updateBusinessPartner(
			@Body final InstallationOwnerRequest installationOwnerRequest );

}
