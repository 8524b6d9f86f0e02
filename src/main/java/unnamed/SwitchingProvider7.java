/*
 * A Dagger Factory whose kind picks what get builds. Kind 0 builds a PowerStatusLogEnhancer from
 * system services and a string. Kind 1 builds an InstallationScreenPresenter. Kind 2, set only by
 * the four-argument constructor, builds a feed-in tariff page chosen by a Mode. The field names do
 * not describe their contents for every kind, e.g. powerProvider holds the view in kind 1 and the
 * mode in kind 2.
 */
package unnamed;

import android.app.ActivityManager;
import android.app.usage.UsageStatsManager;
import android.os.PowerManager;

import com.zenbetor.vicare.screen.settings.subscreen.tariffs.feedin.details.TariffsFeedinDetailsScreen;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import dagger.internal.Factory;

public final class SwitchingProvider7 implements Factory {
    public final Factory powerProvider;

    public final Factory usageProvider;

    public final Factory activityProvider;

    public final Factory keyProvider;

    public final int kind;
    /**
     * Takes usageProvider before powerProvider, the reverse of the field order, so callers must
     * pass the usage stats provider first.
     */
    public SwitchingProvider7(Factory usageProvider, Factory powerProvider,
                              Factory activityProvider, Factory keyProvider, int kind) {
        this.kind = kind;
        this.usageProvider = usageProvider;
        this.powerProvider = powerProvider;
        this.activityProvider = activityProvider;
        this.keyProvider = keyProvider;
    }

    /**
     * Always sets kind 2 and stores the mode factory in powerProvider, which the default branch
     * reads back from there.
     */
    public SwitchingProvider7(InstanceFactory modeFactory, Factory usageProvider,
                              ProviderGetter2 activityProvider, DetailsFactory keyProvider) {
        this.kind = 2;
        this.powerProvider = modeFactory;
        this.usageProvider = usageProvider;
        this.activityProvider = activityProvider;
        this.keyProvider = keyProvider;
    }

    @Override
  public Object get() {
        switch (kind) {
        case 0: {
          return new PowerStatusLogEnhancer(
              (UsageStatsManager) usageProvider.get(),
              (PowerManager) powerProvider.get(),
              (ActivityManager) activityProvider.get(),
              (String) keyProvider.get());
        }
        case 1: {
          return new InstallationScreenPresenter(
              (InstallationModelManager) ((InstallationModelManagerProvider) usageProvider).get(),
              (InstallationScreenView) ((InstanceFactory) powerProvider).instance,
              (ConnectionManager) ((ServiceSupplier) activityProvider).get(),
              (NavigationManager) ((NavigationManagerProvider) keyProvider).get());
        }
        default: {
          TariffsFeedinDetailsScreen.Mode mode = (TariffsFeedinDetailsScreen.Mode) ((InstanceFactory) powerProvider).instance;
          ConnectionLabelFormatter formatter = (ConnectionLabelFormatter) usageProvider.get();
          // Both tariff sources are fetched before the mode is checked, so both providers must be
          // able to supply one whichever page is built.
          EditTariffSource editSource = ((ProviderGetter2) activityProvider).source.editTariffSource();
          AddTariffSource addSource = ((DetailsFactory) keyProvider).component.addTariffSource();
          // A null mode makes this enum switch throw NullPointerException.
          switch (mode) {
            // Add mode builds the navigation page from the add source.
            case Add: {
              return new FeedInNavigationPage(formatter, addSource);
            }
            // Edit mode builds the edit state from the edit source.
            case Edit: {
              return new FeedInEditState(formatter, editSource);
            }
            default: {
              // Any other mode is reported as an unexpected branch, and get returns null.
              ErrorReporter.unexpectedBranch();
              return null;
            }
          }
        }
      }
    }
}
