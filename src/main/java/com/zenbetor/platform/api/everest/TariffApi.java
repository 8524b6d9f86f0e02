/*
 * Offers create, read, update and delete calls for electricity consumption tariffs under one
 * gateway of an installation, plus provider price data and a dynamic price trend. Every call
 * except removeTariff wraps its payload in EverestData. postTariff and updateTariff take the same
 * TariffRequest body, so one request type serves both creating and changing a tariff.
 */
package com.zenbetor.platform.api.everest;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

import unnamed.ApiHolder;
import io.reactivex.Completable;
import unnamed.EverestData;
import unnamed.EverestProviderPriceData;
import unnamed.EverestTariff;
import io.reactivex.Single;
import unnamed.TariffDto;
import unnamed.TariffRequest;

/**
 * Everest API calls for managed tariffs.
 */
public interface TariffApi extends ApiHolder {

    /**
     * Emits all tariffs of the gateway as one list inside the wrapper.
     */
    @GET("{installationId}/gateways/{gatewaySerial}/tariffs/electricity-consumptions")
    Single<EverestData<List<EverestTariff>>> getAllTariffs(@Path("installationId") String installationId,
                                                   @Path("gatewaySerial") String gatewaySerial);

    /**
     * A POST on the collection path creates a tariff, while the PUT below goes to the same path
     * plus the tariffId of an existing tariff.
     */
    @POST("{installationId}/gateways/{gatewaySerial}/tariffs/electricity-consumptions")
    Single<EverestData<EverestTariff>> postTariff(@Path("installationId") String installationId,
                                  @Path("gatewaySerial") String gatewaySerial,
                                  @Body TariffRequest tariffRequest);

    @PUT("{installationId}/gateways/{gatewaySerial}/tariffs/electricity-consumptions/{tariffId}")
    Single<EverestData<EverestTariff>> updateTariff(@Path("installationId") String installationId,
                                 @Path("gatewaySerial") String gatewaySerial,
                                 @Path("tariffId") String tariffId,
                                 @Body TariffRequest tariffRequest);

    /**
     * Deletes by tariffId and completes with no body; it uses the same path as getTariff below.
     */
    @DELETE("{installationId}/gateways/{gatewaySerial}/tariffs/electricity-consumptions/{tariffId}")
    Completable removeTariff(@Path("installationId") String installationId,
                                 @Path("gatewaySerial") String gatewaySerial,
                                 @Path("tariffId") String tariffId);

    @GET("{installationId}/gateways/{gatewaySerial}/tariffs/electricity-consumptions/{tariffId}")
    Single<EverestData<EverestTariff>>  getTariff(@Path("installationId") String installationId,
                                                        @Path("gatewaySerial") String gatewaySerial,
                                                        @Path("tariffId") String tariffId);

    @GET("{installationId}/prices/{provider-name}")
    Single<EverestData<EverestProviderPriceData>> getProviderPriceData(@Path("installationId") String installationId,
                                                                       @Path("provider-name") String providerName);

    /**
     * Reads a TariffDto rather than an EverestTariff from the fixed dynamic/price-trend sub-path
     * of the consumptions collection.
     */
    @GET("{installationId}/gateways/{gatewaySerial}/tariffs/electricity-consumptions/dynamic/price-trend")
    Single<EverestData<TariffDto>> getDynamicPriceTrend(@Path("installationId") String installationId,
                                    @Path("gatewaySerial") String gatewaySerial);
}
