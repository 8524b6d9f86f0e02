/*
 * Retrofit declarations that read event history, either under an events API id with lists of
 * gateways and event types, or from the shared events path filtered by gateway or installation.
 */
package com.zenbetor.platform.api.everest;

import com.zenbetor.platform.api.everest.protocol.eventshistory.EverestNewsFeedEventList;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import unnamed.ApiHolder;
import io.reactivex.Single;

/**
 * REST API for User Api.
 * Used to fetch events history
 */
public interface EverestEventsHistoryApi extends ApiHolder {

	/**
	 * Retrofit sends each list element as a repeated query parameter; for example, serials [a, b]
	 * become gatewaySerials=a&gatewaySerials=b.
	 */
	@GET("{id}/events")
	public Single< EverestNewsFeedEventList > getEventsByEventType(
			@Path("id") final String eventsApiId,
			@Query("gatewaySerials") final List< String > gatewaySerials,
			@Query("eventType") List< String > eventType );


	/**
	 * Retrofit leaves a null query argument out of the URL, so passing null for gatewaySerial
	 * drops that filter entirely.
	 */
	@GET("events")
	public Single< EverestNewsFeedEventList > getEventsByEventTypeForGateway(
			@Query("gatewaySerial") String gatewaySerial,
			@Query("installationId") String installationId,
			@Query("eventType") String events );

	/**
	 * Uses the same path as the gateway variant; the request differs only in that it has no
	 * gatewaySerial parameter.
	 */
	@GET("events")
	public Single< EverestNewsFeedEventList > getEventsByEventTypeForInstallation(
			@Query("installationId") String installationId,
			@Query("eventType") String events );
}
