/*
 * Holds one EnergyManagementDescriptions reference, set once in the constructor and kept in a
 * final field.
 */
package unnamed;

public final class ProviderHolder {
    public final EnergyManagementDescriptions descriptions;

    public ProviderHolder(EnergyManagementDescriptions energyManagementDescriptions) {
        this.descriptions = energyManagementDescriptions;
    }
}
