/*
 * At class load, builds one shared Api named "Phenotype.API" from a fresh client key and client
 * builder.
 */
package unnamed;

import com.google.android.gms.common.api.Api;

public final class PhenotypeApiHolder {

    @Deprecated
    public static final Api phenotypeApi;

    static {
        final Api.ClientKey clientKey = new Api.ClientKey();
        final ClientBuilderImpl clientBuilder = new ClientBuilderImpl();
        phenotypeApi = new Api("Phenotype.API", clientBuilder, clientKey);
    }
}
