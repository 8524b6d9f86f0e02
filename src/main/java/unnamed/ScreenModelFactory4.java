/*
 * Dependency-injection factory that builds a TariffDiscountSummaryPresenter. Each get call reads
 * one value from each of the eight providers and passes them, in constructor order, to a new
 * presenter. The InstanceFactory fields give back the fixed instance they hold, while the other
 * providers are asked again on every call.
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.tariffs.discount.summary.TariffsDiscountSummaryScreen;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import io.reactivex.Observable;
import dagger.internal.Factory;

public final class ScreenModelFactory4 implements Factory {
    public final Factory<DiscountEditor> screenProvider;
    public final InstanceFactory titleProvider;
    public final InstanceFactory discountOfferProvider;
    public final InstanceFactory screenStateProvider;
    public final TariffRepositoryProvider tariffRepositoryProvider;
    public final ValueSupplier4 connectivityProvider;
    public final ProviderGetter connectionManagerProvider;
    public final Factory<DiscountSummaryDependency> dependencyProvider;

    public ScreenModelFactory4(Factory screenProvider, InstanceFactory titleProvider, InstanceFactory discountOfferProvider, InstanceFactory screenStateProvider, TariffRepositoryProvider tariffRepositoryProvider, ValueSupplier4 connectivityProvider, ProviderGetter connectionManagerProvider, Factory dependencyProvider) {
        this.screenProvider = screenProvider;
        this.titleProvider = titleProvider;
        this.discountOfferProvider = discountOfferProvider;
        this.screenStateProvider = screenStateProvider;
        this.tariffRepositoryProvider = tariffRepositoryProvider;
        this.connectivityProvider = connectivityProvider;
        this.connectionManagerProvider = connectionManagerProvider;
        this.dependencyProvider = dependencyProvider;
    }

    @Override // unnamed.Provider2
    public final Object get() {
        DiscountEditor discountEditor = this.screenProvider.get();
        // The three InstanceFactory values are read directly and cast. They must hold a String
        // title, a DiscountEditView and the screen ViewState, in that order, or get fails with
        // ClassCastException.
        String screenTitle = (String) this.titleProvider.instance;
        DiscountEditView discountOfferUiModel = (DiscountEditView) this.discountOfferProvider.instance;
        TariffsDiscountSummaryScreen.ViewState screenState = (TariffsDiscountSummaryScreen.ViewState) this.screenStateProvider.instance;
        TariffRepository tariffRepository = (TariffRepository) this.tariffRepositoryProvider.get();
        // Connectivity is not stored. The supplier's source is asked for an Observable on each
        // call, so each presenter receives whatever that call returns.
        Observable connectivity = this.connectivityProvider.source.observe();
        ConnectionManager connectionManager = (ConnectionManager) this.connectionManagerProvider.get();
        DiscountSummaryDependency dependency = this.dependencyProvider.get();
        return new TariffDiscountSummaryPresenter(discountEditor, screenTitle, discountOfferUiModel, screenState, tariffRepository, connectivity, connectionManager, dependency);
    }
}
