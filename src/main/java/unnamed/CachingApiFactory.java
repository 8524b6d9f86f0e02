/*
 * Holds three captured values plus a variant number and, when invoked, runs the action that
 * variant selects. Variants 0 and 1 build a session-bound API through ZenbetorApiFactory and wrap
 * it in a caching API, for heating circuits or installation rooms respectively. Every other
 * variant compares two heating types and reports the outcome to a callback. The captured objects
 * must match the types their variant casts to, or invoke fails with a ClassCastException.
 */
package unnamed;

import com.zenbetor.platform.api.everest.EverestInstallationsHeatingCircuitsApi;
import com.zenbetor.platform.api.everest.EverestInstallationsRoomsApi;
import com.zenbetor.platform.auth.session.Session;
import com.zenbetor.viconnect.backend.platform.everest.EverestBackend;
import com.zenbetor.viconnect.backend.platform.everest.cache.CachingInstallationsHeatingCircuitsApi;
import com.zenbetor.viconnect.backend.platform.everest.cache.CachingInstallationsRoomsApi;
import com.zenbetor.viconnect.logic.heatingtype.HeatingType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CachingApiFactory implements Function0 {
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;

    public CachingApiFactory(Object first, Object second, Object third, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int variant = this.variant;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        // Variant 0 takes the session from the backend, while variant 1 is handed the session
        // directly.
        switch (variant) {
            case 0:
                ZenbetorApiFactory zenbetorApiFactory = (ZenbetorApiFactory) first;
                EverestBackend everestBackend = (EverestBackend) second;
                EverestApiModule everestApiModule = (EverestApiModule) third;
                Object cacheTtl = CachingInstallationsHeatingCircuitsApi.cacheTtl;
                BaseApi heatingCircuitsApi = zenbetorApiFactory.createSessionApi(everestBackend.session, everestApiModule.heatingCircuitsProvider);
                // getClass acts as a null check on the created API before the cast to the concrete
                // API type.
                heatingCircuitsApi.getClass();
                return new CachingInstallationsHeatingCircuitsApi((EverestInstallationsHeatingCircuitsApi) heatingCircuitsApi);
            case 1:
                ZenbetorApiFactory zenbetorApiFactory2 = (ZenbetorApiFactory) first;
                Session session = (Session) second;
                EverestApiModule everestApiModule2 = (EverestApiModule) third;
                Object roomsCacheTtl = CachingInstallationsRoomsApi.cacheTtl;
                BaseApi roomsApi = zenbetorApiFactory2.createSessionApi(session, everestApiModule2.installationsRoomsProvider);
                roomsApi.getClass();
                return new CachingInstallationsRoomsApi((EverestInstallationsRoomsApi) roomsApi);
            default:
                // The callback gets null when both heating types are the same constant and the
                // second type otherwise; for example, two different types pass the second one.
                HeatingType heatingType = (HeatingType) first;
                HeatingType heatingType2 = (HeatingType) second;
                Function1 function1 = (Function1) third;
                if (heatingType == heatingType2) {
                    function1.invoke(null);
                    break;
                } else {
                    function1.invoke(heatingType2);
                    break;
                }
        }
        // The caching variants return the wrapped API, so only the comparison variant reaches
        // Unit.
        return Unit.INSTANCE;
    }
}
