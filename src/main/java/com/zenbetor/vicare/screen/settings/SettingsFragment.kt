/*
 * Hosts a settings screen that switches between three tabs (device, installation and app) based on
 * the filter held in the screen-level state. The fragment builds the screen view model from the
 * app and installation components. renderState then obtains one view model per tab through
 * Compose's viewModel factory, collects each tab's state and gives the scaffold the loading flag
 * of the selected tab. Each tab's content is shown only while its filter is selected, fading in
 * and out. The app tab's state also drives a consent banner held in privacyBanner, and onStart
 * asks a HostFragment parent to show its bottom bar.
 */
package com.zenbetor.vicare.screen.settings

import android.content.res.Resources
import android.graphics.Typeface
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.runtime.Composable
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.viewModel
import com.usercentrics.sdk.UsercentricsBanner
import com.zenbetor.mvi.StateViewModel
import com.zenbetor.mvi.ViewIntent
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.settings.Settings.SettingsFilter
import com.zenbetor.vicare.screen.settings.filters.app.AppSettingsTab
import com.zenbetor.vicare.screen.settings.filters.app.AppSettingsTabScreen
import com.zenbetor.vicare.screen.settings.filters.app.AppSettingsViewModel as AppSettingsTabViewModel
import com.zenbetor.vicare.screen.settings.filters.device.DeviceSettingsItemsMapper
import com.zenbetor.vicare.screen.settings.filters.device.DeviceSettingsTab
import com.zenbetor.vicare.screen.settings.filters.device.DeviceSettingsTabScreen
import com.zenbetor.vicare.screen.settings.filters.device.DeviceSettingsTabViewModel
import com.zenbetor.vicare.screen.settings.filters.installation.InstallationSettingsTab
import com.zenbetor.vicare.screen.settings.filters.installation.InstallationSettingsTabScreen
import com.zenbetor.vicare.screen.settings.filters.installation.InstallationSettingsTabViewModel
import dagger.internal.Preconditions
import unnamed.AppComponent
import unnamed.AppComponentAccessor
import unnamed.AppComponentGetter
import unnamed.AppComponentLookup
import unnamed.AppComponentReference
import unnamed.AppComponentSource
import unnamed.AppComponentSupplier
import unnamed.AppVersionFormatter
import com.usercentrics.sdk.BannerFont as BannerFonts
import com.usercentrics.sdk.BannerSettings as BannerStyle
import unnamed.CombinedDependencyFactory
import unnamed.ScopedViewFragment
import unnamed.CompositeDependencyFactory
import unnamed.ConsentSettingsProvider
import unnamed.DeviceFeatureChecker
import unnamed.DeviceInfoProvider
import unnamed.FeatureAvailabilities
import androidx.core.content.res.ResourcesCompat
import unnamed.ParcelableArgFragmentFactory
import com.usercentrics.sdk.GeneralStyleSettings as GeneralStyle
import unnamed.HelpLinkProvider
import unnamed.HostFragment
import unnamed.IconResolver
import unnamed.InstallationGatewayProvider
import unnamed.InstallationComponentAccessor
import unnamed.InstallationComponentGetter
import unnamed.InstallationComponentLookup
import unnamed.InstallationComponentSource
import unnamed.InstallationComponentSupplier
import unnamed.InstallationDetailsFactory
import androidx.compose.runtime.LaunchedEffect as KeyedEffect
import com.usercentrics.sdk.SecondLayerStyleSettings as LayerStyle
import unnamed.LocaleProvider
import unnamed.NotificationChecker
import unnamed.NotificationSettingsProvider
import unnamed.ScopedProvider
import unnamed.SettingsFilterView as SettingsInteraction
import unnamed.SettingsScaffold
import unnamed.SettingsViewModel
import unnamed.SingleDependencyFactory
import unnamed.SupportLinkProvider
import unnamed.UnitFormatter
import com.zenbetor.vicare.view.chart.part.scale.values.ChartValuesScale.ValueFormatter
import unnamed.WrappedDependencyFactory
import unnamed.collectViewState
import unnamed.ObserveModel
import dagger.internal.DoubleCheck

/**
 * The first type argument is the screen state passed to renderState. The second is the interaction
 * type, which renderState hands to SettingsScaffold as its intent listener.
 */
