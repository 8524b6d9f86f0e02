/*
 * Declares plan, feature-state and purchase operations. Five of them return RxJava Singles and
 * three return Completables, and the installation-scoped variants take an installation id.
 * clearCache is the only member that returns nothing.
 */
package unnamed;

import com.zenbetor.viconnect.logic.purchases.value.MonetizationPlan;

import java.util.List;
import io.reactivex.Single;
import io.reactivex.Completable;

public interface MonetizationService {
    Single<List<BundleEntry>> loadPlans();
    Single<List<MonetizationPackage>> loadInstallationFeatures(String installationId);
    Single<MonetizationUserFeatureState> getMonetizationFeatureStateForUser();
    Single<MonetizationUserFeatureState> getMonetizationFeatureStateForInstallation(String installationId);
    Single<List<MonetizationPackage>> loadUserFeatures();

    void clearCache();

    Completable startPurchase(MonetizationPlan monetizationPlan, String session);
    Completable submitPurchase(String orderReference, String siam, String payload, String signature);
    Completable requestPurchase(String planId);
}
