/*
 * Each get() call uses kind to pick one of five objects to build. It fetches a fresh value from
 * firstProvider and then from secondProvider, casts both and passes them to a new object's
 * constructor. Kinds 0 to 3 have explicit branches, and any other value builds an
 * InstallationItemsManager. Kinds 1 and 2 expect the same pair of input types but build different
 * presenters. Nothing is cached, so every call returns a new instance and calls both providers
 * again.
 */
package unnamed;

import com.zenbetor.vicare.mobile.commissioning.network.NetworkCommissioningPresenter;
import com.zenbetor.viconnect.logic.analysis.reports.comparison.AnalysisComparisonManagerImpl;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.lifecycle.PausableLifecycle;
import dagger.internal.Factory;

/** A {@link Factory} that builds one of several objects, chosen by kind, from two providers. */
public final class ProviderSwitch2 implements Factory {

  public final int kind;
  /**
   * Its value is always the first constructor argument of the built object.
   */
  public final Factory firstProvider;
  public final Factory secondProvider;

  public ProviderSwitch2(Factory firstProvider, Factory secondProvider, int kind) {
    this.kind = kind;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  @Override
  public final Object get() {

    // Each branch calls both providers, first before second. A value of the wrong type throws
    // ClassCastException at the cast.
    switch (kind) {
      case 0:
    PausableLifecycle lifecycle =
        (PausableLifecycle) firstProvider.get();
    ReportChartController chartController = (ReportChartController) secondProvider.get();
    return new AnalysisComparisonManagerImpl(lifecycle, chartController);

      case 1:
    ComposedContract composedContract;
    composedContract = (ComposedContract) this.firstProvider.get();
    NetworkCommissioningPresenter presenter =
        (NetworkCommissioningPresenter) this.secondProvider.get();
    return new NetworkSetupPresenter(composedContract, presenter);

      case 2:
    ComposedContract composedContract2;
    composedContract2 = (ComposedContract) this.firstProvider.get();
    NetworkCommissioningPresenter presenter2 =
        (NetworkCommissioningPresenter) this.secondProvider.get();
    return new E3ErrorCodesPresenter(composedContract2, presenter2);

      case 3:
    InstallationModelManager installationModelManager =
        (InstallationModelManager) this.firstProvider.get();
    AssistantArgs assistantArgs = (AssistantArgs) this.secondProvider.get();

    return new RoomScheduleAssistantManager(installationModelManager, assistantArgs);

      // Reached for any kind outside 0 to 3.
      default:
    InstallationRepository installationRepository =
        (InstallationRepository) this.firstProvider.get();
    ItemListSource itemListSource = (ItemListSource) this.secondProvider.get();
    return new InstallationItemsManager(installationRepository, itemListSource);
    }
  }
}
