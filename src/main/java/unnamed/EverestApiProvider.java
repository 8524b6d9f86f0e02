/*
 * Builds one of two session APIs of the Everest backend, chosen by an integer kind fixed at
 * construction. Each call creates the API through the factory from the backend's session and a
 * provider held by the API module.
 */
package unnamed;

import com.zenbetor.platform.api.everest.EverestMarketingSubscriptionsApi;
import com.zenbetor.platform.api.everest.EverestUsersApi;
import com.zenbetor.viconnect.backend.platform.everest.EverestBackend;

import kotlin.jvm.functions.Function0;

public final class EverestApiProvider implements Function0 {
    /**
     * 0 selects the marketing subscriptions API; any other value selects the users API.
     */
    public final int kind;

    public final ApiFactory factory;
    public final EverestBackend backend;
    public final EverestApiModule apiConfig;

    public EverestApiProvider(
            ApiFactory factory,
            EverestBackend backend,
            EverestApiModule apiConfig,
            int i
    ) {
        kind = i;
        this.factory = factory;
        this.backend = backend;
        this.apiConfig = apiConfig;
    }

    @Override
    public final Object invoke() {
        // The API is created anew on each invoke; nothing here keeps the result.
        switch (this.kind){
            case 0: {
                EverestMarketingSubscriptionsApi data = (EverestMarketingSubscriptionsApi)
                        this.factory.createSessionApi(this.backend.session, this.apiConfig.marketingSubscriptionsProvider);
                return data;
            } default: {
                EverestUsersApi data = (EverestUsersApi)
                        this.factory.createSessionApi(this.backend.session, this.apiConfig.usersProvider);
                return data;
            }
        }
    }

}
