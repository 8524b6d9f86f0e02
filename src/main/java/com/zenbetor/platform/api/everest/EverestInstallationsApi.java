/*
 * Retrofit declarations for installation records: create, list, fetch one, update and delete, with
 * list variants that differ in how gateways and filters are requested. "." and "?…" paths address
 * the collection at the base URL, while "{installationId}" paths address one entry.
 */
package com.zenbetor.platform.api.everest;

import com.zenbetor.platform.api.everest.protocol.installation.EverestInstallation;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import unnamed.EverestInstallationUpdate;
import unnamed.ApiHolder;
import unnamed.EverestData;
import unnamed.InstallationAddRequest;
import io.reactivex.Single;
import io.reactivex.Completable;

public interface EverestInstallationsApi extends ApiHolder {

	/**
	 * POST to the collection itself; the created installation comes back wrapped in EverestData.
	 */
	@POST(".")
	public Single< EverestData< EverestInstallation > > addInstallation( @Body InstallationAddRequest installationAddRequest );

	@GET(".")
	public Single< EverestData< List< EverestInstallation > > > getInstallations();

	/**
	 * @param includeGateways          default:false
	 * @param onlyRemoteDiagSupport    Only devices with remote diagnostic support: default:false
	 * @param onlyOwnedByMaintainer    Only devices owned by the given maintainer. default:false
	 * @param onlyDevicesWithoutVicare Only devices that were not yet used in vicare. default:false
	 */
	@GET(".")
	public Single< EverestData< List< EverestInstallation > > > getInstallationsWithFilter(
			@Query("includeGateways") Boolean includeGateways,
			@Query("onlyWithRemoteDiagnosticsSupport") Boolean onlyRemoteDiagSupport,
			@Query("ownedByMaintainer") Boolean onlyOwnedByMaintainer,
			@Query("withoutVicareUser") Boolean onlyDevicesWithoutVicare );

	@GET("?includeGateways=true")
	public Single< EverestData< List< EverestInstallation > > > getInstallationsWithGateways();

	/**
	 * The fixed query string is combined with the path value; for example, the id 42 gives
	 * 42?includeGateways=true relative to the base URL.
	 */
	@GET("{installationId}?includeGateways=true")
	public Single< EverestData< EverestInstallation > > getInstallationWithGateway( @Path("installationId") String installationId );

	@DELETE("{installationId}")
	public Completable removeInstallation( @Path("installationId") String installationId );

	/**
	 * PUT on one installation with an update body; the reply carries the resulting installation
	 * inside EverestData.
	 */
	@PUT("{installationId}")
	public Single< EverestData< EverestInstallation > > updateInstallation( @Path("installationId") String installationId, @Body EverestInstallationUpdate update );
}
