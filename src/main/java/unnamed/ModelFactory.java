/*
 * Dagger factory with two configurations chosen by constructor. Kind 0 builds an
 * UnregisterSuccessfulPresenter from two bound instances and three providers, and any other kind
 * builds a VicarePlusPromotionalBannerDataSource from five providers. get makes a new object on
 * every call and pulls each dependency at that moment.
 */
package unnamed;

import com.zenbetor.vicare.screen.monetization.banners.datasources.VicarePlusPromotionalBannerDataSource;
import com.zenbetor.vicare.screen.settings.subscreen.unregister.success.UnregisterSuccessfulState;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.monetization.MonetizationManager;
import dagger.internal.Factory;

public final class ModelFactory implements Factory {
    /**
     * 0 from the first constructor and 1 from the second; get treats any value other than 0 like
     * 1.
     */
    public final int kind;
    public final Factory firstProvider;
    public final Factory secondProvider;
    public final Factory thirdProvider;
    public final Factory fourthProvider;
    public final Factory fifthProvider;

    public ModelFactory(InstanceFactory instanceFactory, ComponentProvider3 componentProvider3, InstanceFactory instanceFactory2, ServiceFactory14 serviceFactory14, ConnectionManagerProvider connectionManagerProvider) {
        this.kind = 0;
        this.firstProvider = instanceFactory;
        // The first constructor stores its second argument in thirdProvider and its third in
        // secondProvider, which are the slots get reads them back from.
        this.thirdProvider = componentProvider3;
        this.secondProvider = instanceFactory2;
        this.fourthProvider = serviceFactory14;
        this.fifthProvider = connectionManagerProvider;
    }

    public ModelFactory(ManagerProvider managerProvider, ScreenFactoryProvider screenFactoryProvider, DependencyProvider16 dependencyProvider16, ServiceProvider21 serviceProvider21, DependencyProvider18 dependencyProvider18) {
        this.kind = 1;
        this.firstProvider = managerProvider;
        this.secondProvider = screenFactoryProvider;
        this.thirdProvider = dependencyProvider16;
        this.fourthProvider = serviceProvider21;
        this.fifthProvider = dependencyProvider18;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        Factory fifth = this.fifthProvider;
        Factory fourth = this.fourthProvider;
        Factory third = this.thirdProvider;
        Factory second = this.secondProvider;
        Factory first = this.firstProvider;
        switch (kind) {
            case 0: {
                // The two InstanceFactory slots are read through their instance field rather than
                // get.
                UnregisterSuccessView view = (UnregisterSuccessView) ((InstanceFactory) first).instance;
                InstallationRepository installationRepository = (InstallationRepository) ((ComponentProvider3) third).get();
                UnregisterSuccessfulState nonNullArgument = (UnregisterSuccessfulState) ((InstanceFactory) second).instance;
                NavigationManager navigationManager = (NavigationManager) ((ServiceFactory14) fourth).get();
                Navigator navigator = (Navigator) ((ConnectionManagerProvider) fifth).get();
                return new UnregisterSuccessfulPresenter(view, installationRepository, nonNullArgument, navigationManager, navigator);
            }
            default:
                // Each cast matches the provider type stored by the second constructor, so the
                // five slots must keep that order.
                return new VicarePlusPromotionalBannerDataSource((MonetizationManager) ((ManagerProvider) first).get(), (MonetizationFeatureNavigator) ((ScreenFactoryProvider) second).get(), (InstallationRepository) ((DependencyProvider16) third).get(), (FeatureFlagManager) ((ServiceProvider21) fourth).get(), (InstallationModelManager) ((DependencyProvider18) fifth).get());
        }
    }
}
