/*
 * Creates a user with a single POST; the boxed createSapConsumer flag is sent as a query parameter
 * and left out when null.
 */
package com.zenbetor.platform.api.everest;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

import io.reactivex.Completable;
import unnamed.UserAddRequest;

public interface EverestSessionlessUsersV2Api {

    @POST("consumer")
    Completable createUser(@Body UserAddRequest request, @Query("createSapConsumer") Boolean createSapConsumer);
}
