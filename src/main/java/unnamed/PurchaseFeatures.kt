package unnamed

import com.zenbetor.viconnect.logic.purchases.value.MonetizationFeature

/**
 * True when one of the purchasable packages includes the feature, whether or not that package is
 * active (MonetizationManager.findActivePlanForFeature answers whether it is subscribed).
 * ScreenStateMapper2 kind 1 uses it to offer battery charging from the grid before the gateway
 * reports the setting. "Supports" read as "a package lists the feature" is an assumption; the
 * tree's other reading is MonetizationFeatureState.isSupported through
 * MonetizationPackageInformation.isFeatureAvailable(feature, true), as
 * MonetizationManager.resolvePlanForFeature checks it.
 */
fun List<MonetizationPackageInformation>.supportsFeature(feature: MonetizationFeature): Boolean =
    any { it.monetizationPackage.features.contains(feature) }
