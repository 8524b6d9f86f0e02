/*
 * Groups installation and user calls: adding an installation, energy signal forecasts,
 * invitations, contractor assignment, search, access and contact updates, support and feedback
 * messages, and beta-test registration. Each method maps to one HTTP request. Single calls emit
 * one decoded body, and Completable calls only signal success or failure. Some methods spell the
 * return type as io.reactivex.Single, which is the same type as the imported Single.
 */
package com.zenbetor.platform.api.everest;

import com.zenbetor.platform.api.everest.protocol.contractor.EverestContractors;
import com.zenbetor.platform.api.everest.protocol.installation.EverestInstallation;
import com.zenbetor.platform.api.everest.protocol.vicarebackend.EverestViCareInvitations;

import java.util.ArrayList;
import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

import unnamed.ApiHolder;
import unnamed.BetaTesterRegistration;
import io.reactivex.Completable;
import unnamed.ContractorFavouriteRequest;
import unnamed.EcoWattSignalsForecast;
import unnamed.EverestContactUpdate;
import unnamed.EverestContractor;
import unnamed.EverestContractorAccessRequest;
import unnamed.EverestData;
import unnamed.EverestFeedbackRequest;
import unnamed.GasConsumptionForecast;
import unnamed.InstallationAddRequest;
import okhttp3.MultipartBody;
import unnamed.EverestInvitationRequest;
import unnamed.PremiumServiceEmailRequest;
import io.reactivex.Single;

public interface EverestViCareApi extends ApiHolder {

    /**
     * The first argument fills the {userId} segment; the created installation is emitted as
     * decoded from the response.
     */
    @POST("users/{userId}/installations")
    Single<EverestInstallation> addInstallation(@Path("userId") String usedId, @Body InstallationAddRequest request);

    @GET("energy-consumption/ecowatt")
    Single<List<EcoWattSignalsForecast>> getEcoWattForecast();

    @GET("energy-consumption/ecogaz")
    Single<List<GasConsumptionForecast>> getEcoGazConsumptionTodayForecast();

    /**
     * The fixed query tokenType=requested is part of the path string. The next listing filters by
     * accessLevel=familymember instead, and both emit the same wrapped invitations type.
     */
    @GET("installations/{installationId}/invitations?tokenType=requested")
    io.reactivex.Single<EverestData<EverestViCareInvitations>> getIncomingInvitations(@Path("installationId") String installationId);

    @GET("installations/{installationId}/invitations?accessLevel=familymember")
    io.reactivex.Single<EverestData<EverestViCareInvitations>> getFamilyAndFriendsInvitations(@Path("installationId") String installationId);

    @POST("installations/{installationId}/invitations")
    Completable sendInvitation(@Path("installationId") String installationId,
                               @Body EverestInvitationRequest request);

    /**
     * Deletes one invitation of the installation by its id and completes with no body.
     */
    @DELETE("installations/{installationId}/invitations/{invitationId}")
    Completable cancelInvitation(@Path("installationId") String installationId,
                                 @Path("invitationId") String invitationId);

    /**
     * Marks a contractor as favourite through the request body, while removeContractor names it
     * through a query parameter on the same path.
     */
    @POST("installations/{installationId}/contractors/favourite")
    Completable assignContractor(@Path("installationId") String installationId,
                                 @Body ContractorFavouriteRequest request);

    @DELETE("installations/{installationId}/contractors/favourite")
    Completable removeContractor(@Path("installationId") String installationId,
                                 @Query("contractorId") String contractorId); // caution: this is NOT "id"

    @GET("installations/{installationId}/contractors")
    Single<EverestData<EverestContractors>> getAssignedContractors(@Path("installationId") String installationId);

    /**
     * Shares the contractors path with both searches below. Only the query parameters each method
     * sends tell the requests apart. This one emits an ArrayList without a wrapper.
     */
    @GET("contractors")
    io.reactivex.Single<ArrayList<EverestContractor>> getContractorByInvitation(@Query("invitationToken") String invitationToken);

    @POST("peace-of-mind/email")
    Completable sendPremiumServiceEmail(@Body PremiumServiceEmailRequest request);

    /**
     * Grant and drop post the same EverestContractorAccessRequest type to paths that differ only
     * in their last segment.
     */
    @POST("installations/{installationId}/contractors/{contractorId}/access/grant")
    Completable requestContractorAccessGrant(@Path("installationId") String installationId,
                                             @Path("contractorId") String contractorId,
                                             @Body EverestContractorAccessRequest request);

    @POST("installations/{installationId}/contractors/{contractorId}/access/drop")
    Completable requestContractorAccessDrop(@Path("installationId") String installationId,
                                            @Path("contractorId") String contractorId,
                                            @Body EverestContractorAccessRequest request);

    @GET("contractors")
    Single<EverestContractors> searchForContractors(@Query("installationId") String installationId);

    /**
     * Latitude and longitude are primitive doubles, so they are always sent; only countryCode is
     * left off when null.
     */
    @GET("contractors")
    Single<EverestContractors> searchForContractorsByLocation(@Query("latitude") double latitude,
                                                              @Query("longitude") double longitude,
                                                              @Query("countryCode") String countryCode);

    @PUT("installations/{installationId}/contractors/{contractorId}")
    Completable updateContact(@Path("installationId") String installationId,
                              @Path("contractorId") String contractorId,
                              @Body EverestContactUpdate contactUpdate);

    /**
     * Sent as multipart form data. Each String becomes its own named part, and a null part is left
     * out. The file part carries the name and content type set on the MultipartBody.Part the
     * caller builds. The installationId argument fills the installationNumber part.
     */
    @Multipart
    @POST("users/support-request")
    Completable sendSupportRequest(@Part("appVersion") String appVersion,
                                   @Part("phoneModel") String phoneModel,
                                   @Part("osType") String osType,
                                   @Part("osVersion") String osVersion,
                                   @Part("message") String message,
                                   @Part("installationNumber") String installationId,
                                   @Part("gatewaySerial") String gatewaySerial,
                                   @Part MultipartBody.Part file);

    @POST("users/suggestions")
    Completable sendFeedbackRequest(@Body EverestFeedbackRequest request);

    /**
     * Register, read and delete share one beta-tests path. getBetaTester is a GET returning
     * Completable, so no body is passed on; only success or an HTTP error reaches the caller.
     */
    @POST("users/beta-tests")
    Completable registerBetaTester(@Body BetaTesterRegistration body);

    @GET("users/beta-tests")
    Completable getBetaTester();

    @DELETE("users/beta-tests")
    Completable deleteBetaTester();
}
