/*
 * Turns a selected plan into a `Single` of the plan paired with a list of page sections. It loads
 * bundles from the locator, packages and args, and converts each one into an unclaimed-bundle
 * section. Only the first of those sections is kept, and it is inserted into a copy of the fixed
 * section list. The four fields are set once and are read on every call.
 */
package unnamed;

import com.zenbetor.vicare.screen.monetization.model.PlanViewModel;
import com.zenbetor.vicare.screen.monetization.packagedetails.PackageDetails;
import com.zenbetor.vicare.screen.monetization.utils.MonetizationLocator;
import com.zenbetor.viconnect.logic.monetization.bundles.MonetizationPackageBundleDetailsArgsFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import io.reactivex.Single;

public final class BundleListMapper implements Function1 {
    public final MonetizationLocator locator;
    public final List packages;
    public final MonetizationPackageBundleDetailsArgsFactory.Args args;
    public final List sections;

    public BundleListMapper(MonetizationLocator monetizationLocator, List list, MonetizationPackageBundleDetailsArgsFactory.Args args, List list2) {
        this.locator = monetizationLocator;
        this.packages = list;
        this.args = args;
        this.sections = list2;
    }

    @Override
    public final Object invoke(Object obj) {
        PlanViewModel planViewModel = (PlanViewModel) obj;
        // This fails with NullPointerException when the plan is null, before any bundle is loaded.
        planViewModel.getClass();
        Iterable<DiscoveryBundleModel> loadBundles = (Iterable) BundleComposable.loadBundles(this.locator, this.packages, this.args);
        // This only pre-sizes the list: it uses the bundle count when `loadBundles` is a
        // collection, and 10 otherwise.
        ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(loadBundles, 10));
        for (DiscoveryBundleModel discoveryBundleModel : loadBundles) {
            arrayList.add(new PackageDetails.DataSection.UnclaimedMonetizationPackageBundle(discoveryBundleModel.id, discoveryBundleModel.name, discoveryBundleModel.description, discoveryBundleModel.items, discoveryBundleModel.state));
        }
        PackageDetails.DataSection.UnclaimedMonetizationPackageBundle unclaimedMonetizationPackageBundle = (PackageDetails.DataSection.UnclaimedMonetizationPackageBundle) kotlin.collections.CollectionsKt.firstOrNull(arrayList);
        // The sections are copied so that the shared `sections` field is never changed between
        // calls.
        List s0 = kotlin.collections.CollectionsKt.toMutableList((Collection) this.sections);
        if (unclaimedMonetizationPackageBundle != null) {
            // The first bundle goes in right after the first section. For sections [A, B] the
            // result is [A, bundle, B]. This needs at least one section, or `add` throws
            // IndexOutOfBoundsException. When no bundles load, the result is the unchanged copy.
            s0.add(1, unclaimedMonetizationPackageBundle);
        }
        return Single.just(new Pair(planViewModel, kotlin.collections.CollectionsKt.toList(s0)));
    }
}