class SettingsFragment : ScopedViewFragment<Settings.ViewState, SettingsInteraction>() {
    /**
     * Holds the banner currently on screen, or null. HandlePrivacyBanner reads it to avoid
     * building a second banner and clears it when the banner reports consents or the state asks to
     * hide it.
     */
    var privacyBanner: UsercentricsBanner? = null

    /**
     * The companion is built from this fragment's constructor reference. newInstance narrows
     * newFragment's result with a checked cast, which throws ClassCastException if any other
     * fragment type comes back.
     */
    companion object : ParcelableArgFragmentFactory(1, ::SettingsFragment) {
        override fun newInstance(): SettingsFragment = newFragment() as SettingsFragment
    }

    /**
     * Builds the screen-level view model, whose Settings.ViewState carries the selected filter. It
     * needs both app-scoped and installation-scoped dependencies, and each one passes through
     * Preconditions.checkNotNullFromComponent before it is handed on.
     */
    override fun createViewModelForInstallation(
        extras: CreationExtras,
        appComponent: AppComponent,
        installationComponent: InstallationGatewayProvider
    ): StateViewModel<Settings.ViewState> {
        // createSavedStateHandle needs the saved-state registry owner and view model store owner
        // entries in these extras and throws if either is missing, so view model creation depends
        // on extras that carry them.
        val stateSaver = ViewIntent.ValueIntent(extras.createSavedStateHandle())
        val navigator = appComponent.navigationManager
        // checkNotNullFromComponent throws NullPointerException when the component hands back
        // null. Each dependency checked this way therefore fails at creation time rather than
        // later inside the view model.
        Preconditions.checkNotNullFromComponent(navigator)
        val featureFlagManager = appComponent.featureFlagManager
        Preconditions.checkNotNullFromComponent(featureFlagManager)
        // fullPotentialManager and installationModelManager come from the installation component;
        // every other dependency in this method comes from the app component.
        val fullPotentialManager = installationComponent.fullPotentialManager
        Preconditions.checkNotNullFromComponent(fullPotentialManager)
        val installationRepository = appComponent.installationRepository
        Preconditions.checkNotNullFromComponent(installationRepository)
        val settingsNavigationStore = appComponent.settingsNavigationStore
        Preconditions.checkNotNullFromComponent(settingsNavigationStore)
        val installationModelManager = installationComponent.installationModelManager
        Preconditions.checkNotNullFromComponent(installationModelManager)
        val connectionManager = appComponent.connectionManager
        Preconditions.checkNotNullFromComponent(connectionManager)
        // Unlike the three tab view models built in renderState, this one is returned without an
        // initialize call. The arguments are positional, so their order must follow the
        // constructor's parameter order.
        return SettingsViewModel(
            stateSaver,
            navigator,
            featureFlagManager,
            fullPotentialManager,
            installationRepository,
            settingsNavigationStore,
            installationModelManager,
            connectionManager
        )
    }

