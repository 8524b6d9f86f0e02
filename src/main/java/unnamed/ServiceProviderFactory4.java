/*
 * Dagger Factory that serves four bindings from one class, chosen by index at construction time.
 * Index 0 builds a MonetizationFeatureFactory, 1 a DailyBlockScheduleViewModel, 2 an
 * AnalysisTableBuilder, and any other value a UserManagerImpl. Each get call pulls dependencies
 * from the four providers and constructs a new object, so repeated calls return separate
 * instances.
 */
package unnamed;

import com.zenbetor.vicare.screen.monetization.utils.MonetizationLocator;
import com.zenbetor.vicare.view.schedule.details.daily.blocks.picker.DailyBlockScheduleParams;
import com.zenbetor.vicare.view.schedule.details.daily.blocks.picker.DailyBlockScheduleScreen;
import com.zenbetor.viconnect.logic.monetization.MonetizationManager;
import com.zenbetor.viconnect.logic.user.UserManagerImpl;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ServiceProviderFactory4 implements Factory {
    /**
     * Selects the branch in get; every value other than 0, 1 and 2, negative ones included, falls
     * to the default branch.
     */
    public final int index;
    /**
     * What each provider supplies depends on index. For index 1, provider1, provider3 and
     * provider4 must be InstanceFactory objects.
     */
    public final Provider provider1;
    public final Provider provider2;
    public final Provider provider3;
    public final Provider provider4;

    public ServiceProviderFactory4(Provider provider, Provider provider2, Provider provider3, Provider provider4, int index) {
        this.index = index;
        this.provider1 = provider;
        this.provider2 = provider2;
        this.provider3 = provider3;
        this.provider4 = provider4;
    }

    @Override
    public final Object get() {
        switch (this.index) {
            case 0:
                MonetizationManager monetizationManager = (MonetizationManager) this.provider1.get();
                MonetizationFeatureNavigator fcModel = (MonetizationFeatureNavigator) this.provider2.get();
                MonetizationLocator monetizationLocator = (MonetizationLocator) this.provider3.get();
                EverestPaywallViewModelFactoryImpl everestPaywallViewModelFactoryImpl = (EverestPaywallViewModelFactoryImpl) this.provider4.get();
                return new MonetizationFeatureFactory(monetizationManager, fcModel, monetizationLocator, everestPaywallViewModelFactoryImpl);
            case 1:
                // Index 1 reads bound instances straight from the InstanceFactory field instead of
                // calling get, so any other Provider type here throws ClassCastException. Only
                // provider2 is resolved through get.
                ScheduleEditView scheduleEditView = (ScheduleEditView) ((InstanceFactory) this.provider1).instance;
                Navigator navigator = (Navigator) this.provider2.get();
                DailyBlockScheduleParams dailyBlockScheduleParams = (DailyBlockScheduleParams) ((InstanceFactory) this.provider3).instance;
                DailyBlockScheduleScreen.ViewState dailyBlockScheduleScreen$ViewState = (DailyBlockScheduleScreen.ViewState) ((InstanceFactory) this.provider4).instance;
                return new DailyBlockScheduleViewModel(scheduleEditView, navigator, dailyBlockScheduleParams, dailyBlockScheduleScreen$ViewState);
            case 2:
                ResourceStrings2 stringLocator = (ResourceStrings2) this.provider1.get();
                // BarReportColors is constructed here rather than injected, so every
                // AnalysisTableBuilder gets its own instance.
                BarReportColors reportColors = new BarReportColors();
                LineReportPropertiesLocator reportHelperImpl = (LineReportPropertiesLocator) this.provider2.get();
                AlsUrlProvider alsUrlProvider = (AlsUrlProvider) this.provider3.get();
                ContextHolder5 connectivityFeature = (ContextHolder5) this.provider4.get();
                return new AnalysisTableBuilder(stringLocator, reportColors, reportHelperImpl, alsUrlProvider, connectivityFeature);
            default:
                SessionHolder userDataSource = (SessionHolder) this.provider1.get();
                AuthManager alModel = (AuthManager) this.provider2.get();
                return new UserManagerImpl(userDataSource, alModel, (ComponentSessionResolver) this.provider3.get(), (PresenterFactory8) this.provider4.get());
        }
    }
}
