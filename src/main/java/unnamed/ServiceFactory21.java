/*
 * A provider that holds four other providers and a case index. Each get builds a new object of the
 * type the index selects, passing the four providers' values in order as constructor arguments.
 * Case 0 builds a tariff repository, 1 a manual Wi-Fi presenter, 2 an installation refresh
 * presenter, 3 a heating-curve manager, 4 an analysis donut presenter, and any other index a
 * tariffs presenter.
 */
package unnamed;

import android.content.Context;

import com.zenbetor.vicare.mobile.commissioning.network.NetworkCommissioningPresenter;
import com.zenbetor.vicare.screen.commissioning.network.wifi.manual.ManualWifiPresenter;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.heatingcurve.HeatingCurveDiyManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.lifecycle.PausableLifecycle;

import java.time.Instant;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ServiceFactory21 implements Factory {
    public final int caseIndex;
    public final Factory firstProvider;
    public final Factory fourthProvider;
    public final Factory secondProvider;
    public final Factory thirdProvider;

    public ServiceFactory21(Factory provider2, Factory provider22, Factory provider23, Factory provider24, int i) {
        this.caseIndex = i;
        this.firstProvider = provider2;
        this.secondProvider = provider22;
        this.thirdProvider = provider23;
        this.fourthProvider = provider24;
    }

    @Override // unnamed.Provider2
    public final Object get() {
        // The locals run in reverse order: provider34 is the first provider and provider3 the
        // fourth.
        Provider provider3 = this.fourthProvider;
        Provider provider32 = this.thirdProvider;
        Provider provider33 = this.secondProvider;
        Provider provider34 = this.firstProvider;
        switch (this.caseIndex) {
            case 0:
                // Every get creates a fresh instance; nothing is cached here.
                return new HemsTariffRepository((ViconnectApi) provider34.get(), (InstallationRepository) provider33.get(), (PausableLifecycle) provider32.get(), (FeatureFlagManager) provider3.get());
            case 1:
                // Some slots are cast to a concrete provider class before get is called. A
                // provider of a different class in that slot throws ClassCastException.
                return new ManualWifiPresenter((ComposedContract) provider34.get(), (NetworkCommissioningPresenter) provider33.get(), (GatewayWifiApi) ((ProviderSwitch3) provider32).get(), (FeatureFlagManager) ((SwitchingProvider6) provider3).get());
            case 2:
                // InstanceFactory slots are read through their instance field directly rather than
                // through get.
                return new InstallationRefreshPresenter((NavigationManager) ((ServiceProvider18) provider34).get(), (InstallationModelManager) ((ServiceFactory6) provider33).get(), (ConnectionManager) ((ProviderFactory40) provider32).get(), (Refreshable3) ((InstanceFactory) provider3).instance);
            case 3:
                return new HeatingCurveDiyManager((FeatureFlagManager) provider34.get(), (InstallationModelManager) provider33.get(), (InstallationRepository) provider32.get(), (FieldDescriptor) ((ServiceFactory9) provider3).get());
            case 4:
                return new AnalysisDonutPresenter((Context) ((ProviderFactory40) provider34).get(), (ClosableScreen) ((InstanceFactory) provider33).instance, (Listener3) ((ServiceFactory6) provider32).get(), (Instant) ((InstanceFactory) provider3).instance);
            // Index 5 and any other unlisted index land here.
            default:
                return new TariffsPresenter((TariffSource) provider34.get(), (TariffRepository) provider33.get(), (InstallationModelManager) ((TariffsComponent.InstallationModelProvider) provider32).get(), (ConnectionManager) ((TariffsComponent.ConnectionManagerProvider) provider3).get());
        }
    }
}
