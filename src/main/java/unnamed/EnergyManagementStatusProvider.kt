package unnamed

/**
 * The system protection section of the energy management screen (overload protection). It holds
 * the screen's texts, the same data source the fragment hands to the other sections. Built by
 * EnergyManagementFragment; the rest of its work is not in this tree.
 */
class EnergyManagementStatusProvider(val strings: EnergyManagementDescriptions)
