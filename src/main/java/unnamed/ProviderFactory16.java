/*
 * Dependency-injection factory whose get returns one of five results, chosen by kind: four newly
 * built objects made from two dependencies, or, for kind 3, the result of a tariff lookup. Most
 * branches cast first or second to a concrete factory class and either read its bound instance
 * field or call its get, so each kind needs matching factory classes.
 */
package unnamed;

import com.zenbetor.viconnect.logic.roomcontrol.SrcCommissioningManager;
import dagger.internal.Factory;

public final class ProviderFactory16 implements Factory {

    public final int kind;
    public final Factory first;
    public final Factory second;

    public ProviderFactory16(Factory first, Factory second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * This constructor always sets kind 3 and does not store module; first must be a KeyProvider
     * and second an InstanceFactory holding the tariff key string.
     */
    public ProviderFactory16(ProviderSource module, KeyProvider first, InstanceFactory second) {
        kind = 3;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        Factory second = this.second;
        Factory first = this.first;
        switch (kind) {
            case 0:
                {
                    AnalysisDataSource2 analysis = (AnalysisDataSource2) ((NoteActionPresenterProvider) first).get();
                    // The mapper is created new on each call rather than taken from a dependency.
                    PercentageResultMapper mapper = new PercentageResultMapper();
                    InstallationRepository repository = (InstallationRepository) second.get();
                    return new AnalysisPropertyHolder(analysis, mapper, repository);
                }
            case 1:
                {
                    TextScreenView view = (TextScreenView) ((InstanceFactory) first).instance;
                    SrcCommissioningManager manager = (SrcCommissioningManager) ((CommissioningManagerProvider) second).get();
                    return new TextScreenPresenter(view, manager);
                }
            case 2:
                {
                    ResourceStrings2 strings = (ResourceStrings2) ((AppDependencyFactory) first).get();
                    Environment3 env = (Environment3) ((ServiceProvider14) second).get();
                    return new ResourceStringsHolder(strings, env);
                }
            case 3:
                // The string bound in second is passed to getTariffData on the lookup from first,
                // and the lookup's return value is passed back as is.
                return ((TariffLookup) ((KeyProvider) first).get()).getTariffData((String) ((InstanceFactory) second).instance);
            // Any kind outside 0 to 3 builds the settings presenter.
            default:
                {
                    SettingsView6 view = (SettingsView6) ((InstanceFactory) first).instance;
                    NavigationManager navigator = (NavigationManager) ((SystemServiceProvider) second).get();
                    return new SettingsPresenter(view, navigator);
                }
        }
    }
}
