package unnamed

/**
 * The explanatory texts of the energy management screen. Callers resolve each description through
 * [stringProvider], which the screen's dependencies build from the app's resource strings.
 */
class EnergyManagementDescriptions(val stringProvider: ResourceStrings2)
