/*
 * Collects promotional banners for a screen, skipping banner types whose names are stored as
 * dismissed for that gateway and screen. Each remaining type goes to the first source that reports
 * it enabled, and the results are joined into one Single list in request order.
 */
package unnamed

import com.zenbetor.vicare.screen.monetization.banners.PromotionalBannerType
import com.zenbetor.vicare.screen.monetization.banners.datasources.VicarePlusPromotionalBannerDataSource
import io.reactivex.Observable

class PromotionalBannerLoader(
    bannerV1Source: VicarePlusPromotionalBannerDataSource,
    warrantyExtensionBannerSource: PromotionalBannerProvider,
    monetizationBannerSource: PromotionalBannerProvider3,
    trialDaysBannerSource: PromotionalBannerProvider2,
    skuOfferBannerSource: PromotionalBannerSource,
    accountProvider: InstallationRepository,
    preferences: FeatureFlagRepository
) {

    private val sources = listOf<PromotionalBannerSource>(
        bannerV1Source,
        warrantyExtensionBannerSource,
        monetizationBannerSource,
        trialDaysBannerSource,
        skuOfferBannerSource
    )
    private val accountProvider = accountProvider
    private val preferences = preferences

    /**
     * The dismissed set is read when this is called, not on subscription; a type that no source
     * enables makes first throw, so the Single fails with NoSuchElementException.
     */
    fun getUndismissedBanners(
        screenId: String,
        vararg bannerIds: PromotionalBannerType
    ) =
        getDismissedBanners(screenId).let { dismissedBanners ->
            Observable.fromIterable(bannerIds.filter { bannerId -> dismissedBanners.none { it == bannerId.name } })
                .concatMapSingle { bannerId -> sources.first { it.isBannerEnabled(bannerId) }.getBanners(bannerId) }
                .toList()
                .map { banners -> banners.flatten() }
        }

    private fun getDismissedBanners(screenId: String): Set<String> {
        val key = "PromotionalBannerFactory_" + accountProvider.getGatewayId() + "_" + screenId

        // A missing or non-set value yields an empty set, so nothing is filtered out.
        return preferences.getConfiguration(key).getStringSet("dismissed_banners") as? Set<String> ?: setOf()
    }
}
