package unnamed;

import com.zenbetor.viconnect.logic.purchases.value.MonetizationPlan;

import java.util.List;

/**
 * Plans and features load per user or per installation. clearCache drops stored results, and the
 * purchase steps take plain string identifiers.
 */
public interface MonetizationService {
    k9c<List<BundleEntry>> loadPlans();
    k9c<List<MonetizationPackage>> loadInstallationFeatures(String installationId);
    k9c<MonetizationUserFeatureState> getMonetizationFeatureStateForUser();
    k9c<MonetizationUserFeatureState> getMonetizationFeatureStateForInstallation(String installationId);
    k9c<List<MonetizationPackage>> loadUserFeatures();

    void clearCache();

    vz1 startPurchase(MonetizationPlan monetizationPlan, String session);
    vz1 submitPurchase(String orderReference, String siam, String payload, String signature);
    vz1 requestPurchase(String planId);
}
