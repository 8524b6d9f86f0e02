package com.zenbetor.platform.api.everest;

import annotation.NonNull;

import api.BaseApi;

import com.zenbetor.platform.api.everest.protocol.purchases.EverestPackage;

import io.reactivex.i0_2;

import java.util.List;

import retrofit2.http.GET;

public interface EverestPurchasesApi extends BaseApi {

    /**
     * includeInactive=true is fixed in the path, so inactive packages are requested too.
     */
    @NonNull
    @GET("apps/ViCare/features?includeInactive=true")
    i0_2<List<EverestPackage>> getAvailablePackages();
}
