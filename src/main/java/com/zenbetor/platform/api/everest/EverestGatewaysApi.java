package com.zenbetor.platform.api.everest;

import com.zenbetor.platform.api.everest.protocol.gateway.EverestGatewayVerification;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

import unnamed.EverestGatewayUpdateStatus;
import unnamed.GatewayVerificationRequest;
import unnamed.ApiHolder;
import unnamed.EverestData;
import io.reactivex.Single;

public interface EverestGatewaysApi extends ApiHolder {


	/**
	 * Gets the update status of the gateway.
	 *
	 * @param gatewaySerial gatewaySerialNumber
	 * @return not null
	 */
	@GET("{gatewaySerial}/update")
	public Single< EverestData< EverestGatewayUpdateStatus > > getUpdateStatus( @Path("gatewaySerial") String gatewaySerial );

	/**
	 * Verifies the gateway.
	 *
	 * @param gatewaySerial gatewaySerialNumber
	 * @return not null
	 */
	@POST("{gatewaySerial}/verify")
	public Single< EverestData< EverestGatewayVerification > > verifyGateway(
			@Path("gatewaySerial") String gatewaySerial,
			@Body GatewayVerificationRequest gatewayVerificationRequest );
}
