package unnamed

/**
 * The "xota" deep-link handler GenericPushInfoFragment builds from five providers and kind 3 and puts
 * in the map DeeplinkManager reads as FlowSource handlers: InstallationScreenProvider, whose cases
 * other than 0-2 build the XOTASettingsDeeplinkHandler from the NavigationManager,
 * InstallationRepository, LegalDocumentRepository, FeatureFlagManager and Session providers in that
 * order (the one declared five-provider class that builds a FlowSource).
 */
typealias XotaLinkProvider = InstallationScreenProvider
