/*
 * Manages a feed-in tariff for one gateway of an installation, with every path fixed to the de
 * segment. It reads the current tariff, builds a draft from inverter data, confirms a draft,
 * removes the tariff, and switches single inverters on or off by device id. Paths begin with the
 * installation id, so whatever comes before it must already be in the base URL.
 */
package com.zenbetor.platform.api.everest;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

import unnamed.ApiHolder;
import io.reactivex.Completable;
import unnamed.EverestData;
import unnamed.EverestFeedInTariff;
import unnamed.InvertersResponse;
import io.reactivex.Single;

public interface FeedInTariffApi extends ApiHolder {

    @GET("{installationId}/gateways/{gatewaySerial}/tariffs/feed-in/de")
    Single<EverestData<EverestFeedInTariff>> getTariff(@Path("installationId") String installationId,
                                                       @Path("gatewaySerial") String gatewaySerial);

    /**
     * Sends the inverter data as the body and emits the created draft inside EverestData;
     * confirmTariffDraft later names a draft through the tariffId segment under drafts.
     */
    @POST("{installationId}/gateways/{gatewaySerial}/tariffs/feed-in/de/drafts")
    Single<EverestData<EverestFeedInTariff>> createTariffDraft(@Path("installationId") String installationId,
                                                               @Path("gatewaySerial") String gatewaySerial,
                                                               @Body InvertersResponse inverters);

    /**
     * Deletes the tariff at the main feed-in path rather than a draft, and completes with no body.
     */
    @DELETE("{installationId}/gateways/{gatewaySerial}/tariffs/feed-in/de")
    Completable removeTariff(@Path("installationId") String installationId,
                             @Path("gatewaySerial") String gatewaySerial);

    /**
     * Confirms the draft given by tariffId; it completes with no body, so the confirmed tariff has
     * to be read again with getTariff.
     */
    @POST("{installationId}/gateways/{gatewaySerial}/tariffs/feed-in/de/drafts/{tariffId}/confirm")
    Completable confirmTariffDraft(@Path("installationId") String installationId,
                                              @Path("gatewaySerial") String gatewaySerial,
                                              @Path("tariffId") String tariffId);

    /**
     * Reactivate and deactivate differ only in their last path segment, and each acts on one
     * inverter given by deviceId.
     */
    @POST("{installationId}/gateways/{gatewaySerial}/tariffs/feed-in/de/inverters/{deviceId}/reactivate")
    Completable reactivateTariff(@Path("installationId") String installationId,
                                                @Path("gatewaySerial") String gatewaySerial,
                                                @Path("deviceId") String deviceId);

    @POST("{installationId}/gateways/{gatewaySerial}/tariffs/feed-in/de/inverters/{deviceId}/deactivate")
    Completable deactivateTariff(@Path("installationId") String installationId,
                                 @Path("gatewaySerial") String gatewaySerial,
                                 @Path("deviceId") String deviceId);

}
