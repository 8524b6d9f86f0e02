/*
 * Fetches the feature packages for one fixed app as a Single list; the template's fixed query asks
 * for inactive packages as well.
 */
package com.zenbetor.platform.api.everest;

import androidx.annotation.NonNull;

import api.BaseApi;

import com.zenbetor.platform.api.everest.protocol.purchases.EverestPackage;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.GET;

public interface EverestPurchasesApi extends BaseApi {

    @NonNull
    @GET("apps/ViCare/features?includeInactive=true")
    Single<List<EverestPackage>> getAvailablePackages();
}
