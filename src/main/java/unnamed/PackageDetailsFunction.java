/*
 * Turns a pair of bundle view models and earlier arguments into bundle details. It does so with
 * buildBundleDetailsMaybe, combined with the plan and package list captured at construction. The
 * monetization locator is taken from the data source each time the function runs.
 */
package unnamed;

import com.zenbetor.vicare.screen.monetization.model.PlanViewModel;
import com.zenbetor.vicare.screen.monetization.packagedetails.factory.datasources.PlusPlanDataSource;
import com.zenbetor.vicare.screen.monetization.utils.MonetizationLocator;
import com.zenbetor.viconnect.logic.monetization.bundles.MonetizationPackageBundleDetailsArgsFactory;

import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class PackageDetailsFunction implements Function1 {
  public final PlusPlanDataSource datasource;
  public final PlanViewModel planViewModel;
  public final List<PackageViewModel> packages;
  @Override
  public final Object invoke(Object data) {
    // The input must be a Pair holding a bundle list first and Args second, or the casts throw
    // ClassCastException.
    Pair pair = (Pair) data;
    List<PackageBundleViewModel> bundleDetailsModels = (List<PackageBundleViewModel>) pair.component1();
    MonetizationPackageBundleDetailsArgsFactory.Args oldArgs =
        (MonetizationPackageBundleDetailsArgsFactory.Args) pair.component2();
    // The locator is read from the data source on every call, not captured when the function was
    // built.
    MonetizationLocator monetizationLocator = datasource.monetizationLocator;
    return PackageDetailsSections.buildBundleDetailsMaybe(
            monetizationLocator,
            planViewModel,
            packages,
            bundleDetailsModels,
            oldArgs
    );
  }

  public PackageDetailsFunction(
          PlusPlanDataSource datasource,
          PlanViewModel planViewModel,
          List<PackageViewModel> packages
  ) {
    this.datasource = datasource;
    this.planViewModel = planViewModel;
    this.packages = packages;
  }
}
