package com.zenbetor.platform.api.everest;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Path;

import unnamed.ApiHolder;
import unnamed.EverestData;
import unnamed.EverestAssignedRoom;
import io.reactivex.Single;

/**
 * REST Api for installation rooms.
 * Used to fetch the rooms assigned to circuits of an installation
 */
public interface EverestInstallationsRoomsApi extends ApiHolder {

	/**
	 * The installation id is URL-encoded into the path. "rooms/map" is a fixed suffix relative to
	 * the base URL.
	 */
	@GET("{installationId}/rooms/map")
	Single< EverestData< List< EverestAssignedRoom > > > getCircuitAssignedRooms( @Path("installationId") String installationId );

}
