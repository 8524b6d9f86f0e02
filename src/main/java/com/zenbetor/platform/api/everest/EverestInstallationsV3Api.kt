/*
 * Fetches access lists for several installations in one request. All ids travel in the single ids
 * query value, so the caller must join them into one string.
 */
package com.zenbetor.platform.api.everest

import com.zenbetor.platform.api.everest.protocol.installation.EverestInstallationAccessList
import retrofit2.http.GET
import retrofit2.http.Query
import unnamed.ApiHolder
import unnamed.EverestData
import io.reactivex.Single

interface EverestInstallationsV3Api : ApiHolder {

    @GET("accessLists")
    fun getInstallationAccessLists(
        @Query("ids") installationIds: String
    ): Single<EverestData<List<EverestInstallationAccessList>>>

}
