package unnamed

/**
 * The four section builders of the energy management screen, in the order the screen lists the
 * sections: optimization (with the subscription hints), optimized devices, extras and system
 * protection. Built by EnergyManagementFragment; ScreenStateMapper2 kind 1 reads the sections'
 * texts and rules from it.
 */
class EnergyManagementActions(
    val optimization: SubscriptionInfoResolver,
    val optimizedDevices: GatewayFlags,
    val extras: EnergyManagementExtras,
    val systemProtection: EnergyManagementStatusProvider
)
