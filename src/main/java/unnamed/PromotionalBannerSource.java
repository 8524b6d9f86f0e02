package unnamed;

import com.zenbetor.vicare.screen.monetization.banners.PromotionalBannerType;

import java.util.List;

/**
 * Supplies the promotional banners for a given type as an RxJava Single of a list, and reports
 * whether that type is enabled.
 */
public interface PromotionalBannerSource {
    io.reactivex.Single<List<PromotionalBanner>> getBanners(PromotionalBannerType promotionalBannerType);

    boolean isBannerEnabled(PromotionalBannerType promotionalBannerType);
}