    /**
     * Builds or reuses the three tab view models, collects their states, picks the loading flag
     * for the selected filter and composes the banner handler and the scaffold. All three view
     * models are requested on every composition, whichever tab is selected.
     */
    @Composable
    override fun renderState(state: Settings.ViewState, interaction: SettingsInteraction) {
        // The factory lambda runs only when the current ViewModelStore holds no
        // DeviceSettingsTabViewModel yet. Its receiver is the CreationExtras, which is what lets
        // createSavedStateHandle be called without a qualifier.
        val deviceViewModel = viewModel<DeviceSettingsTabViewModel> {
            val appComponent = provideAppComponent()
            // requireNotNull throws IllegalArgumentException when the installation scope has no
            // component, so none of the three tab view models can be created before an
            // installation component exists.
            val installationComponent = requireNotNull(installationScope().component)
            val stateSaver = ViewIntent.ValueIntent(createSavedStateHandle())
            val installationModelManager = installationComponent.installationModelManager()
            // The device tab derives feature availability for the current installation from its
            // model manager, rather than taking a ready-made value from the app component.
            val featureAvailability = FeatureAvailabilities.forInstallation(installationModelManager, appComponent)
            val preferences = appComponent.preferences()
            Preconditions.checkNotNullFromComponent(preferences)
            val analyticsTracker = appComponent.analyticsTracker()
            Preconditions.checkNotNullFromComponent(analyticsTracker)
            val deviceRepository = installationComponent.deviceRepository()
            Preconditions.checkNotNullFromComponent(deviceRepository)
            // Every consumer in this block fetches its own dependency and builds its own helper.
            // unitFormatter and the mapper's formatter are separate UnitFormatter instances, and
            // LocaleProvider is constructed twice here plus once more for notifications.
            val unitResources = appComponent.resources()
            Preconditions.checkNotNullFromComponent(unitResources)
            val unitFormatter = UnitFormatter(unitResources)
            val mapperResources = appComponent.resources()
            Preconditions.checkNotNullFromComponent(mapperResources)
            val localeContext = appComponent.context()
            Preconditions.checkNotNullFromComponent(localeContext)
            val localeProvider = LocaleProvider(localeContext)
            val valueResources = appComponent.resources()
            Preconditions.checkNotNullFromComponent(valueResources)
            val valueLocaleContext = appComponent.context()
            Preconditions.checkNotNullFromComponent(valueLocaleContext)
            val valueLocaleProvider = LocaleProvider(valueLocaleContext)
            val valueFormatter = ValueFormatter(valueResources, valueLocaleProvider)
            val iconContext = appComponent.context()
            Preconditions.checkNotNullFromComponent(iconContext)
            val deviceInfoContext = appComponent.context()
            Preconditions.checkNotNullFromComponent(deviceInfoContext)
            // The device info provider feeds only the IconResolver built on the next line.
            val deviceInfoProvider = DeviceInfoProvider(deviceInfoContext, 0)
            val iconResolver = IconResolver(iconContext, deviceInfoProvider)
            val mapperUnitResources = appComponent.resources()
            Preconditions.checkNotNullFromComponent(mapperUnitResources)
            val mapperUnitFormatter = UnitFormatter(mapperUnitResources)
            val featureRepository = installationComponent.featureRepository()
            Preconditions.checkNotNullFromComponent(featureRepository)
            val mapperDeviceRepository = installationComponent.deviceRepository()
            Preconditions.checkNotNullFromComponent(mapperDeviceRepository)
            val deviceFeatureChecker = DeviceFeatureChecker(featureRepository, mapperDeviceRepository)
            val mapperTracker = appComponent.analyticsTracker()
            Preconditions.checkNotNullFromComponent(mapperTracker)
            val helpLinkHandler = appComponent.linkHandler()
            Preconditions.checkNotNullFromComponent(helpLinkHandler)
            val helpLinkProvider = HelpLinkProvider(helpLinkHandler)
            val supportLinkHandler = appComponent.linkHandler()
            Preconditions.checkNotNullFromComponent(supportLinkHandler)
            val supportLinkProvider = SupportLinkProvider(supportLinkHandler)
            // The mapper bundles resources, locale, value and unit formatting, icon lookup, device
            // feature checks, tracking and two link providers. The tab view model then receives
            // all of these as a single dependency.
            val itemsMapper = DeviceSettingsItemsMapper(
                mapperResources,
                localeProvider,
                valueFormatter,
                iconResolver,
                mapperUnitFormatter,
                deviceFeatureChecker,
                mapperTracker,
                helpLinkProvider,
                supportLinkProvider
            )
            val remoteConfig = appComponent.remoteConfig()
            Preconditions.checkNotNullFromComponent(remoteConfig)
            val notificationPreferences = appComponent.preferences()
            Preconditions.checkNotNullFromComponent(notificationPreferences)
            val notificationContext = appComponent.context()
            Preconditions.checkNotNullFromComponent(notificationContext)
            val notificationChecker = NotificationChecker(notificationContext, 0)
            val notificationLocaleContext = appComponent.context()
            Preconditions.checkNotNullFromComponent(notificationLocaleContext)
            val notificationLocaleProvider = LocaleProvider(notificationLocaleContext)
            // The installation tab builds the same notification provider again from fresh
            // instances, so the two tabs never share one object.
            val notificationSettingsProvider =
                NotificationSettingsProvider(notificationPreferences, notificationChecker, notificationLocaleProvider)
            val connectionManager = appComponent.connectionManager()
            Preconditions.checkNotNullFromComponent(connectionManager)
            val model = DeviceSettingsTabViewModel(
                stateSaver,
                installationModelManager,
                featureAvailability,
                preferences,
                analyticsTracker,
                deviceRepository,
                unitFormatter,
                itemsMapper,
                remoteConfig,
                notificationSettingsProvider,
                connectionManager
            )
            // initialize sits inside the factory, so it runs once per created view model, not on
            // every recomposition.
            model.initialize()
            model
        }
        // The collected state is read twice below: for the loading flag when DEVICE is selected,
        // and as input to the device tab screen.
        val deviceViewState: DeviceSettingsTab.ViewState = collectViewState(deviceViewModel)

        // The installation tab needs the same scope component as the device tab, plus a generated
        // provider chain for its installation details.
        val installationViewModel = viewModel<InstallationSettingsTabViewModel> {
            val appComponent = provideAppComponent()
            val installationComponent = requireNotNull(installationScope().component)
            val stateSaver = ViewIntent.ValueIntent(createSavedStateHandle())
            // Dependency graph for the installation details, created once per view model
            val appComponentGetter = AppComponentGetter(appComponent, 13)
            val appComponentAccessor = AppComponentAccessor(appComponent, 8)
            val singleDependencyFactory = SingleDependencyFactory(appComponentAccessor, 4)
            val appComponentLookup = AppComponentLookup(appComponent, 10)
            val installationComponentGetter = InstallationComponentGetter(installationComponent, 1)
            val installationComponentAccessor = InstallationComponentAccessor(installationComponent, 6)
            val appComponentSource = AppComponentSource(appComponent, 10)
            val installationComponentSource = InstallationComponentSource(installationComponent, 8)
            val appComponentSupplier = AppComponentSupplier(appComponent, 10)
            val installationComponentSupplier = InstallationComponentSupplier(installationComponent, 5)
            // appComponentSource and installationComponentSource are passed to this factory, the
            // composite factory and the details factory, so one pair of source objects feeds all
            // three.
            val combinedDependencyFactory = CombinedDependencyFactory(
                appComponentSupplier,
                installationComponentSupplier,
                appComponentSource,
                installationComponentSource,
                2
            )
            val appComponentReference = AppComponentReference(appComponent, 9)
            val wrappedDependencyFactory = WrappedDependencyFactory(appComponentReference, 4)
            val compositeDependencyFactory = CompositeDependencyFactory(
                appComponentSource,
                installationComponentSource,
                combinedDependencyFactory,
                wrappedDependencyFactory,
                2
            )
            val installationComponentLookup = InstallationComponentLookup(installationComponent, 4)
            // DoubleCheck.provider memoizes the factory: the first get() builds the details and
            // later calls return that same instance.
            val installationDetailsProvider = DoubleCheck.provider(
                InstallationDetailsFactory(
                    appComponentGetter,
                    singleDependencyFactory,
                    appComponentLookup,
                    installationComponentGetter,
                    installationComponentAccessor,
                    appComponentSource,
                    compositeDependencyFactory,
                    installationComponentLookup,
                    3
                )
            )
            val installationModelManager = installationComponent.installationModelManager()
            val featureAvailability = FeatureAvailabilities.forInstallation(installationModelManager, appComponent)
            val analyticsTracker = appComponent.analyticsTracker()
            Preconditions.checkNotNullFromComponent(analyticsTracker)
            val fullPotentialManager = installationComponent.fullPotentialManager()
            Preconditions.checkNotNullFromComponent(fullPotentialManager)
            val gatewayManager = installationComponent.gatewayManager()
            Preconditions.checkNotNullFromComponent(gatewayManager)
            val messagingService = appComponent.messagingService()
            Preconditions.checkNotNullFromComponent(messagingService)
            val installationSettings = installationComponent.installationSettings()
            Preconditions.checkNotNullFromComponent(installationSettings)
            val connectionManager = appComponent.connectionManager()
            Preconditions.checkNotNullFromComponent(connectionManager)
            // The details are resolved here, before the view model is constructed. Any failure in
            // the getter and factory chain surfaces during creation.
            val installationDetails = installationDetailsProvider.get()
            val remoteConfig = appComponent.remoteConfig()
            Preconditions.checkNotNullFromComponent(remoteConfig)
            val notificationPreferences = appComponent.preferences()
            Preconditions.checkNotNullFromComponent(notificationPreferences)
            val notificationContext = appComponent.context()
            Preconditions.checkNotNullFromComponent(notificationContext)
            val notificationChecker = NotificationChecker(notificationContext, 0)
            val notificationLocaleContext = appComponent.context()
            Preconditions.checkNotNullFromComponent(notificationLocaleContext)
            val notificationLocaleProvider = LocaleProvider(notificationLocaleContext)
            val notificationSettingsProvider =
                NotificationSettingsProvider(notificationPreferences, notificationChecker, notificationLocaleProvider)
            val model = InstallationSettingsTabViewModel(
                stateSaver,
                installationModelManager,
                featureAvailability,
                analyticsTracker,
                fullPotentialManager,
                gatewayManager,
                messagingService,
                installationSettings,
                connectionManager,
                installationDetails,
                remoteConfig,
                notificationSettingsProvider
            )
            // As with the device tab, initialization happens once, right after construction.
            model.initialize()
            model
        }
        val installationViewState: InstallationSettingsTab.ViewState = collectViewState(installationViewModel)

        val appViewModel = viewModel<AppSettingsTabViewModel> {
            val appComponent = provideAppComponent()
            // session, consentRepository and dataExportService come from the installation
            // component, so this tab also requires an installation scope.
            val installationComponent = requireNotNull(installationScope().component)
            val stateSaver = ViewIntent.ValueIntent(createSavedStateHandle())
            val resources = appComponent.resources()
            Preconditions.checkNotNullFromComponent(resources)
            val session = installationComponent.session()
            Preconditions.checkNotNullFromComponent(session)
            val buildConfiguration = appComponent.buildConfiguration()
            Preconditions.checkNotNullFromComponent(buildConfiguration)
            val consentPreferences = appComponent.preferences()
            Preconditions.checkNotNullFromComponent(consentPreferences)
            val consentRepository = installationComponent.consentRepository()
            Preconditions.checkNotNullFromComponent(consentRepository)
            val consentLinkHandler = appComponent.linkHandler()
            Preconditions.checkNotNullFromComponent(consentLinkHandler)
            val consentSession = installationComponent.session()
            Preconditions.checkNotNullFromComponent(consentSession)
            // The consent provider gets its own session instance, fetched separately from the one
            // passed directly to the view model.
            val consentSettingsProvider =
                ConsentSettingsProvider(consentPreferences, consentRepository, consentLinkHandler, consentSession)
            val versionResources = appComponent.resources()
            Preconditions.checkNotNullFromComponent(versionResources)
            val versionTracker = appComponent.analyticsTracker()
            Preconditions.checkNotNullFromComponent(versionTracker)
            val appVersionFormatter = AppVersionFormatter(versionResources, versionTracker)
            val analyticsTracker = appComponent.analyticsTracker()
            Preconditions.checkNotNullFromComponent(analyticsTracker)
            val appInfo = appComponent.appInfo()
            Preconditions.checkNotNullFromComponent(appInfo)
            val dataExportService = installationComponent.dataExportService()
            Preconditions.checkNotNullFromComponent(dataExportService)
            // This tab takes feature availability straight from the app component, whereas the
            // device and installation tabs derive it with FeatureAvailabilities.forInstallation.
            val featureAvailability = appComponent.featureAvailability()
            Preconditions.checkNotNullFromComponent(featureAvailability)
            val themeSettings = appComponent.themeSettings()
            Preconditions.checkNotNullFromComponent(themeSettings)
            val onboardingManager = appComponent.onboardingManager()
            Preconditions.checkNotNullFromComponent(onboardingManager)
            val model = AppSettingsTabViewModel(
                stateSaver,
                resources,
                session,
                buildConfiguration,
                consentSettingsProvider,
                appVersionFormatter,
                analyticsTracker,
                appInfo,
                dataExportService,
                featureAvailability,
                themeSettings,
                onboardingManager
            )
            model.initialize()
            model
        }
        val appViewState: AppSettingsTab.ViewState = collectViewState(appViewModel)

        // Only the selected tab's flag counts. For example, with APP selected,
        // appViewState.isLoading false and the device tab still loading, the scaffold shows no
        // loading indicator. This when has no else, so a new SettingsFilter value stops it
        // compiling until a branch is added.
        val isLoading = when (state.selectedFilter) {
            SettingsFilter.DEVICE -> deviceViewState.isLoading
            SettingsFilter.INSTALLATION -> installationViewState.isLoading
            SettingsFilter.APP -> appViewState.isLoading
        }
        // The banner handler is composed outside the scaffold and whatever the selected filter,
        // because appViewState is always collected. The app view model is passed as the
        // AppSettingsTab.Listener that receives consent changes.
        HandlePrivacyBanner(
            appViewState = appViewState,
            appInteraction = appViewModel
        )
        SettingsScaffold(
            isLoading = isLoading,
            viewState = state,
            viewIntentListener = interaction
        ) {
            // All three wrappers are always composed and only the matching one is visible. During
            // a switch, the outgoing and incoming sections can both be on screen while one fades
            // out and the other fades in.
            AnimatedVisibilityWrapperIt(state.selectedFilter == SettingsFilter.DEVICE, deviceViewModel) {
                DeviceSettingsTabScreen(deviceViewState, deviceViewModel)
            }
            AnimatedVisibilityWrapperIt(state.selectedFilter == SettingsFilter.INSTALLATION, installationViewModel) {
                InstallationSettingsTabScreen(installationViewState, installationViewModel)
            }
            AnimatedVisibilityWrapperIt(state.selectedFilter == SettingsFilter.APP, appViewModel) {
                AppSettingsTabScreen(appViewState, appViewModel)
            }
        }
    }

