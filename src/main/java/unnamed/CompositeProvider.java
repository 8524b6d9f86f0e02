/*
 * A Dagger Factory whose constructors differ in the concrete provider types they accept and store
 * into shared fields. For variants 0, 1 and 2, get() casts those fields back to the same concrete
 * types, so each branch only works with the fields its own constructor filled. Some values are
 * read from InstanceFactory.instance instead of a get() call. Every call to get() calls the
 * providers again and constructs a new object.
 */
package unnamed;

import com.zenbetor.vicare.mobile.commissioning.userprofile.UserCommissioningContract;
import dagger.internal.Factory;
import com.zenbetor.vicare.screen.commissioning.userprofile.termsofuse.regular.TermsOfUseScreen;
import com.zenbetor.vicare.screen.commissioning.userprofile.termsofuse.regular.TermsOfUsePresenter;
import com.zenbetor.vicare.screen.tip.energysaving.EnergySavingSmartTipData;
import com.zenbetor.vicare.screen.analysis.savingsrecommendations.RecommendationSourceFactory;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.heatingcurve.HeatingCurveDiyManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;

/**
 * One class serves four unrelated object graphs. The constructor that was called fixes variant,
 * and get() builds the matching object.
 */
public final class CompositeProvider implements Factory {
    /**
     * Read once at the top of get() to choose the branch. The first three constructors fix it at
     * 0, 1 or 2; the six-argument constructor takes it from its caller.
     */
    public final int variant;
    /**
     * Variants 0, 1 and 2 read its instance field directly rather than calling get(); the
     * six-argument constructor sets it to null.
     */
    public final InstanceFactory instanceHolder;
    public final Factory firstProvider;
    public final Factory secondProvider;
    /**
     * Its type varies by wiring: an InstanceFactory for variants 0 and 2, a ServiceProvider for 1
     * and a plain Factory for 3.
     */
    public final Factory extraProvider;
    /**
     * Holds a ComponentDependencyProvider for variant 0, an IndexedProvider for 1 and a
     * SwitchingProvider for 2.
     */
    public final Factory thirdProvider;
    /** Only the variant 3 wiring sets it. */
    public Factory fourthProvider;

    public CompositeProvider(InstanceFactory instanceHolder, NavigatorProvider firstProvider, MultiServiceProvider secondProvider, InstanceFactory extraProvider, ComponentDependencyProvider thirdProvider) {
        variant = 0;
        this.instanceHolder = instanceHolder;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.extraProvider = extraProvider;
        this.thirdProvider = thirdProvider;
    }

