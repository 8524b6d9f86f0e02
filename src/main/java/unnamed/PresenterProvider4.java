/*
 * Builds one of six object types chosen by id from four providers fixed at construction: a
 * comparison picker presenter, a deeplink presenter, a geofencing assistant presenter, a
 * ProPlanManager, a savings recommendations presenter, or, for any other id, a
 * VentilationScheduleScreen. Each get() reads the four dependencies in field order, first to
 * fourth, and calls a constructor, so every call returns a new instance. The providers' concrete
 * classes must match what the chosen case casts them to; a mismatch shows up as a
 * ClassCastException only when get() runs, not at construction. Where a case takes its first
 * dependency from an InstanceFactory, it reads the instance field directly instead of calling
 * get().
 */
package unnamed;

import com.zenbetor.platform.auth.session.Session;
import com.zenbetor.vicare.screen.analysis.comparison.wizard.compared.ComparisonWizardComparedPickerPresenter;
import com.zenbetor.vicare.screen.analysis.savingsrecommendations.RecommendationSourceFactory;
import com.zenbetor.vicare.screen.analysis.savingsrecommendations.SavingsRecommendationsPresenter;
import com.zenbetor.vicare.screen.monetization.utils.MonetizationLocator;
import com.zenbetor.vicare.screen.monetization.utils.ProPlanManager;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.heatingcontractor.InvitationContractorManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.monetization.MonetizationManager;
import dagger.internal.Factory;

public final class PresenterProvider4 implements Factory {
    /**
     * Selects the case in get(); it is never checked against the providers, so whoever builds this
     * object must pair them correctly.
     */
    public final int id;
    public final Factory firstProvider;
    public final Factory secondProvider;
    public final Factory thirdProvider;
    public final Factory fourthProvider;

    public PresenterProvider4(Factory firstProvider, Factory secondProvider, Factory thirdProvider, Factory fourthProvider, int id) {
        this.id = id;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
    }

    @Override
    public final Object get() {
        switch (this.id) {
            // Expects an InstanceFactory holding a TimeConstraintListener, followed by a
            // SystemServiceProvider, an InstallationModelProvider and a ServiceProvider15.
            case 0:
                TimeConstraintListener wizardView = (TimeConstraintListener) ((InstanceFactory) this.firstProvider).instance;
                NavigationManager navigationManager = (NavigationManager) ((SystemServiceProvider) this.secondProvider).get();
                ReportAnalysisController reportAnalysisController = (ReportAnalysisController) ((InstallationModelProvider) this.thirdProvider).get();
                CalendarProvider calendarProvider = (CalendarProvider) ((ServiceProvider15) this.fourthProvider).get();
                return new ComparisonWizardComparedPickerPresenter(wizardView, navigationManager, reportAnalysisController, calendarProvider);
            // Expects an InstanceFactory holding a DeeplinkView, followed by a ServiceProvider12,
            // a ContextProvider3 and a NonNullProvider2.
            case 1:
                DeeplinkView view = (DeeplinkView) ((InstanceFactory) this.firstProvider).instance;
                InvitationContractorManager invitationContractorManager = (InvitationContractorManager) ((ServiceProvider12) this.secondProvider).get();
                UriHandler uriHandler = (UriHandler) ((ContextProvider3) this.thirdProvider).get();
                AppBuildConfiguration appBuildConfiguration = (AppBuildConfiguration) ((NonNullProvider2) this.fourthProvider).get();
                return new DeeplinkPresenter(view, invitationContractorManager, uriHandler, appBuildConfiguration);
            // Only the first two providers are cast to provider classes; the third and fourth may
            // be any Factory whose get() returns a ComposedContract and an InstallationRepository.
            case 2:
                InstallationModelManager installationModelManager = (InstallationModelManager) ((AppComponent.InstallationModelManagerProvider) this.firstProvider).get();
                ConnectionManager connectionManager = (ConnectionManager) ((AppComponent.ConnectionManagerProvider) this.secondProvider).get();
                ComposedContract composedContract = (ComposedContract) this.thirdProvider.get();
                InstallationRepository installationRepository = (InstallationRepository) this.fourthProvider.get();
                return new GeofencingAssistantPresenter(installationModelManager, connectionManager, composedContract, installationRepository);
            // Values are fetched first to fourth, but ProPlanManager takes them in the order
            // repository, session, locator, manager; for example, the fourth provider's Session
            // goes into the second position.
            case 3:
                MonetizationManager monetizationManager = (MonetizationManager) ((ManagerProvider6) this.firstProvider).get();
                MonetizationLocator monetizationLocator = (MonetizationLocator) ((AnalyticsProvider) this.secondProvider).get();
                InstallationRepository installationRepository2 = (InstallationRepository) ((ProviderSupplier4) this.thirdProvider).get();
                Session session = (Session) ((ServiceSupplier6) this.fourthProvider).get();
                return new ProPlanManager(installationRepository2, session, monetizationLocator, monetizationManager);
            // Expects an InstanceFactory holding a SavingsRecommendationsView, followed by a
            // NonNullProvider2, an AnalysisServiceFactory and a DelegateProvider.
            case 4:
                SavingsRecommendationsView view2 = (SavingsRecommendationsView) ((InstanceFactory) this.firstProvider).instance;
                NavigationManager navigationManager2 = (NavigationManager) ((NonNullProvider2) this.secondProvider).get();
                RecommendationsProvider recommendationsProvider = (RecommendationsProvider) ((AnalysisServiceFactory) this.thirdProvider).get();
                RecommendationSourceFactory recommendationSourceFactory = (RecommendationSourceFactory) ((DelegateProvider) this.fourthProvider).get();
                return new SavingsRecommendationsPresenter(view2, navigationManager2, recommendationsProvider, recommendationSourceFactory);
            // Reached for every id other than 0 to 4, negatives included; only the first provider
            // is cast to a provider class here.
            default:
                ScreenContext screenContext = (ScreenContext) ((InstanceFactory) this.firstProvider).instance;
                NavigationManager navigationManager3 = (NavigationManager) this.secondProvider.get();
                InstallationModelManager installationModelManager2 = (InstallationModelManager) this.thirdProvider.get();
                ConnectionManager connectionManager2 = (ConnectionManager) this.fourthProvider.get();
                return new VentilationScheduleScreen(screenContext, navigationManager3, installationModelManager2, connectionManager2);
        }
    }
}