    /**
     * Wraps one tab in a fade animation. The lambda receives the same view model passed as source,
     * although the callers above ignore that parameter and use the view model they captured.
     */
    @Composable
    fun AnimatedVisibilityWrapperIt(
        visible: Boolean,
        source: StateViewModel<*>,
        content: @Composable (StateViewModel<*>) -> Unit
    ) {
        AnimatedVisibility(
            visible = visible,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            // Because ObserveModel runs inside the animated content, it joins composition when the
            // section appears and leaves once its exit fade has finished.
            ObserveModel(source)
            content(source)
        }
    }

    /**
     * Shows or hides the consent banner whenever the app tab's showPrivacyBanner flag changes, and
     * reports chosen consents back through appInteraction.
     */
    @Composable
    fun HandlePrivacyBanner(
        appViewState: AppSettingsTab.ViewState,
        appInteraction: AppSettingsTab.Listener
    ) {
        // The effect restarts only when the flag value changes or the composable enters
        // composition. For example, false to true shows the banner, true to false dismisses it,
        // and a recomposition with an unchanged flag does nothing.
        KeyedEffect(appViewState.showPrivacyBanner) {
            if (appViewState.showPrivacyBanner) {
                // Stops a second banner being stacked when the effect runs again with the flag
                // still true, for example after re-entering composition, while the previous banner
                // is still held.
                if (privacyBanner == null) {
                    val secondLayerStyle = LayerStyle()
                    // requireContext throws IllegalStateException if the fragment is not attached
                    // when the effect runs. Fonts are loaded through the application context.
                    val regularFontContext = requireContext().applicationContext
                    // Falls back to the system typeface when the brand font is unavailable
                    var regularTypeface = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL)
                    try {
                        // getFont can return null, in which case the elvis keeps the default
                        // typeface. A missing resource throws NotFoundException, which is caught
                        // and likewise leaves the default in place.
                        regularTypeface = ResourcesCompat.getFont(regularFontContext, R.font.brand_regular) ?: regularTypeface
                    } catch (e: Resources.NotFoundException) {
                    }
                    val boldFontContext = requireContext().applicationContext
                    // The bold face follows the same fallback, starting from the system default in
                    // bold style.
                    var boldTypeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
                    try {
                        boldTypeface = ResourcesCompat.getFont(boldFontContext, R.font.brand_bold) ?: boldTypeface
                    } catch (e: Resources.NotFoundException) {
                    }
                    // The two typefaces go into the general style. The second-layer style created
                    // at the top of this branch is used with its defaults.
                    val fonts = BannerFonts(regularTypeface, boldTypeface)
                    val generalStyle = GeneralStyle(fonts)
                    val bannerStyle = BannerStyle(generalStyle, secondLayerStyle)
                    // The banner itself is built with the fragment's context, not the application
                    // context used for the fonts.
                    val banner = UsercentricsBanner(requireContext(), bannerStyle)
                    // When the second layer returns, its consents are forwarded to the listener
                    // and the reference is cleared, so a later true flag can build a fresh banner.
                    banner.showSecondLayer { response ->
                        appInteraction.onConsentsChanged(response.consents)
                        privacyBanner = null
                    }
                    // The banner is kept so the else branch can dismiss it when the flag turns
                    // false.
                    privacyBanner = banner
                }
            } else {
                // The safe call makes this a no-op when no banner is held, as on first composition
                // with the flag already false.
                privacyBanner?.dismiss()
                privacyBanner = null
            }
        }
    }

    /**
     * Runs on every start, including returns from other screens. The bottom bar is shown only when
     * the parent fragment is a HostFragment; otherwise nothing happens.
     */
    override fun onStart() {
        super.onStart()

        (parentFragment as? HostFragment)?.setBottomBarVisible(true)
    }
}
