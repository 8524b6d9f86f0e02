/*
 * Shows a generic push as a smart-note detail screen: it renders the icon, HTML message and HTML
 * title from the GenericPushData argument, and offers a see-more-details action whose placement
 * the data picks. injectDependencies builds the presenter by hand, giving it a resolver over a map
 * from feature key strings to link providers, and sets navigationManager; both must be in place
 * before any presenter or navigation call. The GenericPushView methods loadUrl and showWebView
 * either hand a URL to NavigationManager or start WebViewActivity.
 */
package com.zenbetor.vicare.screen.info.genericpush

import android.os.Bundle
import android.text.Html
import com.zenbetor.vicare.R
import com.zenbetor.vicare.mobile.webview.activity.WebViewActivity
import com.zenbetor.vicare.screen.commissioning.impl.WebViewData
import dagger.internal.Preconditions
import unnamed.AppDependencyProvider
import unnamed.AppManagerSupplier
import unnamed.AppServiceSupplier
import unnamed.BaseSmartNoteDetailsFragment
import unnamed.DependencyProvider3 as ConsumptionLinkProvider
import unnamed.CoreServiceProvider
import unnamed.DhwSavingsCalculatorLinkProvider
import unnamed.DhwSettingsLinkProvider
import unnamed.ProviderFactory7 as DynamicAssistantLinkProvider
import unnamed.EnergyFeatureLinkProvider
import unnamed.MultiServiceProvider as FeatureLinkResolverProvider
import unnamed.ProviderFactory44 as GeneralLinkProvider
import unnamed.GenericPushPresenter
import unnamed.GenericPushPresenterProvider
import unnamed.GeofencingWizardLinkProvider
import unnamed.InstallationDependencyProvider
import unnamed.InstallationFeatureProvider
import unnamed.InstallationGatewayProvider
import unnamed.InstallationScreenProvider
import unnamed.NavigationManager
import unnamed.OptInLinkProvider
import unnamed.OutsideTemperatureLinkProvider
import unnamed.ParcelableArgFragmentFactory
import unnamed.UnmodifiableLazyMap as ProviderMap
import unnamed.ProviderFactory32 as RecommendationsLinkProvider
import unnamed.SavingsAssistantLinkProvider
import unnamed.SmartNoteBinding
import unnamed.SystemLinkProvider
import unnamed.TariffLinkProvider
import unnamed.VicarePlusLinkProvider
import unnamed.GenericPushView
import unnamed.XotaLinkProvider
import dagger.internal.InstanceFactory
import javax.inject.Provider
import dagger.internal.DoubleCheck

class GenericPushInfoFragment: BaseSmartNoteDetailsFragment<GenericPushPresenter>(), GenericPushView {

    /**
     * Set only at the end of injectDependencies; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var navigationManager: NavigationManager

    /**
     * Passes the constructor reference to ParcelableArgFragmentFactory, which builds instances and
     * their parcelable argument.
     */
    companion object: ParcelableArgFragmentFactory(::GenericPushInfoFragment)

