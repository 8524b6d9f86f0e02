package com.zenbetor.platform.api.everest;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;

import unnamed.ApiHolder;
import io.reactivex.Completable;
import com.zenbetor.viconnect.logic.user.value.EmbargoCheck;
import com.zenbetor.viconnect.logic.user.value.EmbargoCheckPayload;
import unnamed.EmbargoList2;
import unnamed.EverestAddressRequest;
import unnamed.EverestUserUpdate;
import unnamed.GeovalidationResponse;
import io.reactivex.Single;
import unnamed.UserInfo;

/**
 * Class responsible for defining access to User management API (User CRUD operations).
 */
public interface EverestUsersV2Api extends ApiHolder {

    @GET("users/me")
    Single<UserInfo> getUser();

    @DELETE("users/me")
    Completable deleteUser();

    /**
     * Partial update by PATCH on the same path that getUser and deleteUser use.
     */
    @PATCH("users/me")
    Completable updateUser(@Body EverestUserUpdate request);

    /**
     * Returns io.reactivex.Single rather than Single like its neighbours, so callers handle a
     * different type here.
     */
    @POST("validate-address")
    io.reactivex.Single<GeovalidationResponse> checkAddress(@Body EverestAddressRequest request);

    @POST("address/embargo-check")
    Single<EmbargoCheck> checkEmbargo(@Body EmbargoCheckPayload request);

    @GET("address/embargo-list")
    Single<EmbargoList2> getEmbargoList();
}
