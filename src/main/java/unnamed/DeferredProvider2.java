/*
 * Defers building one of three objects until invoked, with kind choosing the recipe and three
 * untyped slots holding its inputs. Kind 0 creates a FeaturesService.Api session API. Kind 1 wraps
 * a geofencing session API in CachingGeofencingApi. Any other kind builds an
 * OptionListBottomSheetFragment. The slot types differ by kind and are checked only by casts at
 * invoke time, so a mismatched slot fails there with ClassCastException.
 */
package unnamed;

import com.zenbetor.platform.api.everest.EverestGeofencingApi;
import com.zenbetor.platform.auth.session.Session;
import com.zenbetor.vicare.screen.legend.LegendFragment;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.cardlisting.TariffsCardListingFragment;
import com.zenbetor.vicare.view.bottomsheet.optionlist.OptionListBottomSheetFragment;
import com.zenbetor.viconnect.backend.platform.everest.cache.CachingGeofencingApi;
import com.zenbetor.viconnect.backend.platform.everest.service.FeaturesService;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

public final class DeferredProvider2 implements Function0 {

    /**
     * Recipe selector; every value other than 0 and 1 falls through to the bottom-sheet branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public DeferredProvider2(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object first = this.first;
        Object second = this.second;
        Object third = this.third;
        switch (kind) {
            case 0:
                return (FeaturesService.Api) ((ZenbetorApiFactory) first).createSessionApi(
                        (Session) second,
                        (FeaturesService) third
                );
            case 1: {
                ZenbetorApiFactory factory = (ZenbetorApiFactory) first;
                Session session = (Session) second;
                EverestApiModule module = (EverestApiModule) third;
                Object companion = CachingGeofencingApi.Companion;
                // The session API is created for the module's geofencingProvider and then cast to
                // EverestGeofencingApi, so the factory must return that type for this provider.
                SessionApi api = factory.createSessionApi(session, module.geofencingProvider);
                return new CachingGeofencingApi((EverestGeofencingApi) api);
            }
            default: {
                String modelName = (String) first;
                List modelData = (List) second;
                LegendFragment.Tracking tracking = (LegendFragment.Tracking) third;
                KProperty<Object>[] delegatedProperties = TariffsCardListingFragment.$$delegatedProperties;
                int stable = OptionListBottomSheetFragment.$stable;
                // The configuration takes slot one as the model name, slot two as the list and
                // slot three as the tracking value, in that order.
                OptionListBottomSheetFragment.Configuration configuration = new OptionListBottomSheetFragment.Configuration(modelName, modelData, tracking);
                return OptionListBottomSheetFragment.Companion.newInstance(configuration);
            }
        }
    }
}