    /**
     * Read lazily from the fragment's argument; the first read is in injectDependencies, so the
     * argument must be set before injection runs.
     */
    private val pushData: GenericPushData by lazyArgument(this)

    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)

        val component = appComponent
        /**
         * The installation-scoped component feeds the installation dependency, gateway, screen and
         * feature providers below, while the rest come from appComponent or screenComponent.
         */
        val installationComponent = appComponent.sessionGatewayLifecycle.requireInstallationComponent()
        val data = pushData
        /**
         * InstanceFactory.create wraps an existing object as a Provider that always returns that
         * same object; Dagger's version rejects null.
         */
        val fragmentProvider = InstanceFactory.create(this)
        val pushDataProvider = InstanceFactory.create(data)
        /**
         * coreServiceProvider is shared by nearly every link provider below, so it must be built
         * first; the trailing integers are passed through unchanged.
         */
        val coreServiceProvider = CoreServiceProvider(component, 3)
        val heatCurveOptimiserProvider = EnergyFeatureLinkProvider(coreServiceProvider, 4)
        val dhwSavingsCalculatorProvider = DhwSavingsCalculatorLinkProvider(coreServiceProvider, 0)
        val dhwDetailsProvider = ConsumptionLinkProvider(coreServiceProvider, 3)
        val dhwSettingsProvider = DhwSettingsLinkProvider(coreServiceProvider, 2)
        val appDependencyProvider = AppDependencyProvider(screenComponent, 7)
        val installationDependencyProvider = InstallationDependencyProvider(installationComponent, 8)
        val appServiceSupplier = AppServiceSupplier(component, 8)
        val installationGatewayProvider = InstallationGatewayProvider(installationComponent, 2)
        /**
         * The xota provider is the only one that combines five providers, drawn from the app,
         * screen and installation components.
         */
        val xotaProvider = XotaLinkProvider(
            coreServiceProvider,
            appDependencyProvider,
            installationDependencyProvider,
            appServiceSupplier,
            installationGatewayProvider,
            3
        )
        val vicarePlusProvider = VicarePlusLinkProvider(coreServiceProvider, 11)
        val vicarePlusInAppPromotionProvider = GeneralLinkProvider(coreServiceProvider, 10)
        val analysisTabProvider = ConsumptionLinkProvider(coreServiceProvider, 0)
        val savingsOverviewProvider = EnergyFeatureLinkProvider(coreServiceProvider, 7)
        val friendsAndFamilyProvider = SystemLinkProvider(coreServiceProvider, 1)
        val geofencingWizardProvider = GeofencingWizardLinkProvider(coreServiceProvider, 0)
        val optInProvider = OptInLinkProvider(coreServiceProvider, 7)
        val activationDynamicProvider = GeneralLinkProvider(coreServiceProvider, 0)
        val recommendationsProvider = RecommendationsLinkProvider(coreServiceProvider, 8)
        val installationScreenProvider = InstallationScreenProvider(installationComponent, 2)
        /**
         * Depends on installationScreenProvider, so that provider must be created before this
         * line.
         */
        val dynamicAssistantProvider = DynamicAssistantLinkProvider(coreServiceProvider, installationScreenProvider, 2)
        val savingsAssistantProvider = SavingsAssistantLinkProvider(coreServiceProvider, 2)
        val tariffProvider = TariffLinkProvider(coreServiceProvider, 12)
        val settingsProvider = GeneralLinkProvider(coreServiceProvider, 5)
        val hysteresisProvider = SystemLinkProvider(coreServiceProvider, 2)
        val installationFeatureProvider = InstallationFeatureProvider(installationComponent, 4)
        /**
         * Depends on installationFeatureProvider, created on the line above.
         */
        val outsideTemperatureProvider = OutsideTemperatureLinkProvider(coreServiceProvider, installationFeatureProvider, 5)

        // Feature keys a push can link to, mapped to their providers
        val linkProviders = ProviderMap.UnmodifiableLazyMapBuilder<String, Any>(20)
        /**
         * Map values are providers rather than built screens, and a push can only link to the
         * exact key strings listed here.
         */
        linkProviders.put("heatCurveOptimiser", heatCurveOptimiserProvider)
        linkProviders.put("dhwSavingsCalculator", dhwSavingsCalculatorProvider)
        linkProviders.put("dhwDetails", dhwDetailsProvider)
        linkProviders.put("dhwSettings", dhwSettingsProvider)
        linkProviders.put("xota", xotaProvider)
        linkProviders.put("vicarePlus", vicarePlusProvider)
        linkProviders.put("vicarePlusInAppPromotion", vicarePlusInAppPromotionProvider)
        linkProviders.put("analysisTab", analysisTabProvider)
        linkProviders.put("savingsOverview", savingsOverviewProvider)
        linkProviders.put("friendsAndFamily", friendsAndFamilyProvider)
        linkProviders.put("geofencingWizard", geofencingWizardProvider)
        linkProviders.put("optin", optInProvider)
        linkProviders.put("activationDynamic", activationDynamicProvider)
        linkProviders.put("recommendations", recommendationsProvider)
        linkProviders.put("dynamicAssistant", dynamicAssistantProvider)
        linkProviders.put("savingsAssistant", savingsAssistantProvider)
        linkProviders.put("tariff", tariffProvider)
        linkProviders.put("settings", settingsProvider)
        linkProviders.put("hysteresis", hysteresisProvider)
        linkProviders.put("present-outside-temperature-view", outsideTemperatureProvider)
        /**
         * The built map goes to the resolver at construction, so every entry has to be put before
         * this call.
         */
        val linkProviderMap = linkProviders.build()

        val appManagerSupplier = AppManagerSupplier(component, 8)
        /**
         * The resolver gets the key-to-provider map plus the app manager supplier; the presenter
         * depends on it through featureLinkResolverProvider.
         */
        val featureLinkResolverProvider = FeatureLinkResolverProvider(linkProviderMap, appManagerSupplier, 1)
        /**
         * DoubleCheck.provider would memoize the generated provider, but get() runs at once and
         * the wrapper is dropped, so the result is one presenter built here from the view (this
         * fragment), the push data, the resolver and the app manager.
         */
        presenter = DoubleCheck.provider(
            GenericPushPresenterProvider(
                fragmentProvider,
                pushDataProvider,
                featureLinkResolverProvider,
                appManagerSupplier,
                3
            )
        ).get()

        val navigationManager = component.navigationManager
        /**
         * Throws a NullPointerException if the component gives no NavigationManager, before the
         * field is assigned.
         */
        Preconditions.checkNotNull(navigationManager)
        this.navigationManager = navigationManager
    }

    /**
     * Html.fromHtml with flag 0 is the legacy parsing mode; a null title becomes an empty string,
     * while message is passed through as is.
     */
    override fun bindContent(binding: SmartNoteBinding) {
        setListAdapter(this)

        showIcon(pushData.icon)

        showMessage(Html.fromHtml(pushData.message, 0))
        showTitle(Html.fromHtml(pushData.title ?: "", 0))
    }

    /**
     * The push data picks the button position, top or bottom; either button opens the push's
     * content (the presenter's openContent).
     */
    override fun onCloseClicked() {
        // The cast throws ClassCastException if binding is of any type other than
        // SmartNoteBinding.
        with(binding as SmartNoteBinding) {
            when (pushData.buttonToUse) {
                // Top shows an inline action message whose tap opens the content.
                GenericPushData.ButtonToUse.Top -> {
                    showActionMessage(
                        (getString(R.string.common_see_more_details)),
                        visible = true,
                        onClick = {
                            presenter.openContent()
                    })
                }
                // Bottom opens a dialog instead; the two boolean arguments and the null are passed
                // through to showDialog as they stand.
                GenericPushData.ButtonToUse.Bottom -> {
                    showDialog(getString(R.string.common_see_more_details), true, false, null) {
                        presenter.openContent()
                    }
                }
            }
        }
    }

    /**
     * Relies on navigationManager, so it only works after injectDependencies has run.
     */
    override fun loadUrl(url: String) {
        navigationManager.openUrl(url)
    }

    /**
     * requireContext throws IllegalStateException if the fragment is not attached at the time of
     * the call.
     */
    override fun showWebView(data: WebViewData) {
        startActivity(WebViewActivity.IntentLauncher.createIntent(requireContext(), data))
    }
}
