/*
 * Posts string parameters as a JSON body for one project and streams back the zipped response.
 * Because of @Streaming, the caller must read and close the ResponseBody itself.
 */
package com.zenbetor.platform.api.everest

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Streaming
import unnamed.ApiHolder
import io.reactivex.Single
import okhttp3.ResponseBody

interface EverestViPlanApi : ApiHolder {

    @Streaming
    @POST("{projectId}")
    @Headers("Content-Type: application/json")
    fun getZippedCommissioningJsonFiles(@Path("projectId") projectId: String, @Body bodyParameters: Map<String, String>):
            Single<ResponseBody>

}
