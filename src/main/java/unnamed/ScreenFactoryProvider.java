/*
 * Dagger factory that builds one of three objects from four injected factories, chosen by kind.
 * Kind 0 builds a ScheduleAssistantPresenter, kind 1 a BannerSource4, and any other value a
 * MonetizationFeatureNavigator. Each get call asks all four providers for values and constructs a
 * new object.
 */
package unnamed;

import android.content.res.Resources;

import com.zenbetor.vicare.mobile.heatingassistant.ScheduleAssistantContext;
import com.zenbetor.viconnect.logic.analysis.tile.TileProvider;
import com.zenbetor.viconnect.logic.monetization.MonetizationManager;
import com.zenbetor.vicare.mobile.heatingassistant.ScheduleAssistantPresenter;
import dagger.internal.Factory;

public final class ScreenFactoryProvider implements Factory {
    public final int kind;
    public final Factory firstProvider;
    public final Factory secondProvider;
    public final Factory thirdProvider;
    public final Factory fourthProvider;

    /**
     * The meaning of each provider depends on kind. The argument order must match the constructor
     * chosen in get, because each value is cast to that constructor's parameter type.
     */
    public ScreenFactoryProvider(Factory provider, Factory provider2, Factory provider3, Factory provider4, int i) {
        this.kind = i;
        this.firstProvider = provider;
        this.secondProvider = provider2;
        this.thirdProvider = provider3;
        this.fourthProvider = provider4;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return new ScheduleAssistantPresenter((TitleListener) this.firstProvider.get(), (ScheduleAssistantView) this.secondProvider.get(), (ScheduleAssistantContext) this.thirdProvider.get(), (Resources) this.fourthProvider.get());
            case 1:
                // Here the monetization manager is the first provider, while in the default branch
                // it is the fourth.
                return new BannerSource4((MonetizationManager) this.firstProvider.get(), (OfferFetcher) this.secondProvider.get(), (InstallationRepository) this.thirdProvider.get(), (NavigationManager) this.fourthProvider.get());
            default:
                return new MonetizationFeatureNavigator((NavigationManager) this.firstProvider.get(), (TileProvider) this.secondProvider.get(), (InstallationRepository) this.thirdProvider.get(), (MonetizationManager) this.fourthProvider.get());
        }
    }
}
