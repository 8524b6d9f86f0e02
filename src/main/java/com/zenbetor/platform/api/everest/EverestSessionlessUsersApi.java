/*
 * Checks whether a login id is already registered and requests a password reset. The check sends
 * the id as a query parameter, and the reset sends it as the request body.
 */
package com.zenbetor.platform.api.everest;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import io.reactivex.Completable;
import unnamed.EmailCheckResult;
import unnamed.EverestLoginId;
import io.reactivex.Single;

public interface EverestSessionlessUsersApi {

    @GET("check-user-login")
    Single<EmailCheckResult> checkIfUserExists(@Query("loginId") String loginId);

    @POST("request-password-reset")
    Completable resetPassword(@Body EverestLoginId request);
}
