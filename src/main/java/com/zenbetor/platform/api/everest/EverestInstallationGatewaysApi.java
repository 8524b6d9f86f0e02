package com.zenbetor.platform.api.everest;

import com.zenbetor.platform.api.everest.protocol.gateway.EverestGateway;
import com.zenbetor.platform.api.everest.protocol.gateway.EverestGatewayDevice;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

import unnamed.EverestGatewayAddRequest;
import unnamed.ApiHolder;
import unnamed.EverestData;
import unnamed.GatewaySerialNumberUpdate;
import unnamed.EverestInstallationGatewayUpdate;
import io.reactivex.Single;
import io.reactivex.Completable;

/**
 * REST Api for installation gateways
 */
public interface EverestInstallationGatewaysApi extends ApiHolder {

	/**
	 * Gives a create request for a gateway to an installation
	 *
	 * @return not null
	 */
	@POST("{installationId}/gateways")
	public Completable addGateway(
			@Path("installationId") String installationId,
			@Body EverestGatewayAddRequest addRequest );

	/**
	 * Gives a delete request for a gateway
	 *
	 * @return not null
	 */
	@DELETE("{installationId}/gateways/{gatewayId}")
	public Completable removeGateway( @Path("installationId") String installationId,
	                          @Path("gatewayId") String gatewayId );

	/**
	 * Updates the description of the gateway
	 *
	 * @return not null
	 */
	@PUT("{installationId}/gateways/{gatewayId}")
	public Single< EverestData< EverestGateway > > updateGatewayData(
			@Path("installationId") String installationId,
			@Path("gatewayId") String gatewayId,
			@Body EverestInstallationGatewayUpdate descriptionUpdate );

	/**
	 * Updates the serial number of the gateway device
	 *
	 * @return not null
	 */
	@PUT("{installationId}/gateways/{gatewayId}/devices/{deviceId}")
	public Single< EverestData< EverestGatewayDevice > > updateSerialNumber(
			@Path("installationId") String installationId,
			@Path("gatewayId") String gatewayId,
			@Path("deviceId") String deviceId,
			@Body GatewaySerialNumberUpdate gatewaySerialNumberUpdate );
}
