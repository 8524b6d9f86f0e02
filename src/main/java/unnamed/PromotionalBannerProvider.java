/*
 * Provides promotional banners for a banner type and reports whether a type is enabled. Banners
 * are loaded only when the repository has a gateway id. In that case the gateway is looked up as a
 * Maybe and its value is flat-mapped into a Single of banners through a lambda that captures the
 * type and this provider. A type counts as enabled only if it is one of the three Src types and
 * the Src feature flag is on.
 */
package unnamed;

import android.content.res.Resources;

import com.zenbetor.vicare.screen.monetization.banners.PromotionalBannerType;

import io.reactivex.internal.operators.maybe.MaybeFlatMapSingle;
import io.reactivex.internal.operators.maybe.MaybeSwitchIfEmpty;

import java.util.List;

import kotlin.collections.EmptyList;
import io.reactivex.Single;

public final class PromotionalBannerProvider implements PromotionalBannerSource {
    public final Resources resources;
    public final InstallationRepository promotionRepository;
    public final FeatureFlagManager featureFlags;
    public final NavigationManager settingsRepository;
    public final ComponentUrlResolver schedulerProvider;

    public PromotionalBannerProvider(Resources resources, InstallationRepository promotionRepository, FeatureFlagManager featureFlags, NavigationManager settingsRepository, ComponentUrlResolver schedulerProvider) {
        resources.getClass();
        promotionRepository.getClass();
        featureFlags.getClass();
        settingsRepository.getClass();
        schedulerProvider.getClass();
        this.resources = resources;
        this.promotionRepository = promotionRepository;
        this.featureFlags = featureFlags;
        this.settingsRepository = settingsRepository;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public final Single<List<PromotionalBanner>> getBanners(PromotionalBannerType bannerType) {
        Single<List<PromotionalBanner>> i;
        bannerType.getClass();
        // Without a gateway id no installation is loaded, and Single.i wraps an empty list instead.
        String gatewayId = this.promotionRepository.getGatewayId();
        if (gatewayId != null) {
            // The lookup returns a switch-if-empty Maybe. If it still completes empty,
            // MaybeFlatMapSingle signals NoSuchElementException instead of emitting an empty list.
            MaybeSwitchIfEmpty loadCachedInstallation = this.promotionRepository.findGateway(gatewayId);

            CaseDispatchLambda lambda = new CaseDispatchLambda(13, bannerType, this);
            CallbackAdapter2 mapper = new CallbackAdapter2(lambda, 14);
            i = new MaybeFlatMapSingle<>(loadCachedInstallation, mapper);
        } else {
            i = Single.just(EmptyList.INSTANCE);
        }
        return i;
    }

    @Override
    public final boolean isBannerEnabled(PromotionalBannerType bannerType) {
        bannerType.getClass();
        // The && evaluates the list check first, so the feature flag is read only for the three
        // Src types.
        return ListUtils3.listOf(new PromotionalBannerType[]{PromotionalBannerType.FindOutMoreAboutSrc, PromotionalBannerType.ShopForSrc, PromotionalBannerType.EmptyRoomSrc}).contains(bannerType) && ((Boolean) this.featureFlags.getBooleanValue(FeatureFlag.SrcFlag.INSTANCE)).booleanValue();
    }
}
