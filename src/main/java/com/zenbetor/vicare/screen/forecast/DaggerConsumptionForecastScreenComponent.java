/*
 * Builds the consumption forecast presenter by hand. A Builder collects six inputs, and build()
 * checks each one and creates the component. presenter() then assembles a new
 * ConsumptionForecastPresenter from those fields on every call. Most collaborators come from the
 * AppComponent; the view and the initial view state go straight to the presenter. The chart series
 * factory gets the same formatter instance as the presenter.
 */
package com.zenbetor.vicare.screen.forecast;

import androidx.fragment.app.FragmentActivity;

import com.zenbetor.vicare.screen.forecast.configuration.Configuration;

import java.util.Locale;

import unnamed.AppComponent;
import unnamed.ChartDateFormatter;
import unnamed.ConfigProvider;
import unnamed.DependencyPair;
import unnamed.DependencyProvider7;
import unnamed.ForecastChartSeriesFactory;
import unnamed.ForecastFormatter;
import unnamed.ForecastRepository;
import unnamed.ForecastServiceProvider;
import unnamed.GatewayDeviceQuery;
import unnamed.InstanceFactory;
import unnamed.LocaleProvider;
import unnamed.NavigationManager;
import unnamed.Preconditions5;
import unnamed.ScreenDependencies;
import unnamed.TaskRunnable2;
import unnamed.ViewModelListMapper;

/**
 * Builds the consumption forecast screen's presenter (ConsumptionForecastFragment): the screen is its
 * view; the forecast type picks the configuration (ConfigProvider kind 0) and the texts
 * (ForecastServiceProvider kind 0); the installation component gives the forecast repository, the app
 * component the navigation, the installation repository, the account and the feature flags. The screen
 * dependencies and the activity are held; the presenter takes nothing from them.
 * The presenter reads preferences/installation from the DependencyPair slot; the tree's DependencyPair
 * holds AuthManager + FeatureFlagRepository (generation mismatch, open).
 */
public final class DaggerConsumptionForecastScreenComponent {
    /**
     * Final fields, set once by the constructor. presenter() reads them again on each call, so
     * every presenter built from one component shares the same view and initial view state.
     */
    public final AppComponent dependencies;
    public final ScreenDependencies screenDependencies;
    public final ConsumptionForecastScreen.ForecastType forecastType;
    public final FragmentActivity activity;
    public final ConsumptionForecastScreen.ViewState initialViewState;
    public final ConsumptionForecastView view;

    /**
     * Stores its arguments without checking them. The null checks happen in Builder.build(), so
     * calling this constructor directly can leave fields null.
     */
    public DaggerConsumptionForecastScreenComponent(AppComponent dependencies, ScreenDependencies screenDependencies,
            ConsumptionForecastScreen.ForecastType forecastType, FragmentActivity activity,
            ConsumptionForecastScreen.ViewState initialViewState, ConsumptionForecastView view) {
        this.dependencies = dependencies;
        this.screenDependencies = screenDependencies;
        this.forecastType = forecastType;
        this.activity = activity;
        this.initialViewState = initialViewState;
        this.view = view;
    }

    /**
     * Each call returns a fresh Builder whose six fields all start null.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * A new presenter on each call.
     */
    public final ConsumptionForecastPresenter presenter() {
        // The navigation manager, the repositories and the resources pass through
        // Preconditions5.checkNotNull before use. The auth manager and the feature flag repository
        // further down do not.
        NavigationManager navigationManager = Preconditions5.checkNotNull(dependencies.getNavigationManager());
        // The repository is read from the installation component that the session gateway
        // lifecycle returns when presenter() runs, not when the component is built.
        ForecastRepository forecastRepository = Preconditions5.checkNotNull(
                dependencies.getSessionGatewayLifecycle().requireInstallationComponent().getForecastRepository());
        // Both providers ignore their module argument (the first one).
        Configuration configuration = (Configuration) new ConfigProvider((TaskRunnable2) null, InstanceFactory.of(forecastType)).get();
        // This formatter instance goes both to the presenter and to the ForecastChartSeriesFactory
        // below.
        ForecastFormatter forecastFormatter = (ForecastFormatter) new ForecastServiceProvider(
                (TaskRunnable2) null, InstanceFactory.of(forecastType), new DependencyProvider7(dependencies, 0)).get();
        GatewayDeviceQuery gatewayDeviceQuery = new GatewayDeviceQuery(Preconditions5.checkNotNull(dependencies.getInstallationRepository()));
        DependencyPair dependencyPair = new DependencyPair(dependencies.getAuthManager(), dependencies.getFeatureFlagRepository());
        // Chart dates use the app resources and the locale from LocaleProvider's shared holder,
        // both read when the presenter is built.
        ChartDateFormatter chartDateFormatter = new ChartDateFormatter(
                Preconditions5.checkNotNull(dependencies.getResources()), (Locale) LocaleProvider.LocaleProviderHolder.INSTANCE.get());
        // The helper objects created here, such as the gateway device query, the chart series
        // factory and the ViewModelListMapper, are new for each presenter.
        return new ConsumptionForecastPresenter(
                view,
                navigationManager,
                forecastRepository,
                configuration,
                forecastFormatter,
                gatewayDeviceQuery,
                dependencyPair,
                new ForecastChartSeriesFactory(chartDateFormatter, forecastFormatter),
                new ViewModelListMapper(),
                initialViewState);
    }

    /**
     * Public mutable fields plus fluent setters. Each setter returns this, so calls chain, e.g.
     * builder().setDependencies(a).setView(v)…build().
     */
    public static final class Builder {
        public AppComponent dependencies;
        public ScreenDependencies screenDependencies;
        public ConsumptionForecastScreen.ForecastType forecastType;
        public FragmentActivity activity;
        public ConsumptionForecastScreen.ViewState initialViewState;
        public ConsumptionForecastView view;

        public final Builder setDependencies(AppComponent dependencies) {
            // getClass() dereferences the argument, so a null argument throws NullPointerException
            // in the setter itself rather than later in build().
            dependencies.getClass();
            this.dependencies = dependencies;
            return this;
        }

        public final Builder setScreenDependencies(ScreenDependencies screenDependencies) {
            screenDependencies.getClass();
            this.screenDependencies = screenDependencies;
            return this;
        }

        public final Builder setForecastType(ConsumptionForecastScreen.ForecastType forecastType) {
            forecastType.getClass();
            this.forecastType = forecastType;
            return this;
        }

        public final Builder setActivity(FragmentActivity activity) {
            activity.getClass();
            this.activity = activity;
            return this;
        }

        public final Builder setInitialViewState(ConsumptionForecastScreen.ViewState initialViewState) {
            initialViewState.getClass();
            this.initialViewState = initialViewState;
            return this;
        }

        public final Builder setView(ConsumptionForecastView view) {
            view.getClass();
            this.view = view;
            return this;
        }

        /**
         * Every setter must have been called.
         */
        public final DaggerConsumptionForecastScreenComponent build() {
            // A setter that was never called leaves its field null, and that null reaches these
            // checks.
            Preconditions5.checkNotNull(dependencies);
            Preconditions5.checkNotNull(screenDependencies);
            Preconditions5.checkNotNull(forecastType);
            Preconditions5.checkNotNull(activity);
            Preconditions5.checkNotNull(initialViewState);
            Preconditions5.checkNotNull(view);
            // The values are copied into the new component, which keeps no reference to the
            // Builder. Later setter calls on the Builder therefore do not change a component that
            // was already built.
            return new DaggerConsumptionForecastScreenComponent(dependencies, screenDependencies, forecastType, activity, initialViewState, view);
        }
    }
}
