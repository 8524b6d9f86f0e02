package unnamed

/**
 * The "optin" deep-link handler GenericPushInfoFragment builds with (navigation manager provider, 7)
 * and puts in the map DeeplinkManager reads as FlowSource handlers: Settings2, whose case 7 builds
 * the DeferredSource flow from the NavigationManager (the one declared (provider, int) class whose
 * case 7 builds a FlowSource).
 */
typealias OptInLinkProvider = Settings2
