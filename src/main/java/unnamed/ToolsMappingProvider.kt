package unnamed

/**
 * The provider ChooseRemoteControlCircuitFragment builds with (provider, 8) and hands to
 * ChooseRemoteControlCircuitPresenter at the parameter typed DeviceLabels: SwitchingProvider3, whose
 * ids outside 0-7 build the DeviceLabels from the provider's Resources (the one declared
 * (provider, int) class that builds it).
 */
typealias ToolsMappingProvider = SwitchingProvider3
