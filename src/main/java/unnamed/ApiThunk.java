/*
 * Packs three captured objects and a kind number into one no-argument function whose work depends
 * on the kind. Kind 0 builds a caching status API from a factory, a repository's environment and a
 * module's status provider. Every other kind passes a string, plus a service item's title and
 * link, to a three-argument callback. The fields are cast only inside invoke, so the creator must
 * supply them in the order and types the kind expects, or a ClassCastException follows.
 */
package unnamed;

import com.zenbetor.platform.api.everest.EverestStatusApi;
import com.zenbetor.vicare.screen.discoverychannel.DiscoveryChannel;
import com.zenbetor.viconnect.backend.platform.everest.cache.CachingStatusApi;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ApiThunk implements Function0<Object> {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public ApiThunk(final Object first, final Object second, final Object third, final int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Any kind other than 0 lands here; the callback's own return value is dropped and
            // Unit is returned in its place.
            default: {
                final Function3 function3 = (Function3)this.first;
                final String s = (String)this.second;
                final DiscoveryChannel.DiscoveryChannelItem.ServiceDetails serviceDetails = (DiscoveryChannel.DiscoveryChannelItem.ServiceDetails)this.third;
                function3.invoke((Object)s, (Object)serviceDetails.title, (Object)serviceDetails.link);
                return Unit.INSTANCE;
            }
            case 0: {
                final PlatformApiFactory apiFactory = (PlatformApiFactory)this.first;
                final EverestApiRepository everestApiRepository = (EverestApiRepository)this.second;
                final EverestApiModule everestApiModule = (EverestApiModule)this.third;
                // Calling getClass on the companion throws if it is null and otherwise has no
                // effect on the result.
                CachingStatusApi.Companion.getClass();
                return new CachingStatusApi((EverestStatusApi)apiFactory.createApi(everestApiRepository.environment, everestApiModule.statusProvider));
            }
        }
    }
}
