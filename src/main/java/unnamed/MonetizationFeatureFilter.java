/*
 * Filters or fetches monetization packages for MonetizationManager, with mode choosing the
 * behaviour. Mode 0 takes a list of packages and returns a new list of the same length and order.
 * Each package in it is a copy whose feature list drops any feature that maps to a disabled
 * feature flag. Any other mode takes a Boolean: true returns the repository's packages, and false
 * flat-maps the installations Single through another function bound to the manager. The two modes
 * take and return different types, so callers must pair the input with the mode.
 */
package unnamed;

import com.zenbetor.viconnect.logic.monetization.MonetizationManager;
import com.zenbetor.viconnect.logic.purchases.value.MonetizationFeature;

import io.reactivex.internal.operators.single.SingleFlatMap;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class MonetizationFeatureFilter implements Function1 {
    public final int mode;
    public final MonetizationManager monetizationManager;

    public MonetizationFeatureFilter(MonetizationManager monetizationManager, int mode) {
        this.mode = mode;
        this.monetizationManager = monetizationManager;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean shouldSkipFeatureForMonetization;
        switch (this.mode) {
            case 0:
                List<MonetizationPackage> monetizationPackages = (List) obj;
                Iterable<MonetizationPackage> iterable = monetizationPackages;
                // Capacity only presizes the result; one entry is added per input package, so no
                // package is dropped even if all its features are.
                ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(iterable, 10));
                for (MonetizationPackage monetizationPackage : iterable) {
                    Iterable<MonetizationFeature> features = (Iterable) monetizationPackage.getFeatures();
                    MonetizationManager monetizationManager = this.monetizationManager;
                    ArrayList arrayList2 = new ArrayList();
                    for (MonetizationFeature monetizationFeature : features) {
                        // Only features backed by a feature flag can be hidden
                        FeatureFlags.Flag flag;
                        // PDFReports is the only feature mapped to a flag, so every other feature
                        // is kept whatever the flags say.
                        switch (monetizationFeature) {
                            case PDFReports:
                                flag = FeatureFlags.Flag.PDF_REPORTS;
                                break;
                            default:
                                flag = null;
                                break;
                        }
                        if (flag != null) {
                            // Example: with PDF_REPORTS disabled, a package listing PDFReports and
                            // one other feature comes out with just the other feature; with it
                            // enabled, both stay.
                            shouldSkipFeatureForMonetization = !monetizationManager.featureFlags.providerFor(flag).isEnabled(flag);
                        } else {
                            shouldSkipFeatureForMonetization = false;
                        }
                        if (!shouldSkipFeatureForMonetization) {
                            arrayList2.add(monetizationFeature);
                        }
                    }
                    // Every other property is passed through unchanged, so the copy differs only
                    // in its filtered features, which may be empty.
                    arrayList.add(monetizationPackage.copy(monetizationPackage.getPlan(), arrayList2, monetizationPackage.isActive(), monetizationPackage.isDefault(), monetizationPackage.getSubscription(), monetizationPackage.getMetadata(), monetizationPackage.isMarkedAsNextFrom(), monetizationPackage.getMarksNext(), monetizationPackage.getRelatedPackages(), monetizationPackage.getRelatedBundles()));
                }
                return arrayList;
            default:
                // Unboxing needs a non-null Boolean; null throws NullPointerException.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                if (booleanValue) {
                    return this.monetizationManager.repository.getMonetizationPackages();
                }
                return new SingleFlatMap<>(this.monetizationManager.installationInfo.getInstallations().toSingle(), new FunctionAdapter(new CaseDispatchFunction(this.monetizationManager, 21), 10));
        }
    }
}
