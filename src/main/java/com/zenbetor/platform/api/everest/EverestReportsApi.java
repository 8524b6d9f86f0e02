/*
 * Works with monthly PDF reports for an installation. It lists the existing reports, asks for a
 * new report to be prepared for one gateway, and fetches a generated report by its process id.
 */
package com.zenbetor.platform.api.everest;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import unnamed.ApiHolder;
import io.reactivex.Completable;
import unnamed.EverestData;
import unnamed.GeneratedMonthlyPdfReport;
import unnamed.MonthlyPdfReportRequest;
import unnamed.MonthlyPdfReportsResponse;
import io.reactivex.Single;

public interface EverestReportsApi extends ApiHolder {

    /**
     * gatewaySerial is a query parameter here but a path segment in the POST below; Retrofit
     * leaves the query off when the value is null.
     */
    @GET("installations/{installationId}/personalReports")
    Single<MonthlyPdfReportsResponse> getReports(@Path("installationId") String installationId, @Query("gatewaySerial") String gatewaySerial);

    /**
     * The locale goes out as the Accept-Language header, which Retrofit omits when null. The call
     * completes without returning the report, so the result has to be read through the other
     * calls.
     */
    @POST("installations/{installationId}/gateways/{gatewaySerial}/personalReports")
    Completable requestMonthlyPdfReportPreparation(@Path("installationId") String installationId,
                                                   @Path("gatewaySerial") String gatewaySerial,
                                                   @Body MonthlyPdfReportRequest data,
                                                   @Header("Accept-Language") String locale);

    /**
     * The processId fills the last path segment, and the generated report is emitted inside
     * EverestData.
     */
    @GET("installations/{installationId}/personalReports/{processId}")
    Single<EverestData<GeneratedMonthlyPdfReport>> getGeneratedReport(@Path("installationId") String installationId, @Path("processId") String processId);
}
