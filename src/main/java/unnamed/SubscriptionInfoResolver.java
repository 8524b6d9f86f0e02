/*
 * Turns monetization packages into the energy-management subscription entry and builds disclaimer
 * items. resolveSubscriptionInfo prefers the plan active for the requested feature, marked true,
 * and otherwise falls back to the first package's plan, marked false. A plan without plan
 * resources is passed over, and null means neither source gave a title.
 */
package unnamed;

import com.zenbetor.vicare.screen.monetization.utils.MonetizationLocator;
import com.zenbetor.vicare.screen.settings.subscreen.energymanagement.EnergyManagement;
import com.zenbetor.viconnect.logic.monetization.MonetizationManager;
import com.zenbetor.viconnect.logic.purchases.value.MonetizationFeature;
import com.zenbetor.viconnect.logic.purchases.value.MonetizationPlan;

import java.util.List;

public final class SubscriptionInfoResolver {
    public final FeatureFlagManager settingsRepository;
    public final EnergyManagementDescriptions deviceRepository;
    public final MonetizationLocator monetizationLocator;
    public final GatewayFlags resourceProvider;

    public SubscriptionInfoResolver(FeatureFlagManager settingsRepository, EnergyManagementDescriptions deviceRepository, MonetizationLocator monetizationLocator, MonetizationManager manager, GatewayFlags resourceProvider) {
        this.settingsRepository = settingsRepository;
        this.deviceRepository = deviceRepository;
        this.monetizationLocator = monetizationLocator;
        this.resourceProvider = resourceProvider;
    }

    /**
     * With a device type id the key gets the suffix from StringUtils.concatInt(id, "_"); with null
     * the key is the bare prefix.
     */
    public static EnergyManagement.DescriptionItem createDisclaimerItem(Integer deviceTypeId, String disclaimer) {
        String suffix = deviceTypeId != null ? StringUtils.concatInt(deviceTypeId.intValue(), "_") : "";
        return new EnergyManagement.DescriptionItem(disclaimer, "energy_management_optimization_disclaimer".concat(suffix));
    }

    public final EnergyManagement.SubscriptionInfo resolveSubscriptionInfo(List<MonetizationPackageInformation> packageList,
                                                                          MonetizationFeature feature) {
        MonetizationPlan activePlan = MonetizationManager.PlanResolver.findActivePlanForFeature(packageList, feature);
        if (activePlan != null) {
            EnergyManagement.SubscriptionInfo info = null;
            MonetizationLocator.PlanResources resources = MonetizationLocator.getPlanResources(activePlan);
            // An active plan without resources doesn't end the search; control falls through to
            // the fallback.
            if (resources != null) {
                int resid = resources.getTitleRes();
                info = new EnergyManagement.SubscriptionInfo(resid, true);
            }
            if (info != null) {
                return info;
            }
        }

        // An empty list gives no fallback package, so the result is null.
        MonetizationPackageInformation fallbackPackage = kotlin.collections.CollectionsKt.firstOrNull(packageList);
        MonetizationPlan fallbackPlan = fallbackPackage != null ? MonetizationManager.resolvePlan(fallbackPackage) : null;
        if (fallbackPlan != null) {
            MonetizationLocator.PlanResources resources = MonetizationLocator.getPlanResources(fallbackPlan);
            if (resources != null) {
                int resid = resources.getTitleRes();
                return new EnergyManagement.SubscriptionInfo(resid, false);
            }
        }
        return null;
    }
}
