/*
 * Changes a user's password with a PATCH to that user's password sub-path; it completes with no
 * value or fails with the HTTP error.
 */
package com.zenbetor.platform.api.everest;

import retrofit2.http.Body;
import retrofit2.http.PATCH;
import retrofit2.http.Path;

import unnamed.ApiHolder;
import io.reactivex.Completable;
import unnamed.PasswordUpdateRequest;

public interface EverestUsersApi extends ApiHolder {
    @PATCH("{userId}/password")
    Completable patchPassword(@Path("userId") String userId, @Body PasswordUpdateRequest request);
}
