/*
 * Provides promotional banners for two eco-gesture banner types, gas and electricity. Each of
 * these yields one banner with the same title, text, button and illustration, differing only in
 * the EcoGesturesTopic that its DispatchAction receives. Every other type gives an empty list.
 * Both methods throw NullPointerException on a null type.
 */
package unnamed;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.monetization.banners.PromotionalBannerType;
import com.zenbetor.vicare.screen.roomsettings.ecogestures.model.EcoGesturesTopic;

import java.util.List;

import kotlin.collections.EmptyList;

public final class PromotionalBannerProvider3 implements PromotionalBannerSource {
    /**
     * Stored after a getClass null check, so a null manager fails at construction.
     */
    public final NavigationManager provider;

    static {
        // Triggers NavigationManager's static initialisation.
        Object config = NavigationManager.Companion;
    }

    public PromotionalBannerProvider3(NavigationManager navigationManager) {
        navigationManager.getClass();
        this.provider = navigationManager;
    }

    @Override // unnamed.PromotionalBannerSource
    public final boolean isBannerEnabled(PromotionalBannerType promotionalBannerType) {
        promotionalBannerType.getClass();
        // A new set is built on each call. Exactly the two types that get a banner in getBanners
        // return true here.
        return kotlin.collections.ArraysKt.toSet(new PromotionalBannerType[]{PromotionalBannerType.ExploreGasEcoGestures, PromotionalBannerType.ExploreElectricityEcoGestures}).contains(promotionalBannerType);
    }

    @Override // unnamed.PromotionalBannerSource
    public final io.reactivex.Single<List<PromotionalBanner>> getBanners(PromotionalBannerType promotionalBannerType) {
        List listSingletonList;
        promotionalBannerType.getClass();
        // Switching on a null type would throw, but the getClass call above already rejects null.
        switch (promotionalBannerType) {
            case ExploreGasEcoGestures:
                EcoGesturesTopic ecoGesturesTopic = EcoGesturesTopic.GasConsumption;
                // The banner's DispatchAction holds this provider and the gas topic.
                listSingletonList = ListBuilders.singletonList(new PromotionalBanner(null, R.string.ecogestures_banner_title, R.string.ecogestures_banner_text, R.string.ecogestures_banner_button, R.drawable.ic_illustration_eco_gestures, new DispatchAction(9, this, ecoGesturesTopic)));
                break;
            case ExploreElectricityEcoGestures:
                EcoGesturesTopic ecoGesturesTopic2 = EcoGesturesTopic.ElectricityConsumption;
                // Same banner as the gas case, but with the electricity topic.
                listSingletonList = ListBuilders.singletonList(new PromotionalBanner(null, R.string.ecogestures_banner_title, R.string.ecogestures_banner_text, R.string.ecogestures_banner_button, R.drawable.ic_illustration_eco_gestures, new DispatchAction(9, this, ecoGesturesTopic2)));
                break;
            default:
                // Types without a banner return an empty list, not an error.
                listSingletonList = EmptyList.INSTANCE;
                break;
        }
        // The list is built before subscription, and the Single emits that same list to every
        // subscriber.
        return io.reactivex.Single.just(listSingletonList);
    }
}