    /**
     * The arguments arrive in a different order from the fields they fill. The variant 1 branch
     * depends on extraProvider being the ServiceProvider and on instanceHolder holding the
     * HeatingCurveInput.
     */
    public CompositeProvider(ServiceProvider extraProvider, DependencyProvider firstProvider, InstanceFactory instanceHolder, AnalyticsProvider secondProvider, IndexedProvider thirdProvider) {
        variant = 1;
        this.extraProvider = extraProvider;
        this.firstProvider = firstProvider;
        this.instanceHolder = instanceHolder;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    /**
     * Variant 2 wiring. It is also what get() builds for any variant other than 0, 1 or 3.
     */
    public CompositeProvider(InstanceFactory instanceHolder, ServiceFactory firstProvider, FeatureFlagProvider secondProvider, SwitchingProvider thirdProvider, InstanceFactory extraProvider) {
        variant = 2;
        this.instanceHolder = instanceHolder;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.extraProvider = extraProvider;
    }

    /**
     * Variant 3 wiring (SavingsRecommendationsFragment.kt, kind 3): the five providers feed, in this
     * order, the parameters of the RecommendationSourceFactory that get() builds (position 1 =
     * ComponentDependencyProvider index 2, position 4 = its index 0). Position 3 (SettingsRepository)
     * has no source.
     */
    public CompositeProvider(Factory firstProvider, Factory secondProvider, Factory thirdProvider, Factory fourthProvider, Factory extraProvider, int variant) {
        // The variant is taken as given. With this constructor get() works only for 3, because
        // every other branch dereferences instanceHolder, which is null here.
        this.variant = variant;
        this.instanceHolder = null;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.extraProvider = extraProvider;
    }

    @Override
    public final Object get() {
        // Copies the final fields to locals; fourthProvider, the one non-final field, is read
        // directly in case 3.
        int variant = this.variant;
        Factory extraProvider = this.extraProvider;
        Factory thirdProvider = this.thirdProvider;
        Factory secondProvider = this.secondProvider;
        Factory firstProvider = this.firstProvider;
        InstanceFactory instanceHolder = this.instanceHolder;
        switch (variant) {
            case 0: {
                // Two values come straight from InstanceFactory.instance and three from provider
                // get() calls, passed in the order EnergySavingSmartTipPresenter's constructor
                // takes them.
                EnergySavingActionHandler actionHandler = (EnergySavingActionHandler) instanceHolder.instance;
                NavigationManager navigationManager = (NavigationManager) ((NavigatorProvider) firstProvider).get();
                DeeplinkCallback deeplinkCallback = (DeeplinkCallback) ((MultiServiceProvider) secondProvider).get();
                EnergySavingSmartTipData tipData = (EnergySavingSmartTipData) ((InstanceFactory) extraProvider).instance;
                AppBuildConfiguration buildConfiguration = (AppBuildConfiguration) ((ComponentDependencyProvider) thirdProvider).get();
                return new EnergySavingSmartTipPresenter(actionHandler, navigationManager, deeplinkCallback, tipData, buildConfiguration);
            }
            case 1: {
                // The HeatingCurveInput is read from instanceHolder rather than produced by a
                // provider; the other four arguments are fetched afresh on each call.
                InstallationModelManager installationModelManager = (InstallationModelManager) ((ServiceProvider) extraProvider).get();
                ConnectionManager connectionManager = (ConnectionManager) ((DependencyProvider) firstProvider).get();
                HeatingCurveInput input = (HeatingCurveInput) instanceHolder.instance;
                HeatingCurveSource source = (HeatingCurveSource) ((AnalyticsProvider) secondProvider).get();
                HeatingCurveDiyManager heatingCurveManager = (HeatingCurveDiyManager) ((IndexedProvider) thirdProvider).get();
                return new HeatingCurveModel(installationModelManager, connectionManager, input, source, heatingCurveManager);
            }
            case 3:
                // Each provider result is cast, so a provider yielding the wrong type throws
                // ClassCastException here, before the factory is built.
                return new RecommendationSourceFactory(
                        (InstallationRepository) firstProvider.get(),
                        (InstallationModelManager) secondProvider.get(),
                        (SettingsRepository) thirdProvider.get(),
                        (NavigationManager) fourthProvider.get(),
                        (ComponentUrlResolver) extraProvider.get());
            // This branch is reached by every variant other than 0, 1 or 3, not just 2.
            default: {
                // These casts expect the field types set by the variant 2 constructor; fields
                // filled by any other constructor fail here.
                TermsOfUseInput input = (TermsOfUseInput) instanceHolder.instance;
                UserCommissioningContract.Presenter presenter = (UserCommissioningContract.Presenter) ((ServiceFactory) firstProvider).get();
                TermsOfUseService service = (TermsOfUseService) ((FeatureFlagProvider) secondProvider).get();
                TermsOfUseConfig config = (TermsOfUseConfig) ((SwitchingProvider) thirdProvider).get();
                TermsOfUseScreen.ViewState viewState = (TermsOfUseScreen.ViewState) ((InstanceFactory) extraProvider).instance;
                return new TermsOfUsePresenter(input, presenter, service, config, viewState);
            }
        }
    }
}
